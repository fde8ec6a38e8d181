/*
 * Logs in with the phone number and the entered code. It runs the view model's login flow on IO
 * and sends the results to the success or error handler.
 */
package com.welmeria.zwcz.ui.activity

import app.binding.ActivityLoginBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class LoginRequest(
    private val activity: LoginActivity,
    private val phoneNum: String,
    private val binding: ActivityLoginBinding,
) {
    suspend fun CoroutineScope.execute() {
        // The code is read from the field when execute runs, not when LoginRequest is built.
        val code = binding.etCode.text.toString()
        LoginActivity.loginViewModelOf(activity)
            .login(phoneNum, code)
            .flowOn(Dispatchers.IO)
            .onStart { LoadingCollector().execute() }
            .catch { LoginErrorHandler(activity).handle(it) }
            .collect(LoginSuccessCollector(activity))
    }
}
