package com.welmeria.zwcz.base.wxapi

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    override fun onReq(p0: BaseReq?) {
        // A null argument logs the text "null"; otherwise the object is logged as Gson JSON.
        Log.d("---Wechat---onReq:", p0?.let { Gson().toJson(p0) }.toString())
    }

    override fun onResp(p0: BaseResp?) {
        Log.d("---Wechat---onResp:", p0?.let { Gson().toJson(p0) }.toString())
    }
}
