package com.welmeria.zwcz.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.app.ui.viewmodel.DebtViewModel
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.OrganizationData
import com.welmeria.zwcz.base.model.QrCodeData
import com.welmeria.zwcz.base.utils.getRentalDurationLabel
import com.welmeria.zwcz.ui.adapter.AddedDebtsAdapter
import com.welmeria.zwcz.ui.widget.CustomDatePicker
import com.welmeria.zwcz.ui.widget.FormEditView
import com.welmeria.zwcz.ui.widget.dialog.AddMoreDelegationDialog
import com.welmeria.zwcz.ui.widget.dialog.DebtSubmitSuccessDialog
import com.welmeria.zwcz.ui.widget.dialog.ListSelectDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import listener.OnDateSelectedListener

/**
 * The add-debt screens' base. The route's bundle may carry `bundle_debt_list` (debts listed on
 * earlier screens) or `bundle_edit_debt` (a listed debt opened for editing, which makes this an
 * edit screen). Pickers write what they choose into the view model's debt.
 */
abstract class BaseActivity<VB : ViewBinding> :
    com.welmeria.zwcz.base.arch.activity.base.BaseActivity<VB>() {

    val viewModel by viewModels<DebtViewModel>()

    private val debtList = mutableListOf<DebtInfoData>()

    private var editDebt: DebtInfoData? = null

    /** The position of the listed debt being edited on another screen; -1 when none. */
    var editPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        intent.getBundleExtra("therouter_bundle")?.let { bundle ->
            bundle.getParcelableArrayList<DebtInfoData>("bundle_debt_list")?.let { debtList.addAll(it) }
            editDebt = bundle.getParcelable("bundle_edit_debt")
        }
        super.onCreate(savedInstanceState)
        editDebt?.let {
            viewModel.setDebtInfo(it)
            fillForm()
        }
    }

    fun isEditMode(): Boolean = editDebt != null

    fun debtItems(): List<DebtInfoData> = debtList

    /** Fills the form from the view model's debt, in edit mode. */
    open fun fillForm() {}

    open fun updateListVisibility() {}

    /** Uploads an image the system picker returned. */
    open fun handleImageSelected(selectedUri: Uri) {}

    /**
     * Lists the debts of earlier screens; a tap opens that debt on its own screen for editing,
     * which returns it with REQUEST_EDIT_DEBT.
     */
    fun setupRecyclerView(recyclerView: RecyclerView) {
        val adapter = AddedDebtsAdapter { _, debt, position ->
            editPosition = position
            val path = if (debt.type == 2) "router_add_net_debt" else "router_add_credit"
            navigateTo(path, bundleOf("bundle_edit_debt" to debt), REQUEST_EDIT_DEBT)
        }
        recyclerView.adapter = adapter
        adapter.submitList(debtList.toList()) { updateListVisibility() }
    }

    /** True when every shown required field under [root] is filled; hidden views are skipped. */
    fun isFormValid(root: View): Boolean {
        if (root.visibility != View.VISIBLE) return true
        if (root is FormEditView) return root.isValid()
        if (root is ViewGroup) return root.children.all { isFormValid(it) }
        return true
    }

    fun clearForm(root: View) {
        if (root is FormEditView) {
            root.reset()
        } else if (root is ViewGroup) {
            root.children.forEach { clearForm(it) }
        }
        viewModel.getImages().clear()
    }

    fun showFormIncompleteTip() {
        showToast("请填写完整信息")
    }

    /** Asks which kind of debt to add next and hands over its route. */
    fun selectDebtType(onSelect: (String) -> Unit) {
        AddMoreDelegationDialog(onSelect).show(supportFragmentManager, "AddMoreDelegationDialog")
    }

    /** Picks an organization of [type] into [view] and the debt's platform. */
    fun showOptionPicker(type: Int, view: FormEditView) {
        lifecycleScope.launch {
            viewModel.getOrganizations(type)
                .flowOn(Dispatchers.IO)
                .catch { showToast(it.message.toString()) }
                .collect { list ->
                    // The list dialog needs at least one entry.
                    if (list.isEmpty()) return@collect
                    ListSelectDialog.Builder<OrganizationData>(this@BaseActivity)
                        .setTitle(view.title)
                        .setItems(list)
                        .setSelectedIndex(list.indexOfFirst { it.id == viewModel.getDebtInfo().platform_id })
                        .setOnItemClick { organization ->
                            view.textContent = organization.organization_name.orEmpty()
                            viewModel.getDebtInfo().apply {
                                platform_id = organization.id
                                platform_id_text = organization.organization_name
                                platform_text = organization.organization_name
                            }
                        }
                        .show()
                }
        }
    }

    /** Picks a repayment day, 1 to 31. */
    fun showDayPicker(view: FormEditView) {
        ListSelectDialog.Builder<Int>(this)
            .setTitle(view.title)
            .setItems((1..31).toList())
            .setSelectedIndex((viewModel.getDebtInfo().repayment_day ?: 1) - 1)
            .setOnItemClick { day ->
                view.textContent = day.toString()
                viewModel.getDebtInfo().repayment_day = day
            }
            .show()
    }

    /** Picks the borrowing date, as yyyy-MM-dd. */
    fun showDatePicker(view: FormEditView) {
        CustomDatePicker.show(this, null, OnDateSelectedListener { year, month, day ->
            val date = String.format("%d-%02d-%02d", year, month, day)
            view.textContent = date
            viewModel.getDebtInfo().borrow_date = date
        })
    }

    /** Picks how long the debt has been overdue; the debt keeps the 1-based choice. */
    fun showDurationPicker(view: FormEditView) {
        val labels = (1..6).map { getRentalDurationLabel(it) }
        ListSelectDialog.Builder<String>(this)
            .setTitle(view.title)
            .setItems(labels)
            .setSelectedIndex((viewModel.getDebtInfo().overdue_date ?: 1) - 1)
            .setOnItemClick { label ->
                view.textContent = label
                viewModel.getDebtInfo().overdue_date = labels.indexOf(label) + 1
            }
            .show()
    }

    /** Opens the system image picker; the chosen image goes to [handleImageSelected]. */
    fun pickImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        startActivityForResult(intent, REQUEST_PICK_IMAGE)
    }

    /**
     * Sends what [request] returns (the new record or batch id), then shows the success dialog
     * with that id's QR code.
     */
    fun submitRequest(request: () -> Flow<String>) {
        lifecycleScope.launch {
            request()
                .map { id -> viewModel.getQrCode(id).first() }
                .flowOn(Dispatchers.IO)
                .catch { showToast(it.message.toString()) }
                .collect { showSubmitSuccess(it) }
        }
    }

    private fun showSubmitSuccess(qrCodeData: QrCodeData) {
        val dialog = DebtSubmitSuccessDialog()
        dialog.qrCodeData = qrCodeData
        dialog.show(supportFragmentManager, "DebtSubmitSuccessDialog")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == RESULT_OK) {
            data?.data?.let { handleImageSelected(it) }
        }
    }

    companion object {
        const val REQUEST_EDIT_DEBT = 1060
        private const val REQUEST_PICK_IMAGE = 1061
    }
}
