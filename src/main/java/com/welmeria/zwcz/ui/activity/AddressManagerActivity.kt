/*
 * Shows the user's saved addresses as a paged list with pull-to-refresh and load-more, and lets
 * each row set a default, open the edit screen or delete the address. Every load goes through
 * loadAddresses, which asks the view model for the page held in page and then either replaces the
 * adapter's list or appends to it. Refresh gestures, row actions and the edit screen's result all
 * lead back to that method, mostly by starting a refresh through the refresh layout. Server calls
 * run on Dispatchers.IO and are collected in lifecycleScope.
 */
package com.welmeria.zwcz.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.app.ui.viewmodel.AddressEditViewModel
import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.base.model.UserAddressData
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.adapter.AddressAdapter

import app.binding.AddressManagerBinding

import com.scwang.smart.refresh.layout.api.RefreshLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AddressManagerActivity : BaseActivity<AddressManagerBinding>() {

    /**
     * Number of the page last requested, starting at 1. Refresh resets it, load-more raises it,
     * and each successful load overwrites it with the page the server reports.
     */
    private var page = 1

    private val viewModel: AddressEditViewModel by viewModels()

    private val addressAdapter by lazy {
        // Row clicks arrive with the tapped view, its item and its position. The view id picks the
        // action, and ids not listed here do nothing.
        AddressAdapter { view, item, position ->
            when (view.id) {
                R.id.defaultAddress -> {
                    lifecycleScope.launch {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // Sets the default on the server, then reloads so the list shows the
                            // new default. A failure only shows its message as a toast.
                            viewModel.setDefaultAddress(item.id)
                                .flowOn(Dispatchers.IO)
                                .onStart {
                                    ResultStateData.STARTING
                                }
                                .catch { e ->
                                    showToast(
                                        ResultStateData.ERROR(e.message.toString()).exception
                                    )
                                }
                                .collect {
                                    ResultStateData.SUCCESS<String>(it).let {
                                        showToast("设置成功")
                                        refreshAddresses()
                                    }
                                }
                        }
                    }
                }
                R.id.edit -> {
                    // The address travels to the edit screen under bundle_address_data. Request
                    // code 24 is what onActivityResult checks before reloading the list.
                    navigateTo("router_address_edit", Bundle().apply { putParcelable("bundle_address_data", item) }, 24)
                }
                R.id.delete -> {
                    lifecycleScope.launch {
                        lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // Deletion follows the same path as setting the default: a toast on
                            // failure, and a toast plus a full reload on success.
                            viewModel.deleteAddress(item.id)
                                .flowOn(Dispatchers.IO)
                                .onStart {
                                    ResultStateData.STARTING
                                }
                                .catch { e ->
                                    showToast(
                                        ResultStateData.ERROR(e.message.toString()).exception
                                    )
                                }
                                .collect {
                                    ResultStateData.SUCCESS<String>(it).let {
                                        showToast("删除成功")
                                        refreshAddresses()
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    override fun bindContent(binding: AddressManagerBinding) {

        // Pull-to-refresh and load-more listeners
        binding.refreshLayout.setOnRefreshListener { refreshLayout -> onRefresh(refreshLayout) }
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout -> onLoadMore(refreshLayout) }

        binding.rvList.adapter = addressAdapter

        // Adding an address opens the same edit route with no bundle and the same request code, so
        // a newly saved address also reloads the list.
        setViewsOnClickListener(binding.addAddress) { navigateTo("router_address_edit", requestCode = 24) }

        loadAddresses()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadAddresses()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        page += 1
        loadAddresses()
    }

    // Lets the refresh layout start a refresh, which reloads the first page
    private fun refreshAddresses() {
        binding.refreshLayout.autoRefresh()
    }

    private fun loadAddresses() {
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.getAddressList(page)
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        ResultStateData.STARTING
                    }
                    .catch { e ->
                        ResultStateData.ERROR(e.message.toString()).let {
                            // A failed load-more gives its page back, so the next one asks for it again.
                            if (page > 1) page -= 1
                            // Both finish calls run because either gesture may have started this
                            // load.
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            showToast(
                                it.exception
                            )
                        }
                    }
                    .collect {
                        ResultStateData.SUCCESS<BaseListData<UserAddressData>>(it).let {
                            binding.refreshLayout.finishRefresh()
                            binding.refreshLayout.finishLoadMore()
                            // Page 1 replaces the whole list and chooses between the list and
                            // llNoData. A null or empty page shows llNoData.
                            if (page == 1) {
                                (binding.rvList.adapter as AddressAdapter).submitList(it.data.data)
                                if(it.data.data.isNullOrEmpty()){
                                    binding.rvList.visibility = View.GONE
                                    binding.llNoData.visibility = View.VISIBLE
                                }else{
                                    binding.rvList.visibility = View.VISIBLE
                                    binding.llNoData.visibility = View.GONE
                                }
                            } else if (it.data.current_page == page) {
                                // Later pages are appended only when the server answers for the
                                // page that was asked for. For example, asking for page 3 while
                                // the server reports current_page 2 appends nothing.
                                val currentList = (binding.rvList.adapter as AddressAdapter).currentList.toMutableList().apply {
                                        it.data.data?.let {
                                            items -> addAll(items)
                                        }
                                    }
                                (binding.rvList.adapter as AddressAdapter).submitList(currentList)
                            }
                            // Taking the server's page keeps the counter in step. In the example
                            // above, page drops back to 2, so the next load-more asks for page 3
                            // again.
                            page = it.data.current_page
                        }
                    }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The list reloads only when the edit screen finishes with result code 24, the same value
        // as the request code. Any other result leaves the list as it is.
        if (requestCode == resultCode) {
            when (requestCode) {
                24 -> refreshAddresses()
            }
        }
    }
}
