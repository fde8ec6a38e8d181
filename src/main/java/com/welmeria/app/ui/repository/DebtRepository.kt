/*
 * Wraps the API service's debt, organization, QR-code and image-upload endpoints in suspend
 * functions. Most calls unwrap a BaseData envelope in the same way. Status 200 yields the data. A
 * 401 posts an Unauthorized runnable, or a lambda for the QR code, to the main looper so the
 * shared errorCallback runs on the main thread. Any other status throws ApiException. The two list
 * calls return the service's BaseListData unchanged, with no status check.
 */
package com.welmeria.app.ui.repository

import android.os.Handler
import android.os.Looper
import com.google.gson.GsonBuilder
import com.welmeria.zwcz.base.model.BaseData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.QrCodeData
import com.welmeria.zwcz.base.model.UploadImageData
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import exception.ApiException
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DebtRepository : ApiRepository() {

    /**
     * 上传债务信息
     */
    suspend fun uploadDebts(debt: List<DebtInfoData>): String {
        // 将债务列表转换为JSON字符串
        val gson = GsonBuilder().create()
        // Gson serializes the whole list as one JSON array; an empty list becomes "[]". It is sent
        // as a raw application/json body rather than as form fields.
        val list = gson.toJson(debt)
        val requestBody = list.toRequestBody("application/json".toMediaType())

        val baseData: BaseData<String> = apiService.uploadDebts(requestBody)
        // Status 200 returns the data or an empty string; 401 posts UploadDebtsUnauthorized to the main
        // looper and falls through to the empty result; other statuses throw ApiException.
        when (baseData.status) {
            200 -> return baseData.data ?: ""
            401 -> Handler(Looper.getMainLooper()).post(UploadDebtsUnauthorized)
            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
        // Reached only after a 401. The caller gets "" just as for a 200 with null data, so the
        // return value alone can't tell the two apart.
        return ""
    }

    /**
     * 添加债务
     */
    suspend fun addDebt(debt: DebtInfoData): String {
        // Nullable fields default to "" so every form parameter is always sent; name and
        // repayment_day are passed through as they are.
        val baseData: BaseData<String> = apiService.addDebt(
            name = debt.name,
            platformId = debt.platform_id ?: "",
            amount = debt.amount ?: "",
            repaymentDay = debt.repayment_day,
            phone = debt.phone ?: ""
        )
        // Status 200 gives the data or "". A 401 posts AddDebtUnauthorized and then returns ""
        // after the when. Other statuses throw.
        when (baseData.status) {
            200 -> return baseData.data ?: ""
            401 -> Handler(Looper.getMainLooper()).post(AddDebtUnauthorized)
            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
        return ""
    }

    /**
     * 更新债务
     */
    suspend fun updateDebt(debt: DebtInfoData): String {
        // Nullable numeric fields default to 0 and text fields to "", so a missing position,
        // category or overdue flag reaches the server as 0.
        val baseData: BaseData<String> = apiService.updateDebt(
            name = debt.name,
            position = debt.position ?: 0,
            category = debt.category ?: 0,
            platformIdText = debt.platform_id_text ?: "",
            otherPosition = debt.other_position ?: 0,
            otherCate = debt.other_cate ?: 0,
            amount = debt.amount ?: "",
            isOverdue = debt.is_overdue ?: 0
        )
        when (baseData.status) {
            200 -> return baseData.data ?: ""
            401 -> Handler(Looper.getMainLooper()).post(UpdateDebtUnauthorized)
            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
        return ""
    }

    /**
     * 获取债务列表
     */
    suspend fun getDebtList(id: String, pageNum: Int): BaseListData<DebtInfoData> {
        // No status check is made here. The caller must inspect the envelope itself, and a 401
        // from this call triggers no errorCallback.
        return apiService.getDebtList(id, pageNum)
    }

    /**
     * 获取债务记录
     */
    suspend fun getDebtRecords(type: Int, pageNum: Int): BaseListData<DebtRecordData> {
        // Only type 4 selects the overdue endpoint. Every other value, unknown ones included, uses
        // the general endpoint, and the type itself is never sent.
        return if (type == 4) {
            apiService.getOverdueDebtRecords(pageNum)
        } else {
            apiService.getDebtRecords(pageNum)
        }
    }

    /**
     * 获取债务详情
     */
    suspend fun getDebtInfo(id: String, type: Int): DebtInfoData {
        val baseData: BaseData<DebtInfoData> = apiService.getDebtInfo(id, type)
        when (baseData.status) {
            // A 200 with null data still throws, carrying status 200 and the server message.
            200 -> return baseData.data ?: throw ApiException(baseData.status, baseData.message ?: "")
            401 -> Handler(Looper.getMainLooper()).post(DebtInfoUnauthorized)
            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
        // Reached only after a 401 has been posted. Throwing keeps the non-null return type, so
        // the caller gets ApiException with status 401 while the callback runs later on the main
        // thread.
        throw ApiException(baseData.status, baseData.message ?: "")
    }

    /**
     * 获取机构列表
     */
    suspend fun getOrganizations(type: Int): List<OrganizationData> {
        val baseData: BaseData<List<OrganizationData>> = apiService.getOrganizations(type)
        when (baseData.status) {
            200 -> return baseData.data ?: throw ApiException(baseData.status, baseData.message ?: "")
            401 -> Handler(Looper.getMainLooper()).post(OrganizationsUnauthorized)
            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
        // As with getDebtInfo, a 401 both posts OrganizationsUnauthorized and throws here.
        throw ApiException(baseData.status, baseData.message ?: "")
    }

    /**
     * 提交后的二维码
     */
    suspend fun getQrCode(id: String): QrCodeData {
        val baseData: BaseData<QrCodeData> = apiService.getQrCode(id)
        when (baseData.status) {
            200 -> return baseData.data ?: throw ApiException(baseData.status, baseData.message ?: "")
            // Unlike the other calls, this posts an inline lambda instead of a named runnable;
            // errorCallback is read when it runs on the main thread.
            401 -> Handler(Looper.getMainLooper()).post { errorCallback?.invoke() }
            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
        throw ApiException(baseData.status, baseData.message ?: "")
    }

    /**
     * 上传图片
     * @param files 图片本地路径列表
     * @return 上传结果
     */
    suspend fun uploadImages(files: List<String>): UploadImageData {
        // 构建MultipartBody.Parts列表
        val parts = Array<MultipartBody.Part?>(files.size) { null }
        // Each path becomes a part under the same field name "file", carrying that file's own
        // name. The array keeps list order, so three paths give three parts.
        files.forEachIndexed { index, path ->
            val file = File(path)
            // Every file is labeled image/jpeg, whatever its real format. The file is only read
            // when the request body is written, so a bad path fails during the upload, not here.
            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            parts[index] = MultipartBody.Part.createFormData("file", file.name, requestFile)
        }

        val baseData: BaseData<UploadImageData> = apiService.uploadImages(parts)
        when (baseData.status) {
            200 -> return baseData.data ?: throw ApiException(baseData.status, baseData.message ?: "")
            401 -> Handler(Looper.getMainLooper()).post(UploadImagesUnauthorized)
            else -> throw ApiException(baseData.status, baseData.message ?: "")
        }
        // Reached only after a 401: UploadImagesUnauthorized has been posted and the caller still
        // receives ApiException.
        throw ApiException(baseData.status, baseData.message ?: "")
    }
}
