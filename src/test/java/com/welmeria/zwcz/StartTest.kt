/*
 * Checks the launcher screen's start flow: the privacy dialog on first start, its confirm and
 * cancel buttons, the delayed move to login or main, and the clickable agreement link in the
 * dialog text. Time moves only through ShadowLooper.idleMainLooper and Backend.idle, so delays and
 * late answers are stepped explicitly. Within a test, what the first launch stores in AppDataStore
 * is still there for the second launch.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.activity.BrowserActivity
import com.welmeria.zwcz.ui.activity.LoginActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.activity.WelcomeActivity
import com.welmeria.zwcz.ui.widget.dialog.PrivacyDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

/** The launcher's first start with the privacy consent, later starts, the dialog's links. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = Backend.reset()

    private fun launch(): WelcomeActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Builds WelcomeActivity directly, but with the real launcher intent.
        return Robolectric.buildActivity(WelcomeActivity::class.java, intent).setup().get()
    }

    private fun dialogOf(activity: WelcomeActivity) =
        activity.supportFragmentManager.findFragmentByTag("MDialog") as PrivacyDialog?

    @Test
    fun firstStartAsksConsentThenLoginLaterStartsGoToMain() {
        val first = launch()
        assertTrue(Backend.texts(first).contains("同意"))
        dialogOf(first)!!.binding.confirm.performClick()
        assertTrue(AppDataStore.getBoolean("accept_privacy", false))
        ShadowLooper.idleMainLooper(400, MILLISECONDS)
        assertNull(shadowOf(first).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, MILLISECONDS)
        // Nothing is started at 400 ms. 100 ms later, 500 ms after confirm, LoginActivity starts
        // because no account is stored.
        assertEquals(LoginActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Later start with a stored account: no dialog, main after the delay.
        AppDataStore.put("login_account_data", AccountData("t", "13800000000"))
        val second = launch()
        // The stored consent suppresses the dialog, and the stored account sends this start to
        // MainActivity after the same 500 ms.
        assertNull(dialogOf(second))
        ShadowLooper.idleMainLooper(500, MILLISECONDS)
        assertEquals(MainActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun cancelClosesTheApp() {
        val activity = launch()
        dialogOf(activity)!!.binding.cancel.performClick()
        assertTrue(activity.isFinishing)
        assertFalse(AppDataStore.getBoolean("accept_privacy", false))
        ShadowLooper.idleMainLooper(1, SECONDS)
        // Cancel stores no consent, finishes the screen and starts nothing, even a full second
        // later.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun linkAnswerArrivingAfterTheDialogClosedIsDropped() {
        val activity = launch()
        ShadowLooper.idleMainLooper(1, HOURS)
        val dialog = dialogOf(activity)!!
        val link = (dialog.binding.tvContent.text as Spanned).getSpans(86, 92, ClickableSpan::class.java).single()
        val errors = ArrayList<Throwable>()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Exceptions that escape on this thread, such as a crash from the late answer, are
        // collected instead of failing elsewhere; finally restores the previous handler.
        thread.setUncaughtExceptionHandler { _, e -> errors.add(e) }
        try {
            link.onClick(dialog.binding.tvContent)
            // Confirm closes the dialog before the link's request has been answered.
            dialog.binding.confirm.performClick()
            Backend.idle(4000)
            ShadowLooper.idleMainLooper(1, SECONDS)
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertEquals(emptyList<Throwable>(), errors)
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The late answer threw nothing and started no browser; LoginActivity was the only start.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun dialogLinkOpensTheServersAgreementInTheBrowser() {
        val activity = launch()
        // The link ignores taps within 500 ms of an earlier one.
        ShadowLooper.idleMainLooper(1, HOURS)
        val content = dialogOf(activity)!!.binding.tvContent
        val link = (content.text as Spanned).getSpans(86, 92, ClickableSpan::class.java).single()
        link.onClick(content)
        // The first answers of a run take a few seconds to arrive.
        repeat(75) { if (shadowOf(app).peekNextStartedActivity() == null) Backend.idle(200) }
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("browserUrl")
        // The agreement URL is served by the local backend; the URL doubles as the failure
        // message.
        assertTrue(url, url!!.startsWith("http://127.0.0.1:${Backend.port}/pages/privacy_agreement"))
        val browser = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        // BrowserActivity loads exactly the URL it received into its WebView.
        assertEquals(url, shadowOf(browser.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }
}
