package com.welmeria.zwcz.base.arch.activity.base

import android.content.BroadcastReceiver
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.viewbinding.ViewBinding
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.ext.BindingActivity
import com.welmeria.zwcz.base.ext.inflateActivityBinding
import com.welmeria.zwcz.base.utils.ActivityStack

/**
 * Activity base: inflates [binding] from the subclass's type argument, applies the status bar
 * style and the default toolbar, then calls [bindContent].
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), BindingActivity<VB> {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.instance.push(this)
        binding = inflateActivityBinding(layoutInflater)
        setContentView(binding.root)
        BindingActivity.ActivityHelper.applyStatusBarStyle(this, this)
        BindingActivity.ActivityHelper.initToolbar(this, this)
        bindContent(binding)
    }

    override fun onDestroy() {
        BindingActivity.ActivityHelper.unregisterReceivers(this, this)
        ActivityStack.instance.remove(this)
        super.onDestroy()
    }

    open fun isStatusBarLight(): Boolean = true

    open fun isFullScreen(): Boolean = false

    open fun isNavigationBarHidden(): Boolean = false

    open fun isSwipeBackEnabled(): Boolean = false

    /**
     * Below API 30: layout and status bar icons through the system UI flags.
     */
    open fun attachActivity(activity: BaseActivity<*>, immersive: Boolean, isWhite: Boolean) {
        BindingActivity.ActivityHelper.setSystemUiFlags(this, activity, immersive, isWhite)
    }

    /**
     * Content drawn behind a transparent status bar; unless full screen, the root is padded by the
     * status bar height. A hidden navigation bar is hidden here.
     */
    open fun attachListener(activity: BaseActivity<*>) {
        BindingActivity.ActivityHelper.setTransparentStatusBar(this, activity)
        if (!activity.isFullScreen()) {
            ViewCompat.setOnApplyWindowInsetsListener(activity.binding.root) { view, insets ->
                view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
                insets
            }
        }
        if (activity.isNavigationBarHidden()) {
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .hide(WindowInsetsCompat.Type.navigationBars())
        }
    }

    /**
     * Local broadcast receivers unregistered when the screen is destroyed.
     */
    open fun getReceivers(): List<BroadcastReceiver>? = null

    open fun handleBackPressed() {
        finish()
    }

    fun setTitle(title: String) {
        super.setTitle(title)
        supportActionBar?.customView?.findViewById<TextView>(R.id.tv_title)?.text = title
    }
}
