/*
 * Robolectric tests of LoginActivity against the loopback BackendServer, with a fresh server and a
 * newly built activity for each test. Requests run on IO threads, so the tests wait with
 * Backend.await for a toast, an SMS code on the server, or a recorded activity start. The tap
 * helper advances the main looper past the screen's 500 ms tap guard between clicks. The input
 * checks are run in order, each one clearing the previous mistake. The one-key test sets a system
 * property that tearDown clears afterwards, so later tests do not see it.
 */
package com.welmeria.zwcz

import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.ui.activity.BrowserActivity
import com.welmeria.zwcz.ui.activity.LoginActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.BackendServer
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

/** The login screen against the backend stand-in, and the checks before sending. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val phone = "13800138000"
    private lateinit var activity: LoginActivity
    /**
     * A getter rather than a stored field, so it always reads the binding of the activity built in
     * setUp.
     */
    private val b get() = activity.binding

    @Before
    fun setUp() {
        Backend.reset()
        activity = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
    }

    @After
    fun tearDown() {
        // The one-key test sets this property to choose the number the auth helper signs in with.
        // Clearing it stops that number carrying over to other tests.
        System.clearProperty(PhoneNumberAuthHelper.PHONE_PROPERTY)
    }

    /** Taps a view, then lets its 500 ms tap guard pass. */
    private fun tap(v: View) {
        v.performClick()
        // Advances the main looper's clock 600 ms and runs what falls due, which moves past the
        // 500 ms guard before the next tap.
        ShadowLooper.idleMainLooper(600, MILLISECONDS)
    }

    /** Lets the server's answer arrive: the first ones of a run take a few seconds. */

    private fun started() = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()

    /**
     * Reads the key under which the app stores the logged-in account, the same key Backend.login
     * writes.
     */
    private fun stored() = AppDataStore.get("login_account_data", AccountData::class.java)

    private fun assertMainStarted() =
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

    @Test
    fun codeRequestCountsDownSixtySeconds() {
        b.etPhone.setText(phone)
        b.tvGetCode.performClick()
        // The countdown text and the disabled state are set at the moment of the click, before any
        // server answer.
        assertEquals("60s后重新获取", b.tvGetCode.text.toString())
        assertFalse(b.tvGetCode.isEnabled)
        // The code request finishes on an IO thread, and its result shows as a toast, so the test
        // waits for that toast.
        Backend.await { ShadowToast.getTextOfLatestToast() != null }
        assertNotNull(BackendServer.smsCode(phone))
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper(1, SECONDS)
        // Each 1 s of looper time takes one tick: 60 - 1 - 58 leaves "1s". The next tick restores
        // the label and re-enables the button.
        assertEquals("59s后重新获取", b.tvGetCode.text.toString())
        repeat(58) { ShadowLooper.idleMainLooper(1, SECONDS) }
        assertEquals("1s后重新获取", b.tvGetCode.text.toString())
        ShadowLooper.idleMainLooper(1, SECONDS)
        assertEquals("获取验证码", b.tvGetCode.text.toString())
        assertTrue(b.tvGetCode.isEnabled)
    }

    @Test
    fun codeLoginStoresAccountAndOpensMain() {
        b.etPhone.setText(phone)
        tap(b.tvGetCode)
        // Waits until the server holds the code, so the login sends the exact code it issued.
        Backend.await { BackendServer.smsCode(phone) != null }
        b.etCode.setText(BackendServer.smsCode(phone))
        b.cbPrivacy.isChecked = true
        b.buttonLogin.performClick()
        Backend.await { started() != null }
        assertEquals(phone, stored()!!.mobile)
        // Storing the account, showing the toast, starting MainActivity and finishing the activity
        // all happen on a successful login.
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast())
        assertMainStarted()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun oneKeyLoginSignsInWithTheCarrierToken() {
        System.setProperty(PhoneNumberAuthHelper.PHONE_PROPERTY, "13900139000")
        b.cbPrivacy.isChecked = true
        b.oneKeyLogin.performClick()
        ShadowLooper.idleMainLooper()
        // The auth helper shows its login page as a dialog, and its button is found by the tag the
        // helper exposes.
        val page: Dialog = ShadowDialog.getLatestDialog()
        page.window!!.decorView.findViewWithTag<View>(PhoneNumberAuthHelper.LOGIN_BUTTON_TAG).performClick()
        Backend.await { started() != null }
        // Signing in closes the auth page before MainActivity starts.
        assertFalse(page.isShowing)
        assertEquals("13900139000", stored()!!.mobile)
        assertMainStarted()
    }

    @Test
    fun agreementLinksOpenTheServersPages() {
        // The first 14 characters hold the two agreement links. zip pairs the spans, in the order
        // getSpans returns them, with the two page names.
        val spans = (b.tvPrivacy.text as Spanned).getSpans(0, 14, ClickableSpan::class.java)
        val app = RuntimeEnvironment.getApplication()
        for ((span, page) in spans.zip(listOf("privacy_agreement", "privacy_policy"))) {
            span.onClick(b.tvPrivacy)
            Backend.await { started() != null }
            val intent: Intent = shadowOf(app).nextStartedActivity
            assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
            val url = intent.getStringExtra("browserUrl")!!
            // The URL is built from api.base.url, which Backend set to the loopback port when the
            // server first started.
            assertTrue(url, url.startsWith("http://127.0.0.1:${Backend.port}/pages/$page"))
        }
    }

    @Test
    fun checksStopHarmlessMistakesAndServerErrorsAreShown() {
        // Each check stops a different incomplete state, in this order: no phone for a code, no
        // phone, no code, privacy unchecked, and one-key login without consent.
        tap(b.tvGetCode)
        assertEquals("请先输入手机号", ShadowToast.getTextOfLatestToast())
        tap(b.buttonLogin)
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText(phone)
        tap(b.buttonLogin)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        b.etCode.setText("000000")
        tap(b.buttonLogin)
        assertEquals("请先同意隐私政策", ShadowToast.getTextOfLatestToast())
        tap(b.oneKeyLogin)
        assertEquals("请先同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        Backend.idle()
        // None of the refused taps reached the server or opened the auth page.
        assertNull(BackendServer.smsCode(phone))
        assertNull(ShadowDialog.getLatestDialog())
        // With the box checked the wrong code goes out, and the server's refusal is shown.
        b.cbPrivacy.isChecked = true
        tap(b.buttonLogin)
        // The refusal arrives from the server after a delay, so the test waits for that toast
        // specifically.
        Backend.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast())
        assertNull(stored())
        // A failed login stores nothing and starts no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
