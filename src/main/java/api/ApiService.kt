/*
 * Declares the backend's HTTP calls for Retrofit, which builds the implementation at runtime from
 * the annotations. Each method is a suspend call that sends one request and returns the parsed
 * reply, wrapped in BaseData, or in BaseListData for the paged lists that take a page number.
 * FormUrlEncoded POSTs send their Field values as a form body, GETs put their Query values in the
 * URL, and uploads go as a raw body or as multipart parts. Nullable Field values, as in the debt
 * and oaid calls, are left out of the form when they are null.
 */
package api

import com.welmeria.zwcz.base.model.AboutUsData
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.BaseData
import com.welmeria.zwcz.base.model.BaseListData
import com.welmeria.zwcz.base.model.CheckUpdateData
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.DebtRecordData
import com.welmeria.zwcz.base.model.HomePageData
import com.welmeria.zwcz.base.model.OfficePhoneData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.PrivacyData
import com.welmeria.zwcz.base.model.ProvinceData
import com.welmeria.zwcz.base.model.QrCodeData
import com.welmeria.zwcz.base.model.UploadImageData
import com.welmeria.zwcz.base.model.UserAddressData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The backend's calls. Every reply comes as HTTP 200 with the outcome in status (200 ok,
 * 401 login missing or stale); list replies carry data and current_page, 10 items a page.
 */
interface ApiService {

    /**
     * Paths have no leading slash, so they resolve under the base URL's path. All three fields are
     * non-null Strings, so each pair is always sent.
     */
    @FormUrlEncoded
    @POST("user/login_by_code")
    suspend fun loginByCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("channel") channel: String
    ): BaseData<AccountData>

    /**
     * Takes the same channel field and returns the same AccountData reply as loginByCode; only the
     * credential differs, a token in place of mobile and code.
     */
    @FormUrlEncoded
    @POST("user/login_by_token")
    suspend fun loginByToken(
        @Field("token") token: String,
        @Field("channel") channel: String
    ): BaseData<AccountData>

    /**
     * The sign value is supplied by the caller as it stands, and the reply's data is a plain
     * String.
     */
    @FormUrlEncoded
    @POST("sms/send")
    suspend fun sendVerifyCode(
        @Field("mobile") mobile: String,
        @Field("sign") sign: String
    ): BaseData<String>

    /**
     * With no parameters, Retrofit sends this POST with an empty body.
     */
    @POST("user/log_off")
    suspend fun logOff(): BaseData<String>

    @GET("home/page")
    suspend fun getHomePage(): BaseData<HomePageData>

    /**
     * A parameterless GET whose CheckUpdateData is parsed by the converter that the Retrofit
     * instance was built with.
     */
    @GET("app/check_update")
    suspend fun checkUpdate(): BaseData<CheckUpdateData>

    @GET("app/about_us")
    suspend fun getAboutUs(): BaseData<AboutUsData>

    /**
     * The three document calls below share the reply type PrivacyData and differ only in path. For
     * each, channel goes into the URL as a query value.
     */
    @GET("app/privacy_agreement")
    suspend fun getPrivacyAgreement(@Query("channel") channel: String): BaseData<PrivacyData>

    @GET("app/privacy_policy")
    suspend fun getPrivacyPolicy(@Query("channel") channel: String): BaseData<PrivacyData>

    @GET("app/contract")
    suspend fun getContract(@Query("channel") channel: String): BaseData<PrivacyData>

    @GET("app/office_phone")
    suspend fun getOfficePhone(): BaseData<OfficePhoneData>

    /**
     * Unlike getOfficePhone, the number arrives as a bare String in data rather than as a model.
     */
    @GET("app/service_tel")
    suspend fun getServiceTel(): BaseData<String>

    /**
     * The whole province list comes in one reply, with no page parameter.
     */
    @GET("region/provinces")
    suspend fun getProvinceList(): BaseData<List<ProvinceData>>

    /**
     * The id is sent as query text, so an id of 42 becomes region/name?id=42.
     */
    @GET("region/name")
    suspend fun getAddressName(@Query("id") id: String): BaseData<String>

    /**
     * The Int page is turned into text, so page 2 is sent as ?page=2.
     */
    @GET("address/list")
    suspend fun getAddressList(@Query("page") page: Int): BaseListData<UserAddressData>

    /**
     * Takes the region as three separate codes plus the free-text detail line. flag is an Int sent
     * as decimal text, so 1 becomes flag=1.
     */
    @FormUrlEncoded
    @POST("address/add")
    suspend fun addAddress(
        @Field("province_code") provinceCode: String,
        @Field("city_code") cityCode: String,
        @Field("area_code") areaCode: String,
        @Field("detail_address") detailAddress: String,
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("flag") flag: Int
    ): BaseData<String>

    /**
     * Has the same fields as addAddress plus id, which names the address being changed. Every
     * field is non-null, so each one is always sent.
     */
    @FormUrlEncoded
    @POST("address/update")
    suspend fun updateAddress(
        @Field("province_code") provinceCode: String,
        @Field("city_code") cityCode: String,
        @Field("area_code") areaCode: String,
        @Field("detail_address") detailAddress: String,
        @Field("name") name: String,
        @Field("mobile") mobile: String,
        @Field("flag") flag: Int,
        @Field("id") id: String
    ): BaseData<String>

    /**
     * Both this call and setDefaultAddress take only the address id, as a form field rather than a
     * query.
     */
    @FormUrlEncoded
    @POST("address/delete")
    suspend fun deleteAddress(@Field("id") id: String): BaseData<String>

    @FormUrlEncoded
    @POST("address/set_default")
    suspend fun setDefaultAddress(@Field("id") id: String): BaseData<String>

    /** A JSON array of debts (credit cards or online loans) as one batch; data is the batch id. */
    @POST("debt/upload")
    suspend fun uploadDebts(@Body body: RequestBody): BaseData<String>

    /** An enterprise debt; data is the record id. */
    @FormUrlEncoded
    @POST("debt/add")
    suspend fun addDebt(
        @Field("name") name: String?,
        @Field("platform_id") platformId: String,
        @Field("amount") amount: String,
        @Field("repayment_day") repaymentDay: Int?,
        @Field("phone") phone: String
    ): BaseData<String>

    /** A private debt; data is the record id. */
    @FormUrlEncoded
    @POST("debt/private")
    suspend fun updateDebt(
        @Field("name") name: String?,
        @Field("position") position: Int,
        @Field("category") category: Int,
        @Field("platform_id_text") platformIdText: String,
        @Field("other_position") otherPosition: Int,
        @Field("other_cate") otherCate: Int,
        @Field("amount") amount: String,
        @Field("is_overdue") isOverdue: Int
    ): BaseData<String>

    /** The debts of one batch (all the user's batch debts when id is empty). */
    @GET("debt/list")
    suspend fun getDebtList(@Query("batch_id") id: String, @Query("page") page: Int): BaseListData<DebtInfoData>

    /** Private records (type 4). */
    @GET("debt/records")
    suspend fun getDebtRecords(@Query("page") page: Int): BaseListData<DebtRecordData>

    /** Institution records (types 1 to 3). */
    @GET("debt/overdue_records")
    suspend fun getOverdueDebtRecords(@Query("page") page: Int): BaseListData<DebtRecordData>

    /** Types 3 and 4 take a record id, the others a debt id. */
    @GET("debt/info")
    suspend fun getDebtInfo(@Query("id") id: String, @Query("type") type: Int): BaseData<DebtInfoData>

    /** The QR code of the legal manager handling a submitted record or batch. */
    @GET("debt/qrcode")
    suspend fun getQrCode(@Query("id") id: String): BaseData<QrCodeData>

    /**
     * type is sent as query text, and the reply is an unpaged list.
     */
    @GET("debt/organizations")
    suspend fun getOrganizations(@Query("type") type: Int): BaseData<List<OrganizationData>>

    /**
     * Each non-null Part in the array becomes one section of the multipart body, and null entries
     * are skipped. The field name and filename come from each part's own headers.
     */
    @Multipart
    @POST("upload/images")
    suspend fun uploadImages(@Part parts: Array<MultipartBody.Part?>): BaseData<UploadImageData>

    /**
     * The three oaid calls share one form. Retrofit leaves a null Field out of the form entirely,
     * so a null oaid sends only device_id and type.
     */
    @FormUrlEncoded
    @POST("oaid/xiaomi")
    suspend fun getXiaomiOaid(
        @Field("device_id") deviceId: String?,
        @Field("oaid") oaid: String?,
        @Field("type") type: Int
    ): BaseData<String>

    /**
     * Has the same form and reply as the call above; only the path differs.
     */
    @FormUrlEncoded
    @POST("oaid/oppo")
    suspend fun getOppoOaid(
        @Field("device_id") deviceId: String?,
        @Field("oaid") oaid: String?,
        @Field("type") type: Int
    ): BaseData<String>

    /**
     * Again the same form and reply, under its own path.
     */
    @FormUrlEncoded
    @POST("oaid/vivo")
    suspend fun getVivoOaid(
        @Field("device_id") deviceId: String?,
        @Field("oaid") oaid: String?,
        @Field("type") type: Int
    ): BaseData<String>
}
