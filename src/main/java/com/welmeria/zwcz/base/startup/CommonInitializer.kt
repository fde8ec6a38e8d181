/*
 * Runs shared library setup at app start through AndroidX App Startup, where create hands the
 * context to initLibraries. That setup configures routing, screen adaptation and WeChat
 * registration.
 */
package com.welmeria.zwcz.base.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.therouter.TheRouter
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import wechat.WechatHelper

class CommonInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initLibraries(context)
    }

    /**
     * An empty list means no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initLibraries(context: Context) {
        TheRouter.isDebug = false
        // The cast throws ClassCastException if applicationContext is not an Application.
        AutoSize.checkAndInit(context.applicationContext as Application)
        AutoSizeConfig.getInstance().isExcludeFontScale = true
        WechatHelper.registerWithWechat()
    }
}
