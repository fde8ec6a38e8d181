package com.welmeria.zwcz

import android.app.Application
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.retrofit.repository.base.ApiRepository
import com.welmeria.zwcz.base.utils.ActivityStack
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.base.utils.DeviceInfo

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        DeviceInfo.sApp = this
        // A 401 means the login has expired: as on log-off, the stored account is cleared, login
        // opens and the stacked screens finish.
        ApiRepository.errorCallback = {
            AppDataStore.put("login_account_data", null)
            navigateTo("router_login")
            ActivityStack.instance.finishAllActivities()
        }
    }
}
