/*
 * Robolectric tests that drive the add-debt activities through their real views, then read back
 * through DebtRepository what the server stored. Each test starts from a reset Backend with a
 * logged-in user, opens an activity with open, fills FormEditViews, uses pick for list fields,
 * taps confirm and calls Backend.idle before checking the results. The success dialog's QR record
 * id ties a submission to its stored records. The last two tests cover validation and checkbox
 * mapping, and editing a listed debt through an activity result.
 */
package com.welmeria.zwcz

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.welmeria.app.ui.repository.DebtRepository
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.ui.activity.AddCreditActivity
import com.welmeria.zwcz.ui.activity.AddEnterPriseActivity
import com.welmeria.zwcz.ui.activity.AddNetDebtActivity
import com.welmeria.zwcz.ui.activity.AddPrivateActivity
import com.welmeria.zwcz.ui.activity.DebtRecordActivity
import com.welmeria.zwcz.ui.adapter.AddedDebtsAdapter
import com.welmeria.zwcz.ui.widget.FormEditView
import com.welmeria.zwcz.ui.widget.dialog.AddMoreDelegationDialog
import com.welmeria.zwcz.ui.widget.dialog.DebtSubmitSuccessDialog
import com.welmeria.zwcz.ui.widget.dialog.ListSelectDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The four add-debt screens against the backend stand-in, and the form rules. */
@RunWith(RobolectricTestRunner::class)
class AddDebtTest {

    /**
     * Runs before every test, so no test sees debts left by another, and requests are made as the
     * same logged-in user.
     */
    @Before
    fun login() {
        Backend.reset()
        Backend.login("13800001234")
    }

    /**
     * Puts the optional bundle into a new Intent under the therouter_bundle extra; with no bundle
     * the intent carries no extras.
     */
    private inline fun <reified A : Activity> open(bundle: Bundle? = null): A =
        open(A::class.java, Intent().apply { bundle?.let { putExtra("therouter_bundle", it) } })

    private fun <A : Activity> open(cls: Class<A>, intent: Intent): A =
        Robolectric.buildActivity(cls, intent).setup().visible().get().also { Backend.idle(300) }

    /**
     * runBlocking makes the suspend call synchronous on the test thread, and a null data list
     * becomes empty so size checks still work.
     */
    private fun serverDebts(batch: String = "") = runBlocking { DebtRepository().getDebtList(batch, 1) }.data.orEmpty()

    /** The record id of the QR code the success dialog shows. */
    private fun shownRecordId(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentByTag("DebtSubmitSuccessDialog") as DebtSubmitSuccessDialog).qrCodeData.id!!


    /** Taps a picker field and confirms the list dialog's preselected (first) entry. */
    private fun pick(activity: FragmentActivity, field: FormEditView) {
        // The list dialog is not added at once, hence the await on its fragment tag before
        // confirming.
        field.mBinding.tvSelected.performClick()
        Backend.await { activity.supportFragmentManager.findFragmentByTag("ListSelectDialog") != null }
        (activity.supportFragmentManager.findFragmentByTag("ListSelectDialog") as ListSelectDialog<*>).binding.confirm.performClick()
        // Idling the main looper runs whatever the confirm posted, so the field holds the picked
        // value before the caller continues.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun creditCard_photoUploads_submitStoresDebt_successDialogShowsPhone_closeOpensRecords() {
        val activity = open<AddCreditActivity>()
        val form = activity.binding.includeAdd
        form.name.textContent = "张三"
        form.amount.textContent = "12000"
        pick(activity, form.platform)
        form.isOverdue.mBinding.rbYes.performClick()
        pick(activity, form.overdueDate)
        // a photo: the add cell opens the system picker, whose result carries a file in the cache
        val photo = File(activity.cacheDir, "bill.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The first cell of the photo grid is the add cell, and tapping it must start
        // ACTION_GET_CONTENT for a result.
        form.addPics.mBinding.rvSelect.getChildAt(0).findViewById<View>(R.id.iv_img).performClick()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Returning a file Uri as the picker result starts the upload, after which the stored
        // image path points at the uploads folder on Backend's port.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Backend.idle()
        val url = activity.viewModel.getImages().single().path
        assertTrue(url, url.startsWith("http://127.0.0.1:${Backend.port}/uploads/"))

        activity.binding.confirm.performClick()
        Backend.idle()
        // single fails if the submit stored no debt or more than one.
        val debt = serverDebts().single()
        // The expected values follow the form: the first list entries give platform 101 and
        // overdue date 1, yes on isOverdue is stored as 2, and the credit-card screen sends type
        // 1.
        assertEquals(listOf(1, "张三", "12000", "101", "招商银行", 2, 1, url),
            listOf(debt.type, debt.name, debt.amount, debt.platform_id, debt.platform_text, debt.is_overdue, debt.overdue_date, debt.screenshot))
        // The full text list is the assertion message, so a failure shows what was on screen.
        assertTrue(Backend.texts(activity).toString(), Backend.texts(activity).any { it.startsWith("法务经理电话：139") })

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.close).performClick()
        assertEquals(DebtRecordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun addMore_carriesListToOnlineLoanScreen_whichSubmitsBothAsOneBatch() {
        val credit = open<AddCreditActivity>()
        credit.binding.includeAdd.apply {
            name.textContent = "信用卡"
            amount.textContent = "800"
            pick(credit, platform)
            isOverdue.mBinding.rbNo.performClick()
        }
        // The form is filled first because addMore is refused on an incomplete form, as the
        // form-rules test checks.
        credit.binding.addMore.performClick()
        ShadowLooper.idleMainLooper()
        (credit.supportFragmentManager.findFragmentByTag("AddMoreDelegationDialog") as AddMoreDelegationDialog).binding.tvDebt.performClick()
        ShadowLooper.idleMainLooper()
        val next = shadowOf(credit).nextStartedActivity
        assertEquals(AddNetDebtActivity::class.java.name, next.component?.className)
        assertTrue(credit.isFinishing)

        // The started intent itself opens the next screen, so the carried list arrives as a real
        // extra.
        val net = open(AddNetDebtActivity::class.java, next)
        val listed = (net.binding.rvDebt.adapter as AddedDebtsAdapter).currentList
        assertEquals(listOf("800"), listed.map { it.amount })
        assertEquals(View.VISIBLE, net.binding.includeAdd.clHeader.visibility)
        net.binding.includeAdd.apply {
            name.textContent = "网贷"
            amount.textContent = "3000"
            leaveAmount.textContent = "2500"
            pick(net, platform)
            pick(net, repaymentDay)
            borrowingDate.mBinding.tvSelected.performClick()
            ShadowLooper.idleMainLooper()
            // Confirming the date dialog's default sets the borrowing date, which is checked below
            // only by its yyyy-mm-dd form.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        }
        net.binding.confirm.performClick()
        Backend.idle()
        // Both debts share the batch named by the QR record id, so one submit stores the carried
        // debt together with the new form.
        val debts = serverDebts(shownRecordId(net))
        assertEquals(2, debts.size)
        val loan = debts.single { it.type == 2 }
        // leave_amount comes back as a number while amount stays a string, and 201 is the first
        // net-loan platform entry.
        assertEquals(listOf("网贷", "3000", 2500.0, "201", 1), listOf(loan.name, loan.amount, loan.leave_amount, loan.platform_id, loan.repayment_day))
        assertTrue(loan.borrow_date.orEmpty(), loan.borrow_date.orEmpty().matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        assertEquals(1, debts.single { it.type == 1 }.is_overdue)
    }

    @Test
    fun enterprise_submitStoresDebt() {
        val activity = open<AddEnterPriseActivity>()
        activity.binding.includeAdd.apply {
            name.textContent = "某公司"
            amount.textContent = "50000"
            phone.textContent = "13712345678"
            pick(activity, platform)
            pick(activity, repaymentDay)
        }
        activity.binding.confirm.performClick()
        Backend.idle()
        // getDebtInfo reads one record by record id and type, and type 3 is what the enterprise
        // screen sends.
        val debt = runBlocking { DebtRepository().getDebtInfo(shownRecordId(activity), 3) }
        assertEquals(listOf(3, "某公司", "50000", "13712345678", "101", 1),
            listOf(debt.type, debt.name, debt.amount, debt.phone, debt.platform_id, debt.repayment_day))
        assertTrue(Backend.texts(activity).any { it.startsWith("法务经理电话：") })
    }

    @Test
    fun private_submitStoresDebt() {
        val activity = open<AddPrivateActivity>()
        activity.binding.includeAdd.apply {
            name.textContent = "李四"
            // Here the platform is free text, not a picker, and the server keeps it in
            // platform_id_text.
            platform.textContent = "朋友"
            amount.textContent = "7000"
            // Yes on position is stored as 2 and no on isOverdue as 1, the same mapping as the
            // other checkbox fields.
            position.mBinding.rbYes.performClick()
            isOverdue.mBinding.rbNo.performClick()
        }
        activity.binding.confirm.performClick()
        Backend.idle()
        val debt = runBlocking { DebtRepository().getDebtInfo(shownRecordId(activity), 4) }
        assertEquals(listOf(4, "李四", "朋友", "7000", 2, 1),
            listOf(debt.type, debt.name, debt.platform_id_text, debt.amount, debt.position, debt.is_overdue))
        assertTrue(Backend.texts(activity).any { it.startsWith("法务经理电话：") })
    }

    @Test
    fun formRules_requiredFieldsBlockSending_checkboxMapping_hiddenFormSendsOnlyTheList() {
        val activity = open<AddCreditActivity>()
        val form = activity.binding.includeAdd
        form.name.textContent = "张三"
        // Only the name is filled, so confirm must stop with the incomplete-info toast, and
        // nothing reaches the server.
        activity.binding.confirm.performClick()
        Backend.idle(500)
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast())
        activity.binding.addMore.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("AddMoreDelegationDialog"))
        assertTrue(serverDebts().isEmpty())

        // getCheckboxSelected: nothing or "yes" gives 2, "no" 1, a text field 0; the setter maps back
        assertEquals(2, form.isOverdue.checkboxSelected)
        form.isOverdue.mBinding.rbNo.performClick()
        assertEquals(1, form.isOverdue.checkboxSelected)
        assertEquals(View.GONE, form.overdueDate.visibility)
        form.isOverdue.mBinding.rbYes.performClick()
        assertEquals(2, form.isOverdue.checkboxSelected)
        assertEquals(View.VISIBLE, form.overdueDate.visibility)
        // The setter maps 1 back to the no button, the reverse of the getter.
        form.lawyer.checkboxSelected = 1
        assertTrue(form.lawyer.mBinding.rbNo.isChecked)
        assertEquals(0, form.name.checkboxSelected)
        // read-only, then editable again
        form.lawyer.setEditable(false)
        form.lawyer.setEditable(true)
        assertTrue(form.lawyer.mBinding.rbYes.isEnabled && form.lawyer.mBinding.rbNo.isEnabled)

        // the dustbin hides the form: nothing listed, so the server's refusal is shown
        form.dustbin.performClick()
        activity.binding.confirm.performClick()
        Backend.idle()
        assertEquals("请添加债务信息", ShadowToast.getTextOfLatestToast())
        assertTrue(serverDebts().isEmpty())
        // After all these steps the photo grid still has exactly one item decoration, so spacing
        // is not applied twice.
        assertEquals(1, form.addPics.mBinding.rvSelect.itemDecorationCount)
    }

    @Test
    fun edit_listedDebtOpensForEditing_returns1060_andReplacesIt() {
        // Two prebuilt debts of types 1 and 2 are passed as bundle_debt_list, so the screen opens
        // already holding a list.
        val first = DebtInfoData(type = 1, name = "甲", amount = "100", platform_id = "101", platform_id_text = "招商银行",
            platform_text = "招商银行", is_overdue = 2, overdue_date = 2, screenshot = "http://127.0.0.1:${Backend.port}/uploads/1.jpg")
        val second = DebtInfoData(type = 2, name = "乙", amount = "200", platform_text = "花呗")
        val list = open<AddCreditActivity>(bundleOf("bundle_debt_list" to arrayListOf(first, second)))
        // Row 0 is the type-1 debt, so the screen started for editing is AddCreditActivity.
        list.binding.rvDebt.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(list).nextStartedActivityForResult
        assertEquals(AddCreditActivity::class.java.name, started.intent.component?.className)
        assertEquals(1060, started.requestCode)

        // Opening the editor with the started intent gives it the debt exactly as the list sent
        // it.
        val edit = open(AddCreditActivity::class.java, started.intent)
        assertEquals("修改完成", edit.binding.confirm.text.toString())
        assertEquals(View.GONE, edit.binding.addMore.visibility)
        assertEquals(listOf("甲", "招商银行"), listOf(edit.binding.includeAdd.name.textContent, edit.binding.includeAdd.platform.textContent))
        val photos = edit.binding.includeAdd.addPics.mBinding.rvSelect
        // The one screenshot in the record gives two grid items, and the grid still has a single
        // decoration.
        assertEquals(listOf(2, 1), listOf(photos.adapter!!.itemCount, photos.itemDecorationCount))
        edit.binding.includeAdd.amount.textContent = "300"
        edit.binding.confirm.performClick()
        // Confirm in edit mode ends with result code 1060 and stores nothing on the server, as the
        // last check shows.
        assertEquals(1060, shadowOf(edit).resultCode)
        assertTrue(edit.isFinishing)

        // Delivering the edit result back replaces row 0 in place, keeps the order and resets
        // editPosition to -1.
        shadowOf(list).receiveResult(started.intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        Backend.idle(300)
        val listed = (list.binding.rvDebt.adapter as AddedDebtsAdapter).currentList
        assertEquals(listOf("300" to "甲", "200" to "乙"), listed.map { it.amount to it.name })
        assertEquals(-1, list.editPosition)
        assertTrue(serverDebts().isEmpty())
    }
}
