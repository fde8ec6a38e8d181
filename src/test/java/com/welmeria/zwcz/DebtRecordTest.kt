/*
 * Robolectric tests of the debt-record screens for an account that is logged in during setUp. Data
 * is seeded by calling DebtRepository directly with runBlocking, before or between screen loads.
 * The records screen is then built and its lists are read from the ViewPager2 page fragments. Rows
 * are opened by clicking them and then building the detail activity from the intent that the
 * application recorded. The load-more tests stop the server for one request, then run setUp again
 * and reseed, because a restarted server starts empty.
 */
package com.welmeria.zwcz

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.welmeria.app.ui.repository.DebtRepository
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.ui.activity.DebtRecordActivity
import com.welmeria.zwcz.ui.activity.DebtRecordDetailActivity
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper
import server.BackendServer
import java.util.concurrent.TimeUnit.SECONDS

/** The debt records (tabs, paging), a batch's debts and a debt's detail, for a logged-in account. */
@RunWith(RobolectricTestRunner::class)
class DebtRecordTest {
    /**
     * Talks to the same loopback server as the screens, using the account that setUp stored.
     */
    private val debts = DebtRepository()

    @Before
    fun setUp() {
        Backend.reset()
        Backend.login("13800138000")
    }

    private fun privateDebt(name: String, amount: String) =
        runBlocking { debts.updateDebt(DebtInfoData(name = name, platform_id_text = name, amount = amount)) }

    private fun records(): DebtRecordActivity =
        Robolectric.buildActivity(DebtRecordActivity::class.java).setup().visible().get().also { Backend.idle() }

    private fun AppCompatActivity.list(page: Int = 0): RecyclerView =
        supportFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById(R.id.list)

    /**
     * Reads only the rows currently laid out as children, not the whole adapter, so rows scrolled
     * off screen are not listed.
     */
    private fun shown(list: RecyclerView) = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<android.widget.TextView>(R.id.platform_text).text.toString()
    }

    /** Taps a row and opens the screen it routed to, as the router would. */
    private fun open(row: View): DebtRecordDetailActivity {
        row.performClick()
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(DebtRecordDetailActivity::class.java, intent).setup().visible().get()
            .also { Backend.idle() }
    }

    @Test
    fun bothTabsListTheStoredRecordsByType() {
        // A private debt appears in the first tab, and a debt added with a platform id appears in
        // the second. The second tab's row shows the platform text the server resolves for that
        // id, not the debtor's name.
        privateDebt("张三", "5000")
        runBlocking { debts.addDebt(DebtInfoData(name = "某公司", platform_id = "101", amount = "90000", phone = "13900000000")) }
        val activity = records()
        activity.findViewById<View>(R.id.debt_people).performClick()
        Backend.idle(300)
        // Tapping debt_people switches the pager to the second page.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.debtListPager).currentItem)
        assertEquals(listOf("张三"), shown(activity.list(0)))
        assertEquals(listOf("招商银行"), shown(activity.list(1)))
    }

    /** Takes the server down for one load-more of [list], then brings it back with what [seed] stores. */
    private fun failedLoadMore(list: RecyclerView, seed: () -> Any) {
        // With the server down, the next load-more request fails.
        BackendServer.stop()
        (list.parent as SmartRefreshLayout).autoLoadMore()
        Backend.idle()
        ShadowLooper.idleMainLooper(1, SECONDS) // the footer's finish animation
        // Restarts the server with fresh state and logs in again. The previous account and debts
        // are gone, so seed() must store them again.
        setUp()
        seed()
    }

    @Test
    fun loadMoreAfterAFailedOneAppendsTheNextPage() {
        val seed = { (1..12).forEach { privateDebt("债主$it", "$it") } }
        seed()
        val activity = records()
        val list = activity.list()
        // Twelve rows with a page size of 10: the first page shows 10.
        assertEquals(10, list.adapter!!.itemCount)
        failedLoadMore(list, seed)
        (list.parent as SmartRefreshLayout).autoLoadMore()
        Backend.idle()
        // 12 = 10 + the 2 rows of page two. The failed attempt neither skipped that page nor left
        // the list stuck at 10.
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun aBatchLoadsMoreAfterAFailedLoadMore() {
        // The 12 debts are uploaded together under one name and platform, and they show as a
        // single batch row in the second tab.
        val seed = { runBlocking { debts.uploadDebts((1..12).map { DebtInfoData(type = 1, name = "李四", platform_id = "102", amount = "$it") }) } }
        seed()
        val activity = records()
        activity.findViewById<View>(R.id.debt_people).performClick()
        Backend.idle(300)
        // The batch screen opened from that row pages its own debts, 10 at a time.
        val debtList = open(activity.list(1).findViewHolderForAdapterPosition(0)!!.itemView).findViewById<RecyclerView>(R.id.list)
        assertEquals(10, debtList.adapter!!.itemCount)
        failedLoadMore(debtList, seed)
        (debtList.parent as SmartRefreshLayout).autoLoadMore()
        Backend.idle()
        assertEquals(12, debtList.adapter!!.itemCount)
    }

    @Test
    fun aBatchOpensItsDebtsAndADebtItsDetail() {
        runBlocking {
            debts.uploadDebts(listOf(
                DebtInfoData(type = 1, name = "李四", platform_id = "102", platform_id_text = "中国工商银行", amount = "3000", phone = "13700000001"),
                DebtInfoData(type = 1, name = "李四", platform_id = "103", platform_id_text = "中国建设银行", amount = "4000", phone = "13700000001")))
        }
        val activity = records()
        activity.findViewById<View>(R.id.debt_people).performClick()
        Backend.idle(300)
        // Both uploaded debts belong to one batch, which opens as a screen listing 2 debts.
        val batch = open(activity.list(1).findViewHolderForAdapterPosition(0)!!.itemView)
        val debtList = batch.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, debtList.adapter!!.itemCount)
        assertTrue(Backend.texts(batch).containsAll(listOf("中国工商银行债务", "欠款金额：¥3000")))

        // Position 1 holds the 3000 debt, the first one uploaded, so the batch lists the later
        // debt first.
        val row = debtList.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.see_detail).performClick()
        // The detail appears on the batch screen itself or in a dialog it opens, because the texts
        // are read from batch and no new activity is built.
        Backend.idle()
        assertTrue(Backend.texts(batch).containsAll(listOf("李四", "中国工商银行", "3000", "13700000001")))
    }

    @Test
    fun aPrivateRecordOpensTheDebtDetailDirectly() {
        privateDebt("王五", "7000")
        val records = records()
        // A refresh puts a newer record above it: its row moves down and still opens its own record.
        privateDebt("赵六", "8000")
        (records.list().parent as SmartRefreshLayout).autoRefresh()
        Backend.idle()
        val detail = open(records.list().findViewHolderForAdapterPosition(1)!!.itemView)
        val texts = Backend.texts(detail)
        assertTrue(texts.containsAll(listOf("王五", "7000")))
        // The batch-row amount format is absent, which shows that a private record opens the debt
        // detail directly and not a batch list.
        assertFalse(texts.contains("欠款金额：¥7000"))
    }
}
