/*
 * Shows a paged list of debt batch records with pull-to-refresh, load-more and keyword search, and
 * opens a detail screen when an item is clicked. Refresh, load-more and search each change
 * currentPage and then call requestPage, which collects one page from DebtViewModel and either
 * replaces or extends the adapter's list. The layout manager's scroll state goes into the saved
 * bundle, is read back in onCreateView and is applied on the next bindContent.
 */
package com.welmeria.zwcz.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.ext.showErrorToast
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.adapter.DebtBatchAdapter
import com.app.ui.viewmodel.DebtViewModel
import app.binding.DebtRecordListBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DebtBatchRecordFragment : BaseFragment<DebtRecordListBinding>() {

    /**
     * Starts at 0. Refresh and search set it to 1, load-more adds 1, and each accepted reply
     * overwrites it with the page number the server returned.
     */
    private var currentPage = 0

    // 用于保存列表的位置
    private var savedListState: Parcelable? = null

    private var keyword: String = ""

    val viewModel by viewModels<DebtViewModel>()

    override fun bindContent(binding: DebtRecordListBinding): Unit = with(binding) {
        // The adapter is made only once, so binding the view again keeps the existing adapter and
        // its items.
        if (list.adapter == null) {
            val debtBatchAdapter = DebtBatchAdapter({ _, data, _ ->
                val bundle = Bundle()
                bundle.putString("bundle_debt_info_id", data.id)
                // A record with no type is passed on as type 1.
                bundle.putInt("bundle_debt_info_type", data.type ?: 1)
                NavHostFragment.findNavController(this@DebtBatchRecordFragment)
                    .navigate(R.id.action_to_detail, bundle)
            })
            list.adapter = debtBatchAdapter
        }

        refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            setOnRefreshListener {
                currentPage = 1
                requestPage()
            }
            setOnLoadMoreListener {
                currentPage += 1
                requestPage()
            }
        }
        // 恢复滚动位置
        if (savedListState != null) {
            binding.list.layoutManager?.onRestoreInstanceState(savedListState)
            // Cleared so that a later bind does not apply the same old position again.
            savedListState = null
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val listState = binding.list.layoutManager?.onSaveInstanceState()
        outState.putParcelable("list_state_key", listState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        savedInstanceState?.let {
            savedListState = it.getParcelable("list_state_key") // 恢复滚动位置
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun requestPage() {
        // The requested page is kept so the reply can be checked against currentPage after other
        // requests have changed it. Each call launches its own coroutine, and earlier ones are not
        // cancelled.
        val page = currentPage
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getOrderList(keyword, currentPage)
                    .flowOn(Dispatchers.IO)
                    .onStart { }
                    .catch { e ->
                        showErrorToast(requireActivity(), ResultStateData.ERROR(e.message.toString()).exception)
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (currentPage > 1) currentPage -= 1
                        binding.refreshLayout.apply {
                            finishRefresh()
                            finishLoadMore()
                        }
                    }
                    .collect {
                        val success = ResultStateData.SUCCESS(it)
                        // Both indicators are stopped before the stale check, so even a dropped
                        // reply ends the refresh or load-more animation.
                        binding.refreshLayout.apply {
                            finishRefresh()
                            finishLoadMore()
                        }
                        // A reply to a request that a later refresh or search replaced is dropped.
                        if (page != currentPage) return@collect
                        val data = success.data
                        // Page 1 replaces the whole list, and later pages are appended.
                        if (currentPage == 1) {
                            (binding.list.adapter as DebtBatchAdapter).submitList(data.data)
                        } else {
                            // New items are appended only when the server echoes the requested
                            // page. For example, asking for page 3 and getting current_page 3 adds
                            // the new items after the current ones in a fresh list.
                            if (data.current_page == currentPage) {
                                (binding.list.adapter as DebtBatchAdapter).apply {
                                    var listData = mutableListOf<DebtInfoData>()
                                    listData.addAll(currentList)
                                    data.data?.let { listData.addAll(it) }
                                    submitList(listData)
                                }
                            }
                        }
                        // This also runs for page 1, so the next load-more counts from the page
                        // the server reported.
                        currentPage = data.current_page
                    }
            }
        }
    }

    fun searchByKeyword(it: String?) {
        // A null keyword is ignored. Any other keyword, including an empty one, restarts from page
        // 1.
        it?.let {
            currentPage = 1
            keyword = it
            requestPage()
        }
    }

    fun getKeyword(): String = keyword

    fun getCurrentPage(): Int = currentPage

    fun setCurrentPage(currentPage: Int) {
        // This only changes the counter and makes no request.
        this.currentPage = currentPage
    }
}
