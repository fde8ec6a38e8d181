/*
 * Bottom sheet offering logout and account removal. Logout clears the saved login data, opens the
 * login route and finishes every tracked activity; removal is handed to the caller's
 * confirmRemove.
 */
package com.welmeria.zwcz.ui.widget.dialog

import app.binding.LogOffBinding
import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.utils.ActivityStack
import com.welmeria.zwcz.base.utils.AppDataStore

class LogOffDialog(
    private val confirmRemove: () -> Unit
) : BaseBottomDialogFragment<LogOffBinding>() {
    override fun bindContent(binding: LogOffBinding): Unit = with(binding) {
        setViewsOnClickListener(
            binding.cancel,
            binding.confirmLogoff,
            binding.confirmRemoveAccount
        ) {
            dismiss()
            // Dismissal comes first for every button. Cancel matches no branch and so only
            // dismisses.
            when (this) {
                binding.confirmLogoff -> {
                    AppDataStore.put("login_account_data", null)
                    requireActivity().navigateTo("router_login")
                    ActivityStack.instance.finishAllActivities()
                }

                binding.confirmRemoveAccount -> confirmRemove()
            }
        }
    }
}
