/*
 * The "my" screen shows the stored account's phone number and handles taps on seven views with one
 * shared click listener. Some taps navigate by a fixed route string. Contact-us hands a value from
 * the view model to openContact. The other taps start a coroutine that collects a view-model flow
 * on the IO dispatcher, shows any error as a toast, and on success either navigates to the
 * returned URL or, for log-off, clears the stored account, goes to the login route and finishes
 * all activities.
 */
package com.welmeria.zwcz.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.base.utils.ActivityStack
import com.welmeria.zwcz.base.utils.AppDataStore
import com.app.ui.viewmodel.AddressEditViewModel
import com.welmeria.zwcz.ui.widget.dialog.LogOffDialog
import app.binding.FragmentMyBinding
import helper.openContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Description: 我的界面
 */
class MyFragment : BaseFragment<FragmentMyBinding>() {
    /**viewModel对象 */
    private val viewModel by viewModels<AddressEditViewModel>()

    override fun bindContent(binding: FragmentMyBinding) {
        // The account is read under the same key that log-off later clears. A null result is
        // passed on as is, and bindAccount then leaves the phone text unchanged.
        AppDataStore.get("login_account_data", AccountData::class.java)
            .also {
                bindAccount(binding, it)
            }
        setViewsOnClickListener(
            binding.logoff,
            binding.tvDebtRecord,
            binding.tvAddressManager,
            binding.tvAboutUs,
            binding.tvContactUs,
            binding.tvContract,
            binding.tvPrivacy
        ) {
            // The listener runs with the clicked view as its receiver, so each branch matches
            // `this` against one binding view. Views outside these seven never reach this block.
            when (this) {
                binding.logoff -> {
                    // The log-off request is sent only when the dialog invokes this lambda, so
                    // nothing is sent if it is never invoked.
                    LogOffDialog {
                        lifecycleScope.launch {
                            // repeatOnLifecycle(CREATED) collects while the fragment is at least
                            // CREATED. It cancels the collection when the fragment drops below
                            // that state and restarts it if the fragment returns.
                            repeatOnLifecycle(Lifecycle.State.CREATED) {
                                // flowOn(Dispatchers.IO) moves only the upstream work of
                                // logOffFlow onto IO. catch and collect stay on the
                                // lifecycleScope's main dispatcher, so the toast and navigation
                                // run on the main thread.
                                viewModel.logOffFlow()
                                    .flowOn(Dispatchers.IO)
                                    .onStart {
                                        ResultStateData.STARTING
                                    }
                                    .catch { e ->
                                        val error = ResultStateData.ERROR(e.message.toString())
                                        // e.message.toString() turns a null message into the text
                                        // "null" rather than failing.
                                        showToast(requireActivity(), error.exception)
                                    }.collect {
                                        ResultStateData.SUCCESS(it)
                                        // The stored account is cleared before navigating, so any
                                        // later read of "login_account_data" returns no account.
                                        AppDataStore.put("login_account_data", null)
                                        navigateTo(requireActivity(), "router_login")
                                        ActivityStack.instance.finishAllActivities()
                                    }
                            }
                        }
                    }.show(parentFragmentManager, "LogOffDialog")
                }

                binding.tvDebtRecord -> {
                    navigateTo(requireActivity(), "router_debt_record")
                }

                binding.tvAddressManager -> {
                    navigateTo(requireActivity(), "router_address_manager")
                }

                binding.tvAboutUs -> {
                    lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // This follows the same pattern as log-off, but the success value's
                            // data.url is used as the navigateTo target. The destination therefore
                            // comes from the flow result, not from a fixed route.
                            viewModel.aboutUsFlow()
                                .flowOn(Dispatchers.IO)
                                .onStart {
                                    ResultStateData.STARTING
                                }
                                .catch { e ->
                                    showToast(requireActivity(), ResultStateData.ERROR(e.message.toString()).exception)
                                }.collect {
                                    val success = ResultStateData.SUCCESS(it)
                                    navigateTo(requireActivity(), success.data.url)
                                }
                        }
                    }
                }

                binding.tvContactUs -> {
                    // contactUs takes a callback, and whatever it passes is handed to openContact
                    // together with this fragment.
                    viewModel.contactUs {
                        openContact(this@MyFragment, it)
                    }
                }

                binding.tvContract -> {
                    lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // This branch is identical to about-us except that it uses
                            // contractFlow.
                            viewModel.contractFlow()
                                .flowOn(Dispatchers.IO)
                                .onStart {
                                    ResultStateData.STARTING
                                }
                                .catch { e ->
                                    showToast(requireActivity(), ResultStateData.ERROR(e.message.toString()).exception)
                                }.collect {
                                    val success = ResultStateData.SUCCESS(it)
                                    navigateTo(requireActivity(), success.data.url)
                                }
                        }
                    }
                }

                binding.tvPrivacy -> {
                    lifecycleScope.launch {
                        repeatOnLifecycle(Lifecycle.State.CREATED) {
                            // This branch is identical to about-us except that it uses
                            // privacyFlow.
                            viewModel.privacyFlow()
                                .flowOn(Dispatchers.IO)
                                .onStart {
                                    ResultStateData.STARTING
                                }
                                .catch { e ->
                                    showToast(requireActivity(), ResultStateData.ERROR(e.message.toString()).exception)
                                }.collect {
                                    val success = ResultStateData.SUCCESS(it)
                                    navigateTo(requireActivity(), success.data.url)
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Description:
     * 绑定用户数据
     */
    private fun bindAccount(binding: FragmentMyBinding, data: AccountData?) {
        //绑定手机号
        data?.apply {
            // Inside apply, mobile resolves on the non-null AccountData, and it is the only field
            // shown.
            binding.tvPhone.text = mobile
        }
    }
}
