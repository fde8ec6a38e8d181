package com.welmeria.app.ui.repository

import android.os.Handler
import android.os.Looper
import com.welmeria.zwcz.base.model.HomePageData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import exception.ApiException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HomePageRepository : ApiRepository() {

    /**
     * Cold flow: each collection sends the request again and emits at most one value.
     */
    suspend fun getHomePage(): Flow<HomePageData> = flow {
        val data = apiService.getHomePage()
        // Any status other than 200, or a 200 without data, ends the flow with ApiException.
        val result = when (data.status) {
            200 -> data.data ?: throw ApiException(data.status, data.message ?: "")
            // 401 hands the session error to the shared callback on the main thread
            401 -> {
                Handler(Looper.getMainLooper()).post(HomePageUnauthorized)
                throw ApiException(data.status, data.message ?: "")
            }
            else -> throw ApiException(data.status, data.message ?: "")
        }
        emit(result)
    }
}
