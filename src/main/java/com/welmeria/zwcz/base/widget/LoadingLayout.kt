/*
 * Covers an area with a loading, empty or failure panel, or hides itself on success. The
 * constructor reads icons and texts from XML attributes with built-in defaults, then starts in the
 * loading state. setLoadState swaps the one image view, the one text view and the click handler on
 * the loadings view, so only the empty and failure panels react to taps. Both run the single
 * callback from setOnEmptyListener. While visible, the layout consumes touches by default, so
 * views beneath it cannot be tapped.
 */
package com.welmeria.zwcz.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.ext.isRapidClick
import databinding.LoadingLayoutBinding
import kotlin.jvm.JvmOverloads

class LoadingLayout @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // With attachToParent set to true, the panel views become children of this layout.
    private val binding = LoadingLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    private var loadingIcon: Drawable?
    private var loadingText: String

    private var emptyIcon: Drawable?
    private var emptyText: String

    private var failIcon: Drawable?
    private var failText: String

    private var intercept: Boolean = true

    private var emptyClickCallback: (() -> Unit)? = null

    init {
        // These defaults apply when there are no XML attributes, as when the view is built from
        // code.
        loadingIcon = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_loading, null)
        loadingText = "加载中..."
        emptyIcon = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_empty, null)
        emptyText = "无数据"
        failIcon = ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_error, null)
        failText = "网络不给力，请刷新重试"
        var typedArray: TypedArray? = null
        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout)
            loadingIcon = (typedArray.getDrawable(R.styleable.LoadingLayout_loadingSrc)
                ?: ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_loading, null)) as Drawable
            // Once attrs exist, a missing text attribute gives an empty string rather than the
            // default text, while a missing icon falls back to the default drawable.
            loadingText =
                typedArray.getString(R.styleable.LoadingLayout_loadingDescText) ?: ""
            emptyIcon = (typedArray.getDrawable(R.styleable.LoadingLayout_emptySrc)
                ?: ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_empty, null)) as Drawable
            emptyText = typedArray.getString(R.styleable.LoadingLayout_emptyDescText) ?: ""
            failIcon = (typedArray.getDrawable(R.styleable.LoadingLayout_failSrc)
                ?: ResourcesCompat.getDrawable(resources, R.mipmap.ic_load_error, null)) as Drawable
            failText = typedArray.getString(R.styleable.LoadingLayout_failDescText) ?: ""
            // intercept stays true unless the XML sets it to false.
            intercept = typedArray.getBoolean(R.styleable.LoadingLayout_intercept, true)
            typedArray.recycle()
        }
        // A new layout starts visible in the loading state.
        showLoading()
    }

    private fun onEmptyClicked(view: View) {
        // Taps that isRapidClick reports as rapid are dropped.
        if (isRapidClick()) {
            return
        }
        emptyClickCallback?.invoke()
    }

    private fun onFailClicked(view: View) {
        if (isRapidClick()) {
            return
        }
        // A tap on the failure panel runs the same callback as a tap on the empty panel.
        emptyClickCallback?.invoke()
    }

    fun setLoadState(loadState: Int) {
        // Success hides the layout with GONE and leaves the last panel's views and click listener
        // in place.
        if (loadState == LOAD_STATE_SUCCESS) {
            visibility = View.GONE
            return
        }

        visibility = View.VISIBLE
        // Any value other than the four constants only makes the layout visible and keeps the
        // previous panel.
        when (loadState) {
            LOAD_STATE_LOADING -> {
                binding.ivLoading.setImageDrawable(loadingIcon)
                binding.tvLoading.text = loadingText
                // Drops any tap handler left over from an earlier empty or failure state.
                binding.loadings.setOnClickListener(null)
            }
            LOAD_STATE_EMPTY -> {
                binding.ivLoading.setImageDrawable(emptyIcon)
                binding.tvLoading.text = emptyText
                binding.loadings.setOnClickListener { onEmptyClicked(it) }
            }
            LOAD_STATE_FAIL -> {
                binding.ivLoading.setImageDrawable(failIcon)
                binding.tvLoading.text = failText
                binding.loadings.setOnClickListener { onFailClicked(it) }
            }
        }
    }

    fun showLoading() {
        setLoadState(LOAD_STATE_LOADING)
    }

    // Touches go to this layout's own views first. When intercept is true, every touch counts as
    // consumed and never reaches the views behind this layout.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev) || intercept
    }

    fun setOnEmptyListener(listener: (() -> Unit)) {
        // Only one listener is kept, and a later call replaces it.
        emptyClickCallback = listener
    }

    companion object {

        /**
         * These are the values that setLoadState accepts.
         */
        const val LOAD_STATE_LOADING = 0
        const val LOAD_STATE_EMPTY = 1
        const val LOAD_STATE_FAIL = 2
        const val LOAD_STATE_SUCCESS = 3
    }
}
