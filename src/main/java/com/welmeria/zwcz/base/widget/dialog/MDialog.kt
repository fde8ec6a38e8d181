/*
 * A dialog that shows a title and scrollable content with a confirm button and, when cancelable, a
 * cancel button, both reporting to one callback. onCreateView inflates the layout, onViewCreated
 * fills the texts and wires the clicks, and onStart, which runs after the window exists, sizes and
 * styles that window and applies the cancel flag.
 */
package com.welmeria.zwcz.base.widget.dialog

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.ext.getScreenWidth
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import v3.ViewDialogBinding

class MDialog(
    private val title: String = "",
    private val content: String = "",
    private val canCancel: Boolean = true,
    private val onClickConfirm: (view: View) -> Unit = {}
) : DialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.let { dialogWindow ->
                isCancelable = canCancel
                val width = requireContext().getScreenWidth()
                // The width is 80% of the screen, so a 1080 px screen gives 864 px; the height
                // follows the content.
                dialogWindow.setLayout((0.8f * width).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                dialogWindow.setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_dialog
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A copy the system restores has lost its texts and callback, so it closes; its host shows
        // the dialog again where it still applies.
        if (savedInstanceState != null) dismiss()
        val binding = ViewDialogBinding.bind(view)
        // A dialog that cannot be cancelled shows only the confirm button.
        if (canCancel) {
            binding.cancel.visibility = View.VISIBLE
        } else {
            binding.cancel.visibility = View.GONE
        }
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        // Empty strings leave the layout's own texts in place.
        if (title.isNotEmpty()) binding.tvTitle.text = title
        if (content.isNotEmpty()) binding.tvContent.text = content
        // Cancel and confirm share one handler, so onClickConfirm receives the clicked view and
        // must tell the two apart itself.
        setViewsOnClickListener(
            binding.cancel,
            binding.confirm
        ) { onViewClicked(this) }
    }

    fun onViewClicked(v: View) {
        onClickConfirm.invoke(v)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.view_dialog, container, false)
    }
}
