/*
 * registerWithWechat and openCustomerService both go through the lazily created api, so the first
 * call of either builds it from DeviceInfo.sApp, which must already be set. The customer-service
 * request carries the corp id and service link read when the object was first used.
 */
package wechat

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.welmeria.zwcz.base.utils.DeviceInfo

/**
 * 微信 SDK：注册应用、打开企业微信客服。app id、企业 id 与客服链接是设置（系统属性）。
 */
object WechatHelper {
    private val appId = System.getProperty("wechat.app.id", "wx0000000000000000")
    private val corpId = System.getProperty("wechat.corp.id", "ww0000000000000000")
    private val customerServiceUrl =
        System.getProperty("wechat.customer.service.url", "https://work.weixin.qq.com/kfid/kfc0000000000000000")

    val api: IWXAPI by lazy { WXAPIFactory.createWXAPI(DeviceInfo.sApp, appId, true) }

    fun registerWithWechat() {
        api.registerApp(appId)
    }

    fun openCustomerService() {
        val req = WXOpenCustomerServiceChat.Req()
        req.corpId = corpId
        req.url = customerServiceUrl
        api.sendReq(req)
    }
}
