/*
 * Requests a verification code for the phone number through the view model and runs that flow on
 * IO. StartingEmitter runs on start, ErrorEmitter handles upstream errors and SuccessCollector
 * receives each result.
 */
package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.ui.activity.LoginActivity.SuccessCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class SendCodeRequest(
    private val activity: LoginActivity,
    private val phoneNum: String,
) {
    suspend fun CoroutineScope.execute() {
        LoginActivity.loginViewModelOf(activity)
            .sendCode(phoneNum)
            .flowOn(Dispatchers.IO)
            .onStart(StartingEmitter())
            .catch(ErrorEmitter(activity))
            .collect(SuccessCollector(activity))
    }
}
