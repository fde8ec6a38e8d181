/*
 * Runs the network layer against the local backend through the app's own repositories. Each
 * assertion therefore covers request building, token handling and how answers are unwrapped. Each
 * test starts from a reset backend, and login() sends a code, reads it back from BackendServer and
 * logs in. Tests that need a token store the returned account under "login_account_data" first,
 * and failure() reports the ApiException a call throws.
 */
package com.welmeria.zwcz

import android.provider.Settings
import com.welmeria.app.ui.repository.AccountRepository
import com.welmeria.app.ui.repository.AppRepository
import com.welmeria.app.ui.repository.DebtRepository
import com.welmeria.app.ui.repository.OaidRepository
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.ui.activity.DebtRecordActivity
import com.welmeria.zwcz.ui.activity.LoginActivity
import exception.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import server.BackendServer

/** The repositories, ApiRepository and RequestInterceptor against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {
    private val phone = "13800000005"
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Backend.reset()

    private fun login(): AccountData = runBlocking {
        AccountRepository().sendVerifyCode(phone)
        // smsCode!! fails the test if the backend recorded no code for this phone.
        AccountRepository().loginByCode(phone, BackendServer.smsCode(phone)!!)
    }

    private fun failure(call: suspend () -> Any?): ApiException =
        runCatching { runBlocking { call() } }.exceptionOrNull() as ApiException

    private fun stored() = AppDataStore.get("login_account_data", AccountData::class.java)

    @Test
    fun status200UnwrapsData_otherStatusThrowsServerMessage() {
        val repo = AccountRepository()
        assertEquals("验证码已发送", runBlocking { repo.sendVerifyCode(phone) })
        val code = BackendServer.smsCode(phone)!!
        // Picks a code sure to differ from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        val wrong = failure { repo.loginByCode(phone, if (code == "000000") "111111" else "000000") }
        assertEquals(400, wrong.status)
        assertEquals("验证码错误", wrong.message)

        val account = runBlocking { repo.loginByCode(phone, code) }
        assertEquals(phone, account.mobile)
        // A first login reports login_count 0.
        assertEquals(0, account.login_count)
        assertTrue(account.token!!.isNotEmpty())
    }

    @Test
    fun storedTokenReachesServer_missingOrStaleToken401RunsAppCallbackOnMainLooper() {
        AppDataStore.put("login_account_data", login())
        // The valid token lets the request through to the server's own check of the id.
        assertEquals("地址不存在", failure { AppRepository().setDefaultAddress("none") }.message)
        // The token itself is kept out of the log.
        val logged = ShadowLog.getLogsForTag("RequestInterceptor")
        assertTrue(logged.isNotEmpty() && logged.none { stored()!!.token!! in it.msg })

        app.navigateTo("router_debt_record")
        val screen = Robolectric.buildActivity(DebtRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        Backend.idle()
        login() // a newer login makes the stored token stale
        // On this call the 401 comes back as an empty string rather than an exception.
        assertEquals("", runBlocking { AppRepository().setDefaultAddress("none") })
        // The callback waits for the main looper.
        assertNotNull(stored())
        assertNull(shadowOf(app).nextStartedActivity)
        ShadowLooper.idleMainLooper()
        assertNull(stored())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Once the main looper runs, the callback clears the account, opens LoginActivity and
        // finishes the debt record screen opened above.
        assertTrue(screen.isFinishing)

        // No stored account: no token, 401 again; where a model is expected it fails as ApiException.
        runBlocking { AppRepository().setDefaultAddress("none") }
        // getDebtInfo expects a model, so the same 401 surfaces as an ApiException with status
        // 401.
        assertEquals(401, failure { DebtRepository().getDebtInfo("1", 1) }.status)
        ShadowLooper.idleMainLooper()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun oaidReportedOnlyForVendorChannels_withStoredOaidTypeAccountAndChannelHeader() {
        AppDataStore.put("login_account_data", login())
        AppDataStore.putString("oaid_key", "oaid-42")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3") // set on every real device
        runBlocking {
            // Type 1 with the official channel sends no report; single() below proves that only
            // the vivo call reached the server.
            OaidRepository().loadOaid(1, "official")
            OaidRepository().loadOaid(2, "vivo")
        }
        val report = BackendServer.oaidReports().single()
        assertEquals(
            mapOf("vendor" to "vivo", "device_id" to "a1b2c3", "oaid" to "oaid-42", "type" to "2", "mobile" to phone, "channel" to "official"),
            report
        )
    }
}
