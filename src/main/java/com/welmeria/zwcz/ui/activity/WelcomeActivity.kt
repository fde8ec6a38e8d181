/*
 * Shows a full-screen splash that holds startup until the user accepts the privacy dialog, whose
 * answer is saved in AppDataStore. Cancelling finishes the activity. Confirming saves consent and
 * continues. proceedToNext starts the common components and asks for the OAID. After a short delay
 * it opens the login or main route, depending on whether account data is stored, then finishes the
 * activity.
 */
package com.welmeria.zwcz.ui.activity

import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.startup.AppInitializer
import com.umeng.commonsdk.UMConfigure
import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.startup.CommonInitializer
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.base.utils.DeviceInfo
import com.app.ui.viewmodel.StartupViewModel
import com.welmeria.zwcz.ui.widget.dialog.PrivacyDialog
import app.binding.ActivityWelcomeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {
    private val viewModel by viewModels<StartupViewModel>()
    /**
     * Milliseconds to wait before routing away from the splash.
     */
    private val splashDelay = 500L
    override fun isStatusBarLight(): Boolean {
        return false
    }

    override fun isFullScreen(): Boolean = true

    override fun bindContent(binding: ActivityWelcomeBinding): Unit = with(binding) {
        // A failed channel lookup only prints a stack trace, so startup continues.
        try {
            val channel = DeviceInfo.channel
            Log.d(applicationContext.packageName, "channel:$channel")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The flag defaults to false, so a fresh install shows the dialog and nothing is
        // initialized until the user confirms.
        if (!AppDataStore.getBoolean("accept_privacy", false)) {
            PrivacyDialog.show(this@WelcomeActivity, object : PrivacyDialog.ClickListener {
                override fun onCancel(mDialog: PrivacyDialog?) {
                    finish()
                }

                override fun onConfirm(mDialog: PrivacyDialog?) {
                    // Saved before continuing, so later launches take the else branch and skip the
                    // dialog.
                    AppDataStore.put("accept_privacy", true)
                    proceedToNext(true)
                }
            })
        } else {
            proceedToNext(false)
        }
    }

    /**
     * isFirst is true only on the launch where consent was just given.
     */
    fun proceedToNext(isFirst: Boolean) {
        AppInitializer.getInstance(this)
            .initializeComponent(CommonInitializer::class.java)

        // The OAID callback and the delayed navigation below run independently, so routing never
        // waits for the OAID, and config is fetched only on the consenting launch.
        UMConfigure.getOaid(this,{
            AppDataStore.putString("oaid_key",it)
            if (isFirst){
                viewModel.fetchConfig()

            }
        })
           lifecycleScope.launch {
               delay(splashDelay)
               // A missing stored account sends the user to login, while any stored account goes
               // straight to main.
               if(AppDataStore.get("login_account_data",AccountData::class.java) == null){
                   this@WelcomeActivity.navigateTo("router_login")
               }else{
                   this@WelcomeActivity.navigateTo("router_main")
               }
               finish()

        }

    }
}
