/*
 * Sends OAID data through the repository in the background with the device channel, passing 1 from
 * fetchConfig and 2 from the first login.
 */
package com.app.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.welmeria.app.ui.repository.OaidRepository
import com.welmeria.zwcz.base.utils.DeviceInfo
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StartupViewModel : ViewModel() {
    private val repository by lazy {
        OaidRepository()
    }

    fun onStart() {
    }

    fun onLogin(loginCount: Int) {
        // Only a login count of zero triggers the call.
        if (loginCount == 0) {
            GlobalScope.launch {
                // runCatching swallows any exception, so a failed load ends the coroutine quietly;
                // GlobalScope keeps it running past this ViewModel.
                runCatching {
                    val channel = DeviceInfo.channel
                    repository.loadOaid(2, channel)
                }
            }
        }
    }

    fun fetchConfig() {
        GlobalScope.launch {
            runCatching {
                val channel = DeviceInfo.channel
                repository.loadOaid(1, channel)
            }
        }
    }
}
