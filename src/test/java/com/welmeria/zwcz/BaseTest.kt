/*
 * Robolectric tests for the base layer, each starting from fresh server state through
 * Backend.reset. Most screen tests log in first, then resolve the "router_debt_record" route and
 * build DebtRecordActivity from the intent that the application recorded, so the screen loads real
 * answers from the loopback BackendServer. The other tests call helpers directly: AppDataStore
 * defaults and round trips, the rapid-click window, version comparison and rental-duration labels.
 * The rapid-click test measures wall-clock time, because Backend.idle sleeps between looper runs.
 */
package com.welmeria.zwcz

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.welmeria.zwcz.base.R
import com.welmeria.zwcz.base.ext.isRapidClick
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.utils.ActivityStack
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.base.utils.getRentalDurationLabel
import com.welmeria.zwcz.base.utils.isNewerVersion
import com.welmeria.zwcz.base.version.LoadingFragment
import com.welmeria.zwcz.base.widget.LoadingLayout
import com.welmeria.zwcz.base.widget.dialog.MDialog
import com.welmeria.zwcz.ui.activity.DebtRecordActivity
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

/** The base layer: BaseActivity, ActivityStack, MDialog and the rules the screens rest on. */
@RunWith(RobolectricTestRunner::class)
class BaseTest {
    @Before
    fun setUp() = Backend.reset()

    /**
     * Stores a logged-in account in AppDataStore before any screen is opened, so the screen's own
     * requests carry that account.
     */
    private fun login() = Backend.login("13800000003")

    /**
     * Under Robolectric, navigateTo only records the start. The recorded intent is therefore taken
     * and used to build the activity by hand, which keeps whatever extras the route put on it.
     */
    private fun openDebtRecords(): DebtRecordActivity {
        val app = RuntimeEnvironment.getApplication()
        app.navigateTo("router_debt_record")
        val intent = shadowOf(app).nextStartedActivity
        // visible() attaches the window, so isShown and the text walk over the decor view see real
        // visibility. The idle call then lets the first page load.
        return Robolectric.buildActivity(DebtRecordActivity::class.java, intent).setup().visible().get().also { Backend.idle() }
    }

    @Test
    fun routeOpensScreenWithBindingAndToolbar_finishAllClosesOpenScreens() {
        login()
        val first = openDebtRecords()
        assertTrue(first.binding.rvTab.isShown)
        // The base activity puts a custom action bar view that contains tv_title. A null result
        // here means that view was never set.
        assertTrue(first.supportActionBar!!.customView.findViewById<View>(R.id.tv_title) != null)
        val second = openDebtRecords()
        // Uses identity and not equality: the stack's top must be the activity created last.
        assertTrue(ActivityStack.instance.getTopActivity() === second)
        assertFalse(first.isFinishing || second.isFinishing)

        // Finishing takes effect straight away as far as isFinishing is concerned, so both screens
        // report it without any looper run.
        ActivityStack.instance.finishAllActivities()
        assertTrue(first.isFinishing && second.isFinishing)
    }

    @Test
    fun mDialogConfirmRunsCallback() {
        login()
        val host = openDebtRecords()
        var tapped: Int? = null
        // With false as the third argument, the dialog shows only a confirm button, as the check
        // for the missing "取消" confirms. The callback receives the tapped view, and its id is
        // recorded here.
        MDialog("更新提示", "新版本", false) { tapped = it.id }.show(host.supportFragmentManager, "MDialog")
        // show() commits the fragment transaction asynchronously, so the dialog's views exist only
        // after the main looper runs.
        ShadowLooper.idleMainLooper()
        assertTrue(Backend.texts(host).containsAll(listOf("更新提示", "新版本", "确定")))
        assertFalse("取消" in Backend.texts(host))

        val dialog = host.supportFragmentManager.findFragmentByTag("MDialog") as MDialog
        dialog.requireView().findViewById<TextView>(R.id.confirm).performClick()
        assertEquals(R.id.confirm, tapped)
    }

    @Test
    fun loadingFragmentSurvivesRecreation_itsLayoutPassesTapsToRetryAndHides() {
        login()
        val app = RuntimeEnvironment.getApplication()
        app.navigateTo("router_debt_record")
        val controller = Robolectric.buildActivity(DebtRecordActivity::class.java, shadowOf(app).nextStartedActivity).setup().visible()
        // The fragment is added by tag so it can be found again after recreation, when the
        // fragment manager restores it into the new activity instance.
        controller.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, LoadingFragment(controller.get()), "loading").commitNow()
        // controller.get() returns the new instance after this call, so every later lookup goes
        // through the controller and not through a saved reference.
        controller.recreate()
        Backend.idle(600)
        val layout = (controller.get().supportFragmentManager.findFragmentByTag("loading") as LoadingFragment).binding.loadingLayout
        var retried = 0
        layout.setOnEmptyListener { retried++ }
        layout.setLoadState(LoadingLayout.LOAD_STATE_FAIL)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A real DOWN/UP pair through dispatchTouchEvent, aimed at the centre, exercises the
            // layout's touch handling instead of calling performClick directly.
            layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, layout.width / 2f, layout.height / 2f, 0))
        }
        // View posts its click after ACTION_UP, so the listener runs only once the looper is
        // idled.
        ShadowLooper.idleMainLooper()
        assertEquals(1, retried)
        layout.setLoadState(LoadingLayout.LOAD_STATE_SUCCESS)
        assertEquals(View.GONE, layout.visibility)
    }

    @Test
    fun appDataStoreRoundTripAndDefaults() {
        // Missing keys give null for typed objects and the caller's default for primitives and
        // strings.
        assertNull(AppDataStore.get("login_account_data", AccountData::class.java))
        assertEquals("", AppDataStore.getString("oaid_key", ""))
        assertFalse(AppDataStore.getBoolean("accept_privacy", false))

        AppDataStore.save("login_account_data", AccountData("tk", "13800000000", 2))
        AppDataStore.putString("oaid_key", "oaid-1")
        AppDataStore.put("accept_privacy", true)
        assertEquals(AccountData("tk", "13800000000", 2), AppDataStore.get("login_account_data", AccountData::class.java))
        // The String default picks the string lookup, so the same get reads what putString wrote.
        assertEquals("oaid-1", AppDataStore.get("oaid_key", ""))
        assertTrue(AppDataStore.getBoolean("accept_privacy", false))

        // Putting null removes the stored object, so the typed get falls back to null.
        AppDataStore.put("login_account_data", null)
        assertNull(AppDataStore.get("login_account_data", AccountData::class.java))
    }

    @Test
    fun rapidClickWindowIs500msFromTheLastAcceptedClick() {
        // Waits past 500 ms of real time so that no earlier accepted click is still inside the
        // window. From there: accepted at 0 ms, rejected right after, still rejected at about 300
        // ms, and accepted at about 600 ms. The rejected calls do not restart the window.
        Backend.idle(600)
        assertFalse(isRapidClick())
        assertTrue(isRapidClick())
        Backend.idle(300)
        assertTrue(isRapidClick())
        Backend.idle(300)
        assertFalse(isRapidClick())
    }

    @Test
    fun newerVersionAndRentalDurationBounds() {
        assertTrue(isNewerVersion("1.0.0", "1.0.1"))
        // Segments compare as numbers: 9 < 10. A plain string comparison would rank "1.9.0" above
        // "1.10.0".
        assertTrue(isNewerVersion("1.9.0", "1.10.0"))
        assertFalse(isNewerVersion("1.0.1", "1.0.1"))
        assertFalse(isNewerVersion("2.0.0", "1.9.9"))

        // Only codes 1 through 6 have labels. Null, 0 and 7 all fall outside that range and give
        // an empty string.
        assertEquals("", getRentalDurationLabel(null))
        assertEquals("", getRentalDurationLabel(0))
        assertEquals("1个月", getRentalDurationLabel(1))
        assertEquals("24个月以上", getRentalDurationLabel(6))
        assertEquals("", getRentalDurationLabel(7))
    }
}
