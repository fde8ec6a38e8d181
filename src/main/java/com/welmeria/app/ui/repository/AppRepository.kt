package com.welmeria.app.ui.repository

import android.os.Handler
import android.os.Looper
import com.welmeria.zwcz.base.model.AboutUsData
import com.welmeria.zwcz.base.model.BaseData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.OfficePhoneData
import com.welmeria.zwcz.base.model.PrivacyData
import com.welmeria.zwcz.base.model.ProvinceData
import com.welmeria.zwcz.base.model.UserAddressData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import com.welmeria.zwcz.base.utils.DeviceInfo
import exception.ApiException

/**
 * Every call goes through apiService, and all but getAddressList unwrap the response with
 * getDataOrThrow.
 */
class AppRepository : ApiRepository() {
    suspend fun getAddressList(
        pageNum: Int
    ): BaseListData<UserAddressData> {
        // The list response is returned as is, so its status is not checked here and no
        // ApiException is raised.
        return apiService.getAddressList(pageNum)
    }


    suspend fun getAboutUs(
    ): AboutUsData {
        return apiService.getAboutUs().getDataOrThrow()
    }

    //隐私协议
    suspend fun getPrivacyAgreement(
    ): PrivacyData {
        return apiService.getPrivacyAgreement(DeviceInfo.channel)
            .getDataOrThrow()
    }


    //获取省份列表
    suspend fun getProvinceList(
    ): List<ProvinceData> {
        return apiService.getProvinceList().getDataOrThrow()
    }


    //隐私政策
    suspend fun getPrivacyPolicy(
    ): PrivacyData {
        return apiService.getPrivacyPolicy(DeviceInfo.channel)
            .getDataOrThrow()
    }

    //公司电话
    suspend fun getOfficePhone(
    ): OfficePhoneData {
        return apiService.getOfficePhone().getDataOrThrow()
    }

    //客服电话
    suspend fun getServiceTel(
    ): String {
        return apiService.getServiceTel().getDataOrThrow()
    }


    //搜索地址
    suspend fun getAddressName(
        id: String
    ): String {
        return apiService.getAddressName(
            id
        ).getDataOrThrow()
    }


    //删除收货地址
    suspend fun deleteAddress(
        id: String,
    ): String {
        return apiService.deleteAddress(
            id
        ).getDataOrThrow()
    }

    //添加收货地址
    suspend fun addAddress(
        addressData: UserAddressData,
    ): String {
        return apiService.addAddress(
            addressData.province_code,
            addressData.city_code,
            addressData.area_code,
            addressData.detail_address,
            addressData.name,
            addressData.mobile,
            addressData.flag,
        ).getDataOrThrow()
    }


    //修改收货地址
    suspend fun updateAddress(
        addressData: UserAddressData,
    ): String {
        // This sends the same fields as addAddress plus id, which picks the address to change.
        return apiService.updateAddress(
            addressData.province_code,
            addressData.city_code,
            addressData.area_code,
            addressData.detail_address,
            addressData.name,
            addressData.mobile,
            addressData.flag,
            addressData.id
        ).getDataOrThrow()
    }


    //设为默认地址
    suspend fun setDefaultAddress(id: String): String {
        return apiService.setDefaultAddress(id).getDataOrThrow()
    }

    //注销账号
    suspend fun logOff(): String {
        return apiService.logOff().getDataOrThrow()
    }

    //服务合同
    suspend fun getContract(): PrivacyData {
        return apiService.getContract(DeviceInfo.channel).getDataOrThrow()
    }

    // 200 yields the data ("" when absent), 401 runs the error callback on the main thread, other
    // codes throw; so does a 401 or absent data where the caller expects a model, not a String
    private inline fun <reified T> BaseData<T>.getDataOrThrow(): T {
        // This value is returned unchanged for a 401, or for a 200 whose data is null, when T is String.
        var result: Any = ""
        if (status != 200) {
            if (status != 401) {
                // A null message is passed on as an empty string.
                throw ApiException(status, message ?: "")
            }
            // Posting defers the callback to the main thread, so this function returns before it
            // runs.
            Handler(Looper.getMainLooper()).post { errorCallback?.invoke() }
        } else {
            val responseData = data
            if (responseData != null) {
                result = responseData
            }
        }
        return result as? T ?: throw ApiException(status, message ?: "")
    }
}
