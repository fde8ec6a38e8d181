/*
 * Handles clicks on the login screen by matching the clicked view against binding members: close,
 * one-key login, request a code, or log in with phone and code. Both login paths require the
 * privacy checkbox, and async steps run in the activity's lifecycleScope.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityLoginBinding
import com.welmeria.zwcz.base.ext.showToast
import kotlinx.coroutines.launch

internal class ViewClickListener(
    private val binding: ActivityLoginBinding,
    private val activity: LoginActivity
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (v) {
            binding.ivClose -> activity.loginController().close()
            binding.oneKeyLogin -> if (binding.cbPrivacy.isChecked) {
                // The button is disabled before launching, so further taps on it do nothing, and
                // this listener does not enable it again.
                v.isEnabled = false
                LoginActivity.launchOneKeyLogin(activity)
            } else {
                showToast(activity, "请先同意用户协议和隐私政策")
            }
            binding.tvGetCode -> {
                val phone = binding.etPhone.text.toString()
                if (phone.isNotEmpty()) {
                    // Only emptiness is checked, not the number's format, and the label changes
                    // before the countdown coroutine starts.
                    binding.tvGetCode.text = "60s后重新获取"
                    activity.lifecycleScope.launch {
                        CountdownFlow(activity, binding, phone).execute()
                    }
                } else {
                    showToast(activity, "请先输入手机号")
                }
            }
            binding.buttonLogin -> {
                val phone = binding.etPhone.text.toString()
                // Checks run in the order phone, code, consent and stop at the first failure, so
                // an empty phone and an empty code together show only the phone prompt.
                if (phone.isEmpty()) {
                    showToast(activity, "请输入手机号")
                    return
                }

                val code = binding.etCode.text.toString()
                if (code.isEmpty()) {
                    showToast(activity, "请输入验证码")
                    return
                }

                if (binding.cbPrivacy.isChecked) {
                    activity.lifecycleScope.launch {
                        LoginLifecycle(activity, activity, phoneNum = phone, binding = binding).execute()
                    }
                } else {
                    showToast(activity, "请先同意隐私政策")
                }
            }
        }
    }
}
