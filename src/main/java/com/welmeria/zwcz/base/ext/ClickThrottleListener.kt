/*
 * Disables the view before running the action and re-enables it delayMillis later, so taps in that
 * window are ignored.
 */
package com.welmeria.zwcz.base.ext

import android.view.View

class ClickThrottleListener(
    private val view: View,
    private val action: (View) -> Unit,
    private val delayMillis: Long
) : View.OnClickListener {
    override fun onClick(v: View) {
        view.isClickable = false
        action(view)
        view.postDelayed({ view.isClickable = true }, delayMillis)
    }
}
