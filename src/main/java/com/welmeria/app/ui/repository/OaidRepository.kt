/*
 * Fetches an OAID from a vendor-specific endpoint chosen by the device string, sending the device
 * id, the stored "oaid_key" value and the type. Only the exact lowercase strings "xiaomi", "oppo"
 * and "vivo" make a request; any other string does nothing and yields Unit.
 */
package com.welmeria.app.ui.repository

import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.base.utils.DeviceInfo

class OaidRepository : ApiRepository() {
    suspend fun loadOaid(type: Int, device: String) = when (device) {
        "xiaomi" -> apiService.getXiaomiOaid(
            DeviceInfo.getDeviceId(DeviceInfo.sApp?.applicationContext), AppDataStore.getString("oaid_key", ""), type
        )
        "oppo" -> apiService.getOppoOaid(
            DeviceInfo.getDeviceId(DeviceInfo.sApp?.applicationContext), AppDataStore.getString("oaid_key", ""), type
        )
        "vivo" -> apiService.getVivoOaid(
            DeviceInfo.getDeviceId(DeviceInfo.sApp?.applicationContext), AppDataStore.getString("oaid_key", ""), type
        )
        else -> {}
    }
}
