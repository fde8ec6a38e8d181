/*
 * Robolectric tests of MainActivity and its home page, with fresh server state and no login. Each
 * test builds the activity and idles until the server's seed data has loaded. The tests tap the
 * bottom tabs and read the ViewPager2 position. They open dialogs and find them through both
 * fragment managers. They check which activity or intent a tap records. Two tests rebuild state on
 * purpose, one recreating the activity and one detaching and reattaching the home fragment, to
 * check that a shown dialog, the observers and the item decorations are not duplicated.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.ui.viewmodel.HomeViewModel
import com.welmeria.zwcz.base.widget.dialog.MDialog
import com.welmeria.zwcz.ui.activity.AddCreditActivity
import com.welmeria.zwcz.ui.activity.AddEnterPriseActivity
import com.welmeria.zwcz.ui.activity.AddNetDebtActivity
import com.welmeria.zwcz.ui.activity.AddPrivateActivity
import com.welmeria.zwcz.ui.activity.BrowserActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The main screen (tabs, delegation sheet, forced update) and the home page. */
@RunWith(RobolectricTestRunner::class)
class MainHomeTest {
    @Before
    fun setUp() {
        Backend.reset()
    }

    private fun start(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().visible().get().also { Backend.idle() }

    private fun MainActivity.tap(id: Int) {
        findViewById<View>(id).performClick()
        // The tap guard and the fragment transactions both need looper time before the result can
        // be read.
        Backend.idle(300)
    }

    private fun MainActivity.dialog(tag: String): View? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().firstOrNull { it.tag == tag && it.dialog?.isShowing == true }
            ?.dialog?.window?.decorView

    @Test
    fun tabsSwitchPagerAndCentreSheetOpensTheFourAddRoutes() {
        val activity = start()
        val pager = activity.findViewById<ViewPager2>(R.id.vp2)
        activity.tap(R.id.ll_my)
        assertEquals(1, pager.currentItem)
        // The selected tab is marked with the selected state, which moves off when another tab is
        // chosen.
        assertTrue(activity.findViewById<View>(R.id.ll_my).isSelected)
        activity.tap(R.id.ll_home)
        assertEquals(0, pager.currentItem)
        assertFalse(activity.findViewById<View>(R.id.ll_my).isSelected)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        mapOf(
            R.id.tvCredit to AddCreditActivity::class.java, R.id.tvDebt to AddNetDebtActivity::class.java,
            R.id.tvEnterprise to AddEnterPriseActivity::class.java, R.id.tvPerson to AddPrivateActivity::class.java
        ).forEach { (entry, screen) ->
            activity.tap(R.id.ll_center)
            val sheet = activity.dialog("DelegationDialog")!!
            sheet.findViewById<View>(entry).performClick()
            Backend.idle(300)
            assertEquals(screen.name, app.nextStartedActivity.component!!.className)
            // Opening an add screen also closes the delegation sheet.
            assertTrue(activity.dialog("DelegationDialog") == null)
        }
    }

    @Test
    fun updateDialogOnlyForForcedNewerVersion() {
        val app = RuntimeEnvironment.getApplication()
        // Installed 1.0.0 = the server's version: no prompt.
        assertTrue(start().supportFragmentManager.findFragmentByTag("MDialog") == null)

        // Installed 0.9.0 is below the server's min_version: forced update to 1.0.0, confirm opens the market.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        // Recreated with the prompt open (as on rotation): the screen shows it once again.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible().also { Backend.idle() }
        // The prompt's fragment is restored on recreation. The count below shows the new activity
        // did not add a second one when it checked the version again.
        controller.recreate()
        Backend.idle()
        val activity = controller.get()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is MDialog })
        val dialog = (activity.supportFragmentManager.findFragmentByTag("MDialog") as DialogFragment).dialog!!
        assertTrue(Backend.texts(activity).any { it.contains("v1.0.0") })
        // Confirming the forced update opens the app's market page with ACTION_VIEW.
        dialog.findViewById<View>(R.id.confirm).performClick()
        val market = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=${app.packageName}", market.dataString)
    }

    @Test
    fun homeShowsSeedSectionsWithAtMostFourCasesAndACaseOpensItsUrl() {
        val activity = start()
        val partners = activity.findViewById<RecyclerView>(R.id.rvCoops)
        val cases = activity.findViewById<RecyclerView>(R.id.rvSamples)
        // The server seeds 2 banners and 3 partners. Cases are capped at four, so the fifth seeded
        // case is missing from the texts.
        assertEquals(2, activity.findViewById<com.youth.banner.Banner<*, *>>(R.id.viewBanner).adapter.realCount)
        assertEquals(3, partners.adapter!!.itemCount)
        assertEquals(4, cases.adapter!!.itemCount)
        val texts = Backend.texts(activity)
        assertTrue(texts.containsAll(listOf("招商银行", "花呗", "信用卡逾期协商成功", "民间借贷调解")))
        assertFalse(texts.contains("车贷延期还款"))

        // The page's view made again (as when it comes back): its observer went with the old
        // view, and each grid keeps one spacing.
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        // Detaching destroys the fragment's view, and observers tied to that view's lifecycle go
        // with it.
        activity.supportFragmentManager.beginTransaction().detach(home).commitNow()
        assertFalse(ViewModelProvider(home)[HomeViewModel::class.java].homePageResult().hasObservers())
        activity.supportFragmentManager.beginTransaction().attach(home).commitNow()
        Backend.idle()
        // Reattaching creates the view again. A count of 1 on each grid shows the spacing
        // decoration was not added twice.
        assertEquals(listOf(1, 1), listOf(home.binding.rvCoops.itemDecorationCount, home.binding.rvSamples.itemDecorationCount))

        // The first case row opens BrowserActivity. Its extras carry the case page URL on the
        // loopback server.
        cases.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Backend.idle(300)
        val browser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        assertTrue(browser.extras.toString().contains("127.0.0.1:${Backend.port}/pages/case1"))
    }

    @Test
    fun phoneDialogShowsServerNumberAndConfirmOpensDialer() {
        val activity = start()
        // The idle calls give the server time to return the contact number the sheet shows.
        activity.tap(R.id.viewPhone)
        Backend.idle()
        val sheet = activity.dialog("PhoneNumDialog")!!
        assertEquals("020-88886666", sheet.findViewById<TextView>(R.id.num).text.toString())
        // Confirming starts ACTION_DIAL with a tel: URI built from that same number. It opens the
        // dialer and does not place the call.
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:020-88886666", dial.dataString)
    }
}
