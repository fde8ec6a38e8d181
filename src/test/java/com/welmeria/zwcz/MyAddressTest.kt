/*
 * Drives the account page and the address screens through Robolectric and checks each visible
 * change against what AppRepository reads back from the backend. Each test starts from a reset
 * backend and a fresh login of one phone number. It then taps views, calls Backend.idle, and
 * compares screen text, started intents or the adapter's list with a direct repository call. The
 * helpers run in a fixed order: start or myPage opens a screen, nextStarted takes the intent it
 * launched, and saveInto hands the edit screen's result back to the list, as a return to it would.
 */
package com.welmeria.zwcz

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.github.gzuliyujiang.wheelpicker.entity.AddressEntity
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import com.welmeria.app.ui.repository.AppRepository
import com.welmeria.zwcz.base.model.AccountData
import com.welmeria.zwcz.base.model.UserAddressData
import com.welmeria.zwcz.base.utils.AppDataStore
import com.welmeria.zwcz.ui.activity.AddressEditActivity
import com.welmeria.zwcz.ui.activity.AddressManagerActivity
import com.welmeria.zwcz.ui.activity.BrowserActivity
import com.welmeria.zwcz.ui.activity.LoginActivity
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.adapter.AddressAdapter
import com.welmeria.zwcz.ui.adapter.AddressViewHolder
import com.welmeria.zwcz.ui.fragment.MyFragment
import com.welmeria.zwcz.ui.widget.CustomAddressPicker
import com.welmeria.zwcz.ui.widget.dialog.DeleteDialog
import com.welmeria.zwcz.ui.widget.dialog.LogOffDialog
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit.SECONDS
import server.BackendServer

/** The my page and the address screens against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyAddressTest {
    private val phone = "13800000009"
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A direct repository client, used to seed addresses and to read the server's state without
     * going through the screens.
     */
    private val server = AppRepository()

    @Before
    fun setUp() {
        Backend.reset()
        // Every test runs as the same freshly logged-in number, whose address list starts empty,
        // as addAddressWithRegionPickerAndListReloads shows.
        login()
    }

    private fun login(): AccountData = Backend.login(phone)

    /** The next activity started, waiting while the server's answer may still be on its way. */
    private fun nextStarted(): Intent? {
        var intent: Intent? = null
        // Keeps the first intent found, because reading nextStartedActivity removes it from the
        // queue; the lambda returns true once an intent has been taken, which ends the wait.
        Backend.await { intent = intent ?: shadowOf(app).nextStartedActivity; intent != null }
        return intent
    }

    private fun <A : Activity> start(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().visible().get().also { Backend.idle() }

    private fun myPage(): Pair<MainActivity, MyFragment> {
        val main = start(MainActivity::class.java)
        main.binding.includeBottom.llMy.performClick()
        Backend.idle()
        // Drains the intents started while the main screen opened, so the next nextStarted()
        // returns only what a later tap launches.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main to main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
    }

    private fun seed(name: String, flag: Int = 0) = runBlocking {
        // Every seeded address has the same three region codes and the account's phone. flag 1
        // makes it the default, as setDefaultAndDeleteAfterConfirm shows by its first row being
        // selected.
        server.addAddress(UserAddressData(name = name, mobile = phone, province_code = "440000",
            city_code = "440100", area_code = "440104", detail_address = "$name 路", flag = flag))
    }

    /**
     * Reads page 1 only; data!! fails the test if the server answers without data.
     */
    private fun serverNames() = runBlocking { server.getAddressList(1).data!!.map { it.name } }

    private fun shownNames(m: AddressManagerActivity) = (m.binding.rvList.adapter as AddressAdapter).currentList.map { it.name }

    private fun row(m: AddressManagerActivity, i: Int) =
        (m.binding.rvList.findViewHolderForAdapterPosition(i) as AddressViewHolder).mBinding

    /** The picker the region field opens, once the server's province tree has filled it. */
    private fun openPicker(edit: AddressEditActivity): Pair<CustomAddressPicker, LinkageWheelLayout> {
        edit.binding.inputProvinces.mBinding.tvSelected.performClick()
        Backend.idle()
        val picker = ShadowDialog.getLatestDialog() as CustomAddressPicker
        return picker to picker.findViewById(R.id.wheel_picker_address)
    }

    private fun picked(wheels: LinkageWheelLayout) = listOf(wheels.firstWheelView, wheels.secondWheelView, wheels.thirdWheelView)
        .joinToString("") { it.getCurrentItem<AddressEntity>().name }

    /** Saves on the edit screen and hands its result to the list, as returning to it does. */
    private fun saveInto(edit: AddressEditActivity, m: AddressManagerActivity, started: Intent) {
        edit.binding.saveAddress.performClick()
        Backend.idle()
        assertTrue(edit.isFinishing)
        // The edit screen finishes with result code 24, and that code and the original request
        // intent are passed to the list's result handling.
        assertEquals(24, shadowOf(edit).resultCode)
        shadowOf(m).receiveResult(started, 24, null)
        Backend.idle()
    }

    @Test
    fun myPageShowsPhoneAndOpensServerPagesAndDialer() {
        val (_, my) = myPage()
        assertEquals(phone, my.binding.tvPhone.text.toString())
        // The expected links are fetched from the server first, so the test follows whatever URLs
        // the server serves.
        val pages = runBlocking { listOf(server.getAboutUs().url, server.getContract().url, server.getPrivacyPolicy().url) }
        listOf(my.binding.tvAboutUs, my.binding.tvContract, my.binding.tvPrivacy).forEachIndexed { i, v ->
            v.performClick()
            Backend.idle()
            val intent = nextStarted()!!
            assertEquals(BrowserActivity::class.java.name, intent.component?.className)
            // Each link opens BrowserActivity with its page's URL under "browserUrl", in the same
            // order as pages.
            assertEquals(pages[i], intent.getStringExtra("browserUrl"))
        }
        my.binding.tvContactUs.performClick()
        Backend.idle()
        val dial = nextStarted()!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The dialer intent carries the server's service number as a tel: URI.
        assertEquals("tel:" + runBlocking { server.getServiceTel() }, dial.dataString)
    }

    /** Taps a LogOffDialog button; returns the main screen after it has run. */
    private fun logOffWith(button: (LogOffDialog) -> View): MainActivity {
        val (main, my) = myPage()
        my.binding.logoff.performClick()
        Backend.idle()
        button(main.supportFragmentManager.findFragmentByTag("LogOffDialog") as LogOffDialog).performClick()
        Backend.idle()
        // Whichever button is tapped, the stored account is gone, LoginActivity is started and the
        // main screen finishes.
        assertNull(AppDataStore.get("login_account_data", AccountData::class.java))
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component?.className)
        assertTrue(main.isFinishing)
        return main
    }

    @Test
    fun logOffReturnsToLoginWithAccountCleared() {
        logOffWith { it.binding.confirmLogoff }
        // The setUp login was this account's first. Logging in again after a plain log-off gives
        // login_count 1, so the account still exists on the server.
        assertEquals(1, login().login_count)
    }

    @Test
    fun removeAccountRemovesItOnServerThenReturnsToLogin() {
        logOffWith { it.binding.confirmRemoveAccount }
        // After removal, a new login counts as the first again (login_count 0), so the server
        // dropped the account.
        assertEquals(0, login().login_count)
    }

    @Test
    fun addAddressWithRegionPickerAndListReloads() {
        val m = start(AddressManagerActivity::class.java)
        assertEquals(View.VISIBLE, m.binding.llNoData.visibility)
        m.binding.addAddress.performClick()
        val started = nextStarted()!!
        val edit = start(AddressEditActivity::class.java, started)
        edit.binding.inputName.textContent = "张三"
        edit.binding.inputPhone.textContent = phone
        val (picker, wheels) = openPicker(edit)
        // Before any scrolling, the wheels show their first entries.
        assertEquals("广东省广州市越秀区", picked(wheels))
        wheels.firstWheelView.smoothScrollTo(1)
        wheels.secondWheelView.smoothScrollTo(1)
        wheels.thirdWheelView.smoothScrollTo(1)
        // Each wheel now sits on its second item, and confirm writes the three names into the
        // region field.
        picker.findViewById<View>(R.id.btn_confirm).performClick()
        assertEquals("浙江省宁波市江北区", edit.binding.inputProvinces.textContent)
        edit.binding.inputAddress.textContent = "中山路 1 号"
        edit.binding.DefaultAddress.isChecked = true
        saveInto(edit, m, started)
        val stored = runBlocking { server.getAddressList(1).data!!.single() }
        // The saved record holds the picked codes and flag 1, taken from the checked default box.
        assertEquals(listOf("张三", "330200", "330205", 1), listOf(stored.name, stored.city_code, stored.area_code, stored.flag))
        assertEquals(View.VISIBLE, m.binding.rvList.visibility)
        // After the result the list reloads, and its row shows the region names followed by the
        // detail address.
        assertEquals("浙江省宁波市江北区中山路 1 号", row(m, 0).address.text.toString())
    }

    @Test
    fun editAnAddressAndListFollows() {
        seed("张三")
        val m = start(AddressManagerActivity::class.java)
        row(m, 0).edit.performClick()
        val started = nextStarted()!!
        val edit = start(AddressEditActivity::class.java, started)
        // The edit screen fills the region field from the seeded codes.
        assertEquals("广东省广州市越秀区", edit.binding.inputProvinces.textContent)
        edit.binding.inputName.textContent = "李四"
        saveInto(edit, m, started)
        assertEquals(listOf("李四"), serverNames())
        assertEquals(serverNames(), shownNames(m))
    }

    @Test
    fun setDefaultAndDeleteAfterConfirm() {
        seed("甲", flag = 1)
        seed("乙")
        val m = start(AddressManagerActivity::class.java)
        assertEquals(listOf("甲", "乙"), shownNames(m))
        assertTrue(row(m, 0).defaultAddress.isSelected)
        row(m, 1).defaultAddress.performClick()
        Backend.idle()
        // Making the second address the default moves it to the top of the server's list.
        assertEquals(listOf("乙", "甲"), serverNames())
        assertEquals(serverNames(), shownNames(m))
        assertTrue(row(m, 0).defaultAddress.isSelected)

        row(m, 1).delete.performClick()
        Backend.idle()
        // Nothing is removed until confirm is tapped in the dialog tagged "MDialog".
        val dialog = m.supportFragmentManager.findFragmentByTag("MDialog") as DeleteDialog
        assertEquals("是否确认删除该地址！", dialog.binding.tvContent.text.toString())
        dialog.binding.confirm.performClick()
        Backend.idle()
        assertEquals(listOf("乙"), serverNames())
        assertEquals(serverNames(), shownNames(m))
    }

    @Test
    fun loadMoreAfterAFailedOneAppendsTheNextPage_deleteThenShowsTheFirstPageAgain() {
        (1..12).forEach { seed("地址$it") }
        val m = start(AddressManagerActivity::class.java)
        // A page holds 10 addresses, so 2 of the 12 are not loaded yet.
        assertEquals(10, shownNames(m).size)
        // The server is down for one load-more; then it is back with the same addresses.
        BackendServer.stop()
        // With the server stopped, this load-more fails.
        m.binding.refreshLayout.autoLoadMore()
        Backend.idle()
        ShadowLooper.idleMainLooper(1, SECONDS) // the footer's finish animation
        Backend.reset()
        login()
        (1..12).forEach { seed("地址$it") }
        m.binding.refreshLayout.autoLoadMore()
        Backend.idle()
        // Newest first: page 1 showed 地址12 to 地址3. The failed load did not advance the page, so
        // this load fetches page 2 (地址2 and 地址1) and appends it, giving all 12.
        assertEquals((12 downTo 1).map { "地址$it" }, shownNames(m))

        ShadowLooper.idleMainLooper(1, SECONDS)
        row(m, 0).delete.performClick()
        Backend.idle()
        (m.supportFragmentManager.findFragmentByTag("MDialog") as DeleteDialog).binding.confirm.performClick()
        Backend.idle()
        // Deleting 地址12 leaves 11 addresses, and page 1 now holds 地址11 to 地址2. The screen reloads
        // to exactly that page instead of keeping its 12 rows.
        assertEquals((11 downTo 2).map { "地址$it" }, serverNames())
        assertEquals(serverNames(), shownNames(m))
    }

    @Test
    fun emptyFieldBlocksTheSave() {
        // Started with no intent, so no address is prefilled; only the name gets filled in.
        val edit = start(AddressEditActivity::class.java)
        edit.binding.inputName.textContent = "张三"
        edit.binding.saveAddress.performClick()
        Backend.idle()
        assertEquals("请完善地址信息", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        assertEquals(emptyList<String>(), serverNames())
    }

    @Test
    fun pickerPreselectsByCodesAndByNames() {
        // Wraps the address in a Bundle under "bundle_address_data", nested in the
        // "therouter_bundle" extra, where the edit screen reads it.
        fun editing(address: UserAddressData) = start(AddressEditActivity::class.java,
            Intent(app, AddressEditActivity::class.java).putExtra("therouter_bundle",
                Bundle().apply { putParcelable("bundle_address_data", address) }))
        val (_, byCode) = openPicker(editing(UserAddressData(id = "1", province_code = "440000", city_code = "440300", area_code = "440305")))
        // Only codes are given here, and the picker selects the entries they match.
        assertEquals("广东省深圳市南山区", picked(byCode))
        val (_, byName) = openPicker(editing(UserAddressData(id = "1", province = "浙江省", city = "宁波市", area = "海曙区")))
        // Only names are given here, and the picker matches by name instead.
        assertEquals("浙江省宁波市海曙区", picked(byName))
    }
}
