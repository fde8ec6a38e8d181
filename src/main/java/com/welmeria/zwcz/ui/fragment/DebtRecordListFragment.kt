/*
 * Shows a paged list of debt records, whose kind comes from the "ARG_TYPE" argument that
 * newInstance stores. bindContent sets the title, wires the adapter so a tapped row opens the
 * detail route, and loads the first page. Pull-to-refresh resets currentPage to 1 and load-more
 * increments it before calling loadData. Each loadData call launches its own collection of the
 * view model's flow. The collector replaces the list on page 1, appends on later pages, and then
 * adopts the server's current_page.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.showErrorToast
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.adapter.DebtRecordListAdapter
import com.app.ui.viewmodel.DebtViewModel
import app.binding.DebtRecordListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class DebtRecordListFragment :  BaseFragment<DebtRecordListBinding>(){

  val viewModel: DebtViewModel  by viewModels()

  /**
   * The default is replaced in bindContent by the value read from the arguments.
   */
  var listType  = 3

  var currentPage = 1

  override fun bindContent(binding: DebtRecordListBinding): Unit = with(binding) {
    // The unchecked cast throws if "ARG_TYPE" is missing, so create the fragment through
    // newInstance.
    listType  = arguments?.get("ARG_TYPE") as Int
    (requireActivity() as BaseActivity<*>).setTitle(if(listType == 4) "机构债务列表" else "民间债务列表")
    //初始化adapter
    val adapter = DebtRecordListAdapter { _, data, position ->
      val bundle = bundleOf()
      bundle.putString("bundle_debt_batch_id",data.id.toString())
      // A record with a null type is sent to the detail screen as type 1.
      bundle.putInt("bundle_debt_batch_type",data.type?:1)
      requireActivity().navigateTo(
        "router_debt_record_detail",
        bundle
      )
    }
    list.adapter  = adapter


    refreshLayout.setRefreshHeader(ClassicsHeader(requireContext()))
    refreshLayout.setRefreshFooter(ClassicsFooter(requireContext()))

    loadData()

    refreshLayout.setOnRefreshListener {
      currentPage = 1
      loadData()
    }

    refreshLayout.setOnLoadMoreListener {
      currentPage++
      loadData()
    }

  }

  private fun loadData(){
    lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.CREATED) {
        viewModel.getDebtRecordList(listType,currentPage)
          .flowOn(Dispatchers.IO)
          .onStart { }
          .catch { e->
            showErrorToast(requireActivity(), ResultStateData.ERROR(e.message.toString()).exception)
            // A failed load-more gives its page back, so the next one asks for it again.
            if (currentPage > 1) currentPage--
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
          }
          .collect{
            val resultState = ResultStateData.SUCCESS(it)
            var resultData = resultState.data
            // One collector serves both refresh and load-more, so both indicators are stopped
            // whichever started.
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
            if(currentPage  == 1){
              (binding.list.adapter as DebtRecordListAdapter).submitList(resultData.data)
            }else{
              // A later page is appended only if the server answered the requested page, which
              // avoids adding rows from another page.
              if(resultData.current_page  == currentPage){
                val list = (binding.list.adapter as DebtRecordListAdapter).currentList.toMutableList()
                list.addAll(resultData.data?: listOf())
                (binding.list.adapter as DebtRecordListAdapter).submitList(list)
              }
            }
            // Asking for page 3 and getting current_page 3 appends the rows and keeps 3. Getting 2
            // appends nothing and sets currentPage to 2, so the next load-more asks for 3 again.
            currentPage = resultData.current_page
          }
      }

    }
  }

  companion object{
    /**
     * Stores type under the same "ARG_TYPE" key that bindContent reads.
     */
    fun newInstance(type: Int): DebtRecordListFragment {
      val fragment = DebtRecordListFragment()
      val bundle = bundleOf("ARG_TYPE" to type)
      fragment.arguments = bundle
      return fragment
    }
  }
}
