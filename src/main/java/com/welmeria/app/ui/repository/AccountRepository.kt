/*
 * Maps three account API calls onto results or ApiException by response status. Both logins follow
 * one rule. A 200 with data returns AccountData. A 401 posts a Runnable to the main looper that
 * invokes the shared error callback, then throws. Any other status throws. Sending a verify code
 * first signs the number. Unlike the logins, it returns an empty string on a 401 or on a 200
 * without data.
 */
package com.welmeria.app.ui.repository

import android.os.Handler
import android.os.Looper
import com.welmeria.zwcz.base.ext.digest
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import com.welmeria.zwcz.base.utils.DeviceInfo
import exception.ApiException

class AccountRepository : ApiRepository() {

    /**
     * The device channel goes with the login; any status other than 200, or a 200 without data,
     * throws ApiException.
     */
    suspend fun loginByCode(number: String, verifyCode: String): AccountData {
        val data = apiService.loginByCode(number, verifyCode, DeviceInfo.channel)
        return when (data.status) {
            200 -> data.data ?: throw ApiException(data.status, data.message ?: "")
            401 -> {
                // The post only queues the callback, so it runs on the main thread after this
                // exception has already left the call.
                Handler(Looper.getMainLooper()).post(LoginUnauthorized)
                throw ApiException(data.status, data.message ?: "")
            }
            else -> throw ApiException(data.status, data.message ?: "")
        }
    }

    suspend fun loginByToken(token: String): AccountData {
        val data = apiService.loginByToken(token, DeviceInfo.channel)
        return when (data.status) {
            200 -> data.data ?: throw ApiException(data.status, data.message ?: "")
            401 -> {
                Handler(Looper.getMainLooper()).post(TokenUnauthorized)
                throw ApiException(data.status, data.message ?: "")
            }
            else -> throw ApiException(data.status, data.message ?: "")
        }
    }

    suspend fun sendVerifyCode(number: String): String {
        // The sign is the digest of the number with a fixed suffix appended.
        val sign = digest(number + "JKDT")
        val data = apiService.sendVerifyCode(number, sign)
        return when (data.status) {
            200 -> data.data ?: ""
            401 -> {
                Handler(Looper.getMainLooper()).post(CodeUnauthorized)
                ""
            }
            else -> throw ApiException(data.status, data.message ?: "")
        }
    }
}
