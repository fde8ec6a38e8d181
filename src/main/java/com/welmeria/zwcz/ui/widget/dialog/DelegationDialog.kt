/*
 * Bottom sheet with four delegation types. Each option navigates the host activity straight to its
 * add route, and every button, close included, then dismisses the sheet.
 */
package com.welmeria.zwcz.ui.widget.dialog

import app.binding.DelegationBinding
import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener

class DelegationDialog : BaseBottomDialogFragment<DelegationBinding>() {
    override fun bindContent(binding: DelegationBinding): Unit = with(binding) {
        setViewsOnClickListener(
            binding.close,
            binding.tvCredit,
            binding.tvDebt,
            binding.tvEnterprise,
            binding.tvPerson,
        ) {
            // Unlike AddMoreDelegationDialog, routing happens here rather than through a callback.
            // Close matches no branch.
            when (this) {
                binding.tvCredit -> requireActivity().navigateTo("router_add_credit")
                binding.tvDebt -> requireActivity().navigateTo("router_add_net_debt")
                binding.tvEnterprise -> requireActivity().navigateTo("router_add_enterprise")
                binding.tvPerson -> requireActivity().navigateTo("router_add_private")
            }
            dismiss()
        }
    }
}
