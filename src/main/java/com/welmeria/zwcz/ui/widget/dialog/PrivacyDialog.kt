/*
 * Shows a modal text dialog with cancel and confirm buttons and two clickable ranges at fixed
 * offsets inside the content text. Tapping either range collects a flow from the view model on the
 * IO dispatcher and passes the url from each emitted value to navigateTo; a failure shows a toast
 * instead. The buttons report to the optional ClickListener and then dismiss the dialog.
 * adjustWindowSize makes the dialog non-cancelable and sizes it to 80% of the screen width over a
 * transparent background.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.PrivacyDialogBinding
import com.app.ui.viewmodel.AddressEditViewModel
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.arch.fragment.base.BaseDialogFragment
import com.welmeria.zwcz.base.ext.getScreenWidth
import com.welmeria.zwcz.base.ext.isRapidClick
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setDebouncedClickListeners
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class PrivacyDialog(private var clickListener: ClickListener?) :
    BaseDialogFragment<PrivacyDialogBinding>() {
    private val viewModel: AddressEditViewModel by viewModels()

    interface ClickListener {
        fun onCancel(mDialog: PrivacyDialog?)
        fun onConfirm(mDialog: PrivacyDialog?)
    }

    /**
     * Calls the listener method that matches the view id, or none for any other id; dismiss runs
     * afterwards in every case, including when the listener is null.
     */
    private fun handleButtonClick(v: View) {
        when (v.id) {
            R.id.cancel -> clickListener?.onCancel(this)
            R.id.confirm -> clickListener?.onConfirm(this)
        }
        this.dismiss()
    }

    override fun bindContent(binding: PrivacyDialogBinding): Unit = with(binding) {
        // The span offsets below index into this layout text. The text must be at least 99
        // characters long, because SpannableString.setSpan throws IndexOutOfBoundsException when
        // an end passes the length.
        val originalText = tvContent.text.toString()
        val spannableString = SpannableString(originalText)

        // 文本中固定位置的两个可点击链接
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // When isRapidClick() returns true the tap is ignored, and no request is started.
                if (isRapidClick()) return
                // Runs in the dialog's scope, so the collection ends when the dialog is dismissed.
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        // flowOn moves only the upstream view model flow to IO. The toast and
                        // navigation blocks run on the dispatcher of lifecycleScope.
                        viewModel.agreementFlow()
                            .flowOn(Dispatchers.IO)
                            .onStart {
                            }
                            .catch {
                                // Any upstream failure is wrapped in ResultStateData.ERROR and its
                                // exception is toasted. The flow then completes without emitting
                                // further values.
                                showToast(requireActivity(), ResultStateData.ERROR(it.message.toString()).exception)
                            }.collect {
                                // Each emitted value is wrapped in SUCCESS, and its data.url is
                                // opened.
                                val resultStateData = ResultStateData.SUCCESS(it)
                                navigateTo(requireActivity(),resultStateData.data.url)
                            }
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // Replacing the default draw state drops both the underline and the link colour,
                // so the ForegroundColorSpan on the same range supplies the colour.
                ds.isUnderlineText = false
            }
        }, 86, 92, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // This uses the same range as the clickable span above. The end is exclusive, so
        // characters 86 to 91 (six characters) are coloured.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_B47FF7
                )
            ), 86, 92,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // The second link covers characters 93 to 98, which leaves character 92 outside both
        // links. It fetches its url from privacyFlow instead.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (isRapidClick()) return
                lifecycleScope.launch {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.privacyFlow()
                            .flowOn(Dispatchers.IO)
                            .onStart {
                                ResultStateData.STARTING
                            }
                            .catch {
                                showToast(requireActivity(), ResultStateData.ERROR(
                                    it.message.toString()
                                ).exception)
                            }.collect {
                                val resultStateData = ResultStateData.SUCCESS(it)
                                navigateTo(requireActivity(),resultStateData.data.url)
                            }
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, 93, 99, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.color_B47FF7
                )
            ), 93, 99,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent.text = spannableString

        // Without LinkMovementMethod the ClickableSpan onClick handlers receive no taps. The
        // transparent highlight hides the pressed-state background.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor =
            ContextCompat.getColor(requireActivity(), android.R.color.transparent)

        // Both buttons route through handleButtonClick, so every button tap ends in dismiss.
        setDebouncedClickListeners(
            cancel,
            confirm
        ) { handleButtonClick(it) }
    }

    override fun adjustWindowSize() {
        // Back presses and outside taps cannot close the dialog, so it closes only through the two
        // buttons.
        dialog?.setCancelable(false)
        dialog?.window?.apply {
            // 设置宽度
            val width = requireContext().getScreenWidth()
            // The width is 80% of the screen width: a 1080 px wide screen gives (1080 *
            // 0.8f).toInt() = 864 px. The height wraps the content.
            setLayout(
                (width * 0.8f).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // 设置背景透明
            setBackgroundDrawable(
                requireContext().getDrawable(
                    R.drawable
                        .bg_dialog_transparent
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as ViewGroup).clipChildren = false
    }


    companion object {
        fun show(activity: AppCompatActivity, clickListener: ClickListener?) {
            // Each call creates a new dialog and adds it under the tag "MDialog".
            PrivacyDialog(clickListener).show(activity.supportFragmentManager, "MDialog")
        }
    }

}
