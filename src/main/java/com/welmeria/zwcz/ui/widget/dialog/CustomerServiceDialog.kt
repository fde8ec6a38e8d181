/*
 * Full-width dialog on a transparent window. One button just closes it; the other closes it and
 * opens customer service through WechatHelper.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.view.ViewGroup
import app.binding.CustomerServiceBinding
import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import com.welmeria.zwcz.base.ext.getScreenWidth
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import wechat.WechatHelper

class CustomerServiceDialog : BaseDialogFragment<CustomerServiceBinding>() {
    override fun adjustWindowSize() {
        dialog?.window?.apply {
            // The width is the whole screen and the height follows the content. The transparent
            // background lets the layout's own shape show instead of the default dialog frame.
            setLayout(requireContext().getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun bindContent(binding: CustomerServiceBinding): Unit = with(binding) {
        setViewsOnClickListener(
            binding.close,
            binding.btnConsult,
        ) {
            // Dismissal runs before the branch, so both buttons close the dialog whatever the
            // consult call does.
            dismiss()
            when (this) {
                binding.btnConsult -> WechatHelper.openCustomerService()
            }
        }
    }
}
