/*
 * Starts the send-code request in the background and disables the get-code button.
 */
package com.welmeria.zwcz.ui.activity

import androidx.lifecycle.lifecycleScope
import app.binding.ActivityLoginBinding
import kotlinx.coroutines.launch

class CountdownStarter(
    private val activity: LoginActivity,
    private val binding: ActivityLoginBinding,
    private val phoneNum: String,
) {
    fun start() {
        // launch does not wait for the request, so the button is disabled without waiting for its
        // result.
        activity.lifecycleScope.launch {
            SendCodeLifecycle(activity, activity, phoneNum).execute()
        }
        binding.tvGetCode.isEnabled = false
    }
}
