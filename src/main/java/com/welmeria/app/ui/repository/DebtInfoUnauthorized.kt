/*
 * Singleton Runnable that invokes ApiRepository's shared errorCallback, if one is set.
 */
package com.welmeria.app.ui.repository

import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository

object DebtInfoUnauthorized : Runnable {
    override fun run() {
        ApiRepository.errorCallback?.invoke()
    }
}
