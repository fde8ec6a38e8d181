/*
 * Navigates through TheRouter and, when the path has no matching route, reopens it as the
 * browserUrl of the router_browser route.
 */
package com.welmeria.zwcz.base.ext

import android.content.Context
import android.os.Bundle
import com.therouter.TheRouter
import com.therouter.router.Navigator
import com.therouter.router.interceptor.NavigationCallback

/**
 * 扩展函数：Context 的导航方法
 * @param path 导航路径
 * @param bundle（可选）携带的参数包
 * @param requestCode（可选）用于 startActivityForResult 的请求码
 */
fun Context.navigateTo(path: String, bundle: Bundle? = null, requestCode: Int = -1) {
    TheRouter.build(path)
        .with(bundle)
        .navigation(this, requestCode, object : NavigationCallback() {
            // The fallback passes the original path as a URL and carries over neither the bundle
            // nor the requestCode.
            override fun onLost(navigator: Navigator, requestCode: Int) {
                // 回调中以浏览器路由打开该路径
                TheRouter.build("router_browser")
                    .withString("browserUrl",path)
                    .navigation()
            }
        })
}
