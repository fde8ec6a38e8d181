/*
 * Posted on a 401 from getHomePage; invokes the shared error callback when set.
 */
package com.welmeria.app.ui.repository

import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository

object HomePageUnauthorized : Runnable {
    override fun run() {
        ApiRepository.errorCallback?.invoke()
    }
}
