/*
 * Small Context helpers for screen width, short toasts and dp-to-pixel conversion.
 */
package com.welmeria.zwcz.base.ext

import android.content.Context
import android.view.WindowManager
import android.widget.Toast

//获取屏幕宽度
fun Context.getScreenWidth() : Int {
    val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return wm.defaultDisplay.width
}

fun Context.showToast(msg: String, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this,msg, length).show()
}

/**
 * Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5
 * = 28.
 */
fun Context.dpToPx(dp: Float): Int =
    (dp * resources.displayMetrics.density + 0.5f).toInt()

fun showToast(context: Context, msg: String) = context.showToast(msg)

fun showErrorToast(context: Context, msg: String) = context.showToast(msg)
