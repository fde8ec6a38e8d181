/*
 * Binds an activity to a ViewBinding type VB, leaving only bindContent for the host to implement,
 * and gathers shared window and toolbar setup in ActivityHelper. Each helper takes the host and a
 * BaseActivity, reads that activity's mode flags (swipe-back, full screen, hidden navigation bar,
 * light status bar), and writes the result to its window, decor view or support action bar.
 * unregisterReceivers detaches whatever receivers the activity reports from the
 * LocalBroadcastManager.
 */
package com.welmeria.zwcz.base.ext

import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import java.lang.reflect.Method
import v3.LayoutDefaultToolbarBinding

interface BindingActivity<VB : ViewBinding> {

    /**
     * 绑定内容视图
     */
    fun bindContent(binding: VB)


    /**
     * 静态方法实现
     */
    object ActivityHelper {

        /**
         * 应用状态栏样式
         */
        fun <VB : ViewBinding> applyStatusBarStyle(
            host: BindingActivity<VB>, activity: BaseActivity<*>
        ) {
            // Swipe-back takes priority over every other mode: content is drawn behind the system
            // bars, and both bars are hidden and reappear only temporarily on a swipe. The early
            // return skips the full-screen and normal branches.
            if (activity.isSwipeBackEnabled()) {
                // 侧滑模式
                WindowCompat.setDecorFitsSystemWindows(activity.window, false)
                val insetsController = WindowCompat.getInsetsController(
                    activity.window, activity.window.decorView
                )
                insetsController.apply {
                    hide(WindowInsetsCompat.Type.systemBars())
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
                return
            }
            val fullScreen = activity.isFullScreen()
            if (fullScreen || activity.isNavigationBarHidden()) {
                // 沉浸式模式或者隐藏底部虚拟导航键，使用边到边显示
                if (!fullScreen && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    // Reached only for a hidden navigation bar below Android 11 (API 30); full
                    // screen on any release, and a hidden navigation bar from API 30 on, go to
                    // attachListener instead.
                    activity.attachActivity(
                        activity, immersive = true, isWhite = true
                    )
                } else {
                    activity.attachListener(activity)
                }
            } else {
                // 正常显示
                WindowCompat.setDecorFitsSystemWindows(activity.window, true)
                // The white status bar is paired with light appearance below, so the status icons
                // are drawn dark and stay readable.
                activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
                val insetsController = WindowCompat.getInsetsController(
                    activity.window, activity.window.decorView
                )
                insetsController.apply {
                    show(WindowInsetsCompat.Type.statusBars())
                    isAppearanceLightStatusBars = true
                }
            }
        }

        fun <VB : ViewBinding> setTransparentStatusBar(
            host: BindingActivity<VB>,
            activity: BaseActivity<*>
        ) {
            // Drawing behind the system bars with a transparent colour lets the layout show
            // through the status bar, and light appearance makes the status icons dark.
            WindowCompat.setDecorFitsSystemWindows(activity.window, false) // 设置全屏布局
            val insetsController = WindowCompat.getInsetsController(
                activity.window, activity.window.decorView
            )
            activity.window.statusBarColor = Color.TRANSPARENT // 设置透明状态栏
            insetsController.isAppearanceLightStatusBars = true
        }

        /**
         * 初始化Toolbar，支持标题和返回键
         */
        fun <VB : ViewBinding> initToolbar(
            host: BindingActivity<VB>,
            activity: BaseActivity<*>
        ) {
            if (activity.isStatusBarLight()) {
                // Only a light status bar gets the custom toolbar; inflate is the binding's static
                // method, so invoke is called with a null receiver.
                val myInflate: Method = LayoutDefaultToolbarBinding::class.java.getMethod(
                    "inflate",
                    LayoutInflater::class.java
                )
                val instance = myInflate.invoke(null, activity.layoutInflater)
                val toolbarBinding: LayoutDefaultToolbarBinding = instance as LayoutDefaultToolbarBinding
                val view = toolbarBinding.root
                val title = activity.title
                val actionBar = activity.supportActionBar
                actionBar?.apply {
                    setDisplayShowCustomEnabled(true)
                    // Assigning DISPLAY_SHOW_CUSTOM alone replaces every other display option, so
                    // the default title and home button are dropped and only the custom view,
                    // whose tv_title shows the activity title, appears.
                    displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
                    setCustomView(
                        view,
                        ActionBar.LayoutParams(
                            ActionBar.LayoutParams.MATCH_PARENT,
                            ActionBar.LayoutParams.MATCH_PARENT
                        )
                    )
                    elevation = 0f
                    (view.parent as? Toolbar)?.apply {
                        // After setCustomView the view's parent is the action bar's Toolbar;
                        // zeroing its insets and padding lets the custom view span the full width.
                        setContentInsetsAbsolute(0,0)
                        setPadding(0,0,0,0)
                    }
                    view.findViewById<TextView>(R.id.tv_title)?.apply {
                        this.text = title
                    }
                    view.findViewById<View>(R.id.btn_navigation)?.apply {
                        // Taps on the navigation button are throttled to one per 500 ms before the
                        // activity's handleBackPressed is called.
                        setDebouncedClickListeners(this){
                            activity.handleBackPressed()
                        }
                    }
                }
            } else {
                // Without a light status bar the action bar is hidden; any failure is printed and
                // swallowed so setup continues.
                try {
                    activity.supportActionBar?.hide()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        /**
         * 设置系统UI标志
         */
        fun <VB : ViewBinding> setSystemUiFlags(
            host: BindingActivity<VB>,
            activity: BaseActivity<*>,
            isFullscreen: Boolean,
            isStatusBarLight: Boolean
        ) {
            val decorView = activity.window.decorView
            // All flags are assigned at once, replacing earlier flags on the decor view. Example:
            // full screen and light on API 23 or higher gives LAYOUT_FULLSCREEN |
            // LIGHT_STATUS_BAR; with both false the value is 0.
            var flags = if (isFullscreen) View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN else 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isStatusBarLight) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            decorView.systemUiVisibility = flags
        }


        /**
         * 判断是否显示Toolbar
         */
        fun <VB : ViewBinding> showsToolbar(host: BindingActivity<VB>): Boolean = true

        /**
         * 判断是否使用全屏模式
         */
        fun <VB : ViewBinding> isFullscreenMode(host: BindingActivity<VB>): Boolean = false

        // Like showsToolbar and isFullscreenMode above, these return fixed values whatever the
        // host: no custom status bar and no edge-to-edge.
        fun <VB : ViewBinding> usesCustomStatusBar(host: BindingActivity<VB>): Boolean = false

        fun <VB : ViewBinding> isEdgeToEdge(host: BindingActivity<VB>): Boolean = false


        fun <VB : ViewBinding> unregisterReceivers(
            host: BindingActivity<VB>,
            activity: BaseActivity<*>
        ) {
            // A null list is skipped; each listed receiver is removed from the process-wide
            // LocalBroadcastManager.
            activity.getReceivers()?.forEach {
                LocalBroadcastManager
                    .getInstance(activity)
                    .unregisterReceiver(
                        it
                    )
            }
        }
    }
}
