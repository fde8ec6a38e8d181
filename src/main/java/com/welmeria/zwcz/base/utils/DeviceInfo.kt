/*
 * Supplies app and device identifiers. The versionName and channel getters read the stored
 * Application, so sApp must be set before either is read, or they throw NullPointerException.
 * getDeviceId chooses its source by API level and returns an empty string when it cannot read one.
 */
package com.welmeria.zwcz.base.utils

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import app.channel.ChannelHelper
import com.nirvana.tools.core.AppUtils

object DeviceInfo {

    var sApp: Application? = null

    val versionName: String
        get() = AppUtils.getVersionName(sApp!!.applicationContext)

    /**
     * A null channel from ChannelHelper becomes the fixed label UNKNOWN_CHANNEL.
     */
    val channel: String
        get() = ChannelHelper.getChannel(sApp!!.applicationContext) ?: "UNKNOWN_CHANNEL"

    fun getDeviceId(context: Context?): String {
        var deviceId = ""
        // A null context gives the empty string.
        if (context == null) return deviceId
        // On API 29 and later only ANDROID_ID is read, so no phone permission is involved.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } else {
            // A missing telephony service, or one that is not a TelephonyManager, leaves the empty
            // string.
            val telephonyService = context.getSystemService(Context.TELEPHONY_SERVICE) ?: return deviceId
            if (telephonyService is TelephonyManager) {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // From API 23 the permission is checked at run time, and without
                    // READ_PHONE_STATE the empty string is returned before any telephony id is
                    // read.
                    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                        return deviceId
                    }
                }
                // Below API 29 the IMEI (API 26+) or device id, else the ANDROID_ID setting
                deviceId = if (telephonyManager.deviceId != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        telephonyManager.imei
                    } else {
                        telephonyManager.deviceId
                    }
                } else {
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                }
            }
        }
        return deviceId
    }
}
