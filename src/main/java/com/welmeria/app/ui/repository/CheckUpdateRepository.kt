package com.welmeria.app.ui.repository

import android.os.Handler
import android.os.Looper
import com.welmeria.zwcz.base.model.BaseData
import com.welmeria.zwcz.base.model.CheckUpdateData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import exception.ApiException

class CheckUpdateRepository : ApiRepository() {
    suspend fun loadCheckUpdate(): CheckUpdateData {
        val baseData: BaseData<CheckUpdateData> = apiService.checkUpdate()
        // 401 posts CheckUpdateUnauthorized to the main looper so the callback runs on the main thread;
        // statuses other than 200, 401 included, and a 200 without data throw ApiException.
        return when (baseData.status) {
            200 -> baseData.data ?: throw ApiException(baseData.status, baseData.message ?: "")
            401 -> {
                Handler(Looper.getMainLooper()).post(CheckUpdateUnauthorized)
                throw ApiException(baseData.status, baseData.message ?: "")
            }

            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
    }
}
