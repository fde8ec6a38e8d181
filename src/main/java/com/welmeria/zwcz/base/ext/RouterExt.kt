package com.welmeria.zwcz.base.ext

import android.content.Context
import android.os.Bundle
import com.therouter.i_2
import com.therouter.router.b_2
import r3.a_2

/**
 * 扩展函数：Context 的导航方法
 * @param path 导航路径
 * @param bundle（可选）携带的参数包
 * @param requestCode（可选）用于 startActivityForResult 的请求码
 */
fun Context.navigateTo(path: String, bundle: Bundle? = null, requestCode: Int = -1) {
    // The fallback reuses the original path as browserUrl and forwards neither bundle nor
    // requestCode.
    i_2.d(path)
        .r(bundle)
        .m(this, requestCode, object : a_2() {
            override fun d(navigator: b_2) {
                // 回调中以浏览器路由打开该路径
                i_2.d("router_browser")
                    .u("browserUrl",path)
                    .p()
            }
        })
}
