/*
 * Feeds WXEntryActivity an intent built the way WeChat delivers a send-message response. It checks
 * that the response reaches the activity's handler, which logs it as JSON and finishes the screen.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.welmeria.zwcz.base.wxapi.WXEntryActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** WeChat's callback screen hands WeChat's intent to the SDK and logs the response. */
@RunWith(RobolectricTestRunner::class)
class WechatCallbackTest {
    @Test
    fun responseFromWechatIsLogged() {
        val content = "weixin://sendresp"
        val sdk = 0x28000000
        // The intent as WeChat sends it: its token, the SDK's checksum and the response's bundle.
        val intent = Intent().putExtras(Bundle().also { SendMessageToWX.Resp().apply { transaction = "t1" }.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, sdk, "com.tencent.mm"))
            .putExtra("_wxapi_command_type", 2)
        // The intent is handled while setup() runs, so the log entry already exists when the next
        // line reads it.
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
        // Exactly one entry under this tag, and it contains the transaction set on the response.
        assertTrue(ShadowLog.getLogsForTag("---Wechat---onResp:").single().msg.contains("\"transaction\":\"t1\""))
        assertTrue(activity.isFinishing)
    }
}
