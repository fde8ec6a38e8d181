/*
 * Draws a TextView's text with a two-colour linear gradient and optional fake bold. Colours and
 * bold are read from XML attributes in init, with built-in defaults, and the gradient shader is
 * attached to the text paint during layout, once the view's size is known.
 */
package com.welmeria.zwcz.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.welmeria.zwcz.feature.R

class GradientTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {


    private var startColor = Color.parseColor("#40C2AE")
    private var endColor = Color.parseColor("#A67BE1")
    private var bold = false

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView, 0, 0)
        startColor = array.getColor(R.styleable.GradientTextView_gradient_start_color, startColor)
        endColor = array.getColor(R.styleable.GradientTextView_gradient_end_color, endColor)
        bold = array.getBoolean(R.styleable.GradientTextView_gradient_bold, bold)
        array.recycle()
        // Fake bold thickens the glyph strokes in the paint itself, so no bold typeface is needed.
        if (bold) paint.isFakeBoldText = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The shader is sized to the view, so it is rebuilt only when the bounds change. For
        // example, a 200x50 view gets a diagonal from (0,0) to (200,50), and CLAMP extends the end
        // colours past both ends.
        if (changed) {
            paint.shader = LinearGradient(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                startColor,
                endColor,
                Shader.TileMode.CLAMP
            )
        }
    }
}
