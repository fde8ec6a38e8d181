/*
 * Shows a toast for a failed request; a null message becomes "null" through toString.
 */
package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.ResultStateData

class LoginErrorHandler(private val activity: LoginActivity) {
    suspend fun handle(e: Throwable) {
        showToast(activity, ResultStateData.ERROR(e.message.toString()).exception)
    }
}
