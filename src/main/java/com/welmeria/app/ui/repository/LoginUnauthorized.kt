/*
 * Posted on a 401 from loginByCode; invokes the shared error callback when set.
 */
package com.welmeria.app.ui.repository

import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository

object LoginUnauthorized : Runnable {
    override fun run() {
        ApiRepository.errorCallback?.invoke()
    }
}
