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
        // 401 posts LogoutRunnable to the main looper so the callback runs on the main thread;
        // statuses other than 200 and 401 throw ApiException.
        return when (baseData.status) {
            200 -> baseData.data ?: ""
            401 -> {
                Handler(Looper.getMainLooper()).post(LogoutRunnable)
                ""
            }

            else -> throw ApiException(baseData.status, baseData.message ?: "")
        } as CheckUpdateData
    }
}
