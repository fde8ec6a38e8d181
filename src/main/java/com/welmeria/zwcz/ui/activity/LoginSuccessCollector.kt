/*
 * Passes each login result to LoginActivity.onLoginSuccess; the wrapped data must be an
 * AccountData or the cast throws ClassCastException.
 */
package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.ResultStateData
import kotlinx.coroutines.flow.FlowCollector

class LoginSuccessCollector(private val activity: LoginActivity) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        LoginActivity.onLoginSuccess(
            activity,
            ResultStateData.SUCCESS(value).data as AccountData
        )
    }
}
