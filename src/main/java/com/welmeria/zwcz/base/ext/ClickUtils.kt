/*
 * Click helpers: a process-wide 500 ms gate, a throttled listener installer for several views and
 * a plain multi-view click setter.
 */
package com.welmeria.zwcz.base.ext

import android.view.View

private var lastClickTime = 0L

/**
 * 500毫秒内只响应一次点击事件
 */
fun isRapidClick(): Boolean {
    val currentTime = System.currentTimeMillis()
    // lastClickTime is shared by every caller and moves only on an accepted click. Example: calls
    // at 1000, 1300 and 1501 return false, true, then false again.
    return if (currentTime - lastClickTime > 500) {
        lastClickTime = currentTime // 更新上次点击时间
        false
    } else {
        true
    }
}


/**
 * 为多个按钮设置防重复点击监听器的扩展函数
 * @param views 需要设置监听器的View数组
 * @param block 点击事件执行的代码块
 */
fun setDebouncedClickListeners(vararg views: View?, block: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener(
            ClickThrottleListener(view, block, delayMillis = 500)
        )
    }
}

/**
 * 为多个View设置点击监听，点击的View作为接收者传给[block]
 */
fun setViewsOnClickListener(vararg views: View, block: View.() -> Unit) {
    views.forEach { view -> view.setOnClickListener { it.block() } }
}
