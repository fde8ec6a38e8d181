/*
 * Non-cancelable success dialog that shows a QR image and, when one is present, a phone line from
 * qrCodeData. Its close button leaves the host activity for the debt record screen. The caller
 * must assign qrCodeData before the dialog binds its views.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.view.ViewGroup
import app.binding.DialogSubmitSuccessBinding
import com.bumptech.glide.Glide
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import com.welmeria.zwcz.base.ext.getScreenWidth
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.QrCodeData

class DebtSubmitSuccessDialog : BaseDialogFragment<DialogSubmitSuccessBinding>() {
    override fun adjustWindowSize() {
        // A back press or an outside tap cannot close it, so the close button is the only exit.
        dialog?.setCancelable(false)
        dialog?.window?.apply {
            setLayout(requireContext().getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    lateinit var qrCodeData: QrCodeData
    override fun bindContent(binding: DialogSubmitSuccessBinding): Unit = with(binding) {
        Glide.with(requireActivity())
            .load(qrCodeData.img_path)
            .placeholder(R.drawable.ic_qr_error)
            .into(binding.qr)

        // 设置法务经理电话
        qrCodeData.correspond_phone?.let { phone ->
            binding.phone.text = "法务经理电话：$phone"
        }

        setViewsOnClickListener(
            binding.close,
        ) {
            // The order is dismiss, then finish the host activity, then open the record route from
            // that same activity reference.
            dismiss()
            requireActivity().finish()
            requireActivity().navigateTo("router_debt_record")
        }
    }
}
