/*
 * A text view that gives any top compound drawable 30 dp square bounds before it is set, so tab
 * icons share one size whatever their intrinsic size.
 */
package com.welmeria.zwcz.base.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welmeria.zwcz.base.ext.dpToPx

class TopTabTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        // setCompoundDrawablesWithIntrinsicBounds also goes through this method, so its bounds for
        // the top drawable are replaced, while the left, right and bottom drawables keep theirs.
        top?.setBounds(
            0, 0,
            context.dpToPx(30f),
            context.dpToPx(30f)
        )
        super.setCompoundDrawables(left, top, right, bottom)
    }
}
