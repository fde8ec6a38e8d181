/*
 * Bottom sheet showing a phone number. Confirm opens the dialer with that number, while cancel and
 * close only dismiss.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import app.binding.PhoneNumBinding
import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import com.welmeria.zwcz.base.ext.setViewsOnClickListener

class PhoneNumDialog(
    private val number: String
) : BaseBottomDialogFragment<PhoneNumBinding>() {
    private fun handleClick(v: View) {
        when (v.id) {
            // The number is read back from the num view, which bindContent filled from number.
            // ACTION_DIAL only pre-fills the dialer and places no call.
            binding.tvConfirm.id -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${binding.num.text}")))
        }
        dismiss()
    }

    override fun bindContent(binding: PhoneNumBinding): Unit = with(binding) {
        binding.num.text = number
        setViewsOnClickListener(
            binding.tvCancel, binding.tvConfirm, binding.close
        ) {
            handleClick(this)
        }
    }
}
