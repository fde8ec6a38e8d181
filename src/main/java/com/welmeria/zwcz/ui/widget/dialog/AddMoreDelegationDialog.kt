/*
 * Bottom sheet that offers two kinds of delegation. A tapped option passes its route string to the
 * caller's onSelectNav instead of navigating itself, and each of the three buttons closes the
 * sheet.
 */
package com.welmeria.zwcz.ui.widget.dialog

import app.binding.AddMoreDelegationBinding
import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import com.welmeria.zwcz.base.ext.setViewsOnClickListener

class AddMoreDelegationDialog(
    private val onSelectNav: (String) -> Unit,
) : BaseBottomDialogFragment<AddMoreDelegationBinding>() {
    override fun bindContent(binding: AddMoreDelegationBinding): Unit = with(binding) {
        setViewsOnClickListener(
            binding.close,
            binding.tvCredit,
            binding.tvDebt,
        ) {
            // The close button matches no branch, so it only dismisses.
            when (this) {
                binding.tvCredit -> onSelectNav("router_add_credit")
                binding.tvDebt -> onSelectNav("router_add_net_debt")
            }
            dismiss()
        }
    }
}
