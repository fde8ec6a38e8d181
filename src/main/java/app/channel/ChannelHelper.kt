package app.channel

import android.content.Context
import android.content.pm.PackageManager

object ChannelHelper {
    /**
     * The install channel from the application's `CHANNEL` meta-data; null when absent.
     */
    fun getChannel(context: Context): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("CHANNEL")
}
