package network

import android.util.Log
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.base.utils.DeviceInfo
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the JSON content type, the login token and client/device information
 * as headers to every outgoing request.
 */
class RequestInterceptor : Interceptor {

	companion object {
		private val tag = RequestInterceptor::class.java.simpleName
	}

	@Throws(IOException::class)
	override fun intercept(chain: Interceptor.Chain): Response {
		var original = chain.request()
		val url = original.url.toString()
		// header() replaces any value of the same name, so these override caller-set headers. With
		// no saved login the token header is sent empty rather than left out.
		val request = original.newBuilder()
			.url(url)
			.header(
				"Content-Type",
				"application/json"
			).header(
				"token",
				AppDataStore.get("login_account_data", AccountData::class.java)?.token ?: ""
			).header(
				"client",
				"android"
			).header(
				"channel",
				DeviceInfo.channel
			).header(
				"deviceId",
				AppDataStore.get("oaid_key", "")
			).header(
				"version",
				DeviceInfo.versionName
			).method(original.method, original.body).build()
		// The login token is left out of the log.
		Log.d(tag, "intercept:${request.headers.newBuilder().removeAll("token").build()}")
		// Only the rebuilt request goes on down the chain.
		return chain.proceed(request)
	}
}
