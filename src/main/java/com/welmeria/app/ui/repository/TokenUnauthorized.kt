/*
 * Posted on a 401 from loginByToken; invokes the shared error callback when set.
 */
package com.welmeria.app.ui.repository

import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository

object TokenUnauthorized : Runnable {
    override fun run() {
        ApiRepository.errorCallback?.invoke()
    }
}
