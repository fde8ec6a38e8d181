/*
 * Entry screen that the WeChat SDK opens with its results: it hands the intent to the shared
 * WechatHelper.api, logs any request or response as JSON, and closes at once.
 */
package com.welmeria.zwcz.base.wxapi

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import wechat.WechatHelper

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WeChat's intent is passed to the SDK, which calls onReq / onResp; the screen has nothing to show.
        WechatHelper.api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) {
        // A null request is logged as the text "null", since toString on a null value returns
        // that.
        Log.d("---Wechat---onReq:", req?.let { Gson().toJson(req) }.toString())
    }

    override fun onResp(resp: BaseResp?) {
        Log.d("---Wechat---onResp:", resp?.let { Gson().toJson(resp) }.toString())
    }
}
