/*
 * Confirmation dialog that asks whether to delete an item named by title; show() defaults title to
 * 债务. Taps on cancel or confirm are routed by view id to an optional DeleteDialogListener, and the
 * dialog then dismisses itself.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.DeleteBinding
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import com.welmeria.zwcz.base.ext.setViewsOnClickListener

class DeleteDialog(
    private val title: String,
    private var listener: DeleteDialogListener?
) : BaseDialogFragment<DeleteBinding>() {

    companion object {
        fun show(activity: AppCompatActivity, listener: DeleteDialogListener?, title: String = "债务") {
            DeleteDialog(title, listener).show(
                activity.supportFragmentManager,
                "MDialog"
            )
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The prompt sentence embeds title, so calling show() without a title yields the default
        // 债务 wording.
        binding.tvContent.text = "是否确认删除该${title}！"
    }

    private fun handleClick(v: View) {
        // With a null listener neither click fires a callback, but the dialog still dismisses.
        when (v.id) {
            R.id.cancel -> listener?.onCancel(this)
            R.id.confirm -> listener?.onConfirm(this)
        }
        dismiss()
    }

    override fun bindContent(binding: DeleteBinding): Unit = with(binding) {
        setViewsOnClickListener(
            cancel, confirm
        ) {
            handleClick(this)
        }
    }

    interface DeleteDialogListener {
        /**
         * 点击确认按钮回调
         */
        fun onConfirm(mDialog: DeleteDialog)

        /**
         * 点击取消按钮回调
         */
        fun onCancel(mDialog: DeleteDialog)
    }
}
