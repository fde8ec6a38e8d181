/*
 * Lets the user enter one or more net debts in a form and list them, then save them all, pass them
 * on to another debt-entry screen, or return a single edited debt. Base-class hooks drive it:
 * bindContent wires the pickers, the image box and three buttons, and fillForm copies the view
 * model's current debt into the form. Already entered debts live in the AddedDebtsAdapter's
 * currentList, while the form is copied into viewModel.getDebtInfo(), which collectDebtsFromForm
 * resets and refills before every save or hand-off. Images upload one at a time as they are picked
 * and are tracked in viewModel.getImages().
 */
package com.welmeria.zwcz.ui.activity

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.ImageUploadStatus
import com.welmeria.zwcz.base.utils.getPath
import com.welmeria.zwcz.ui.adapter.AddedDebtsAdapter
import com.welmeria.zwcz.ui.widget.AddImageListener
import com.welmeria.zwcz.ui.widget.OnClickViewListener

import app.binding.AddNetDebtBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AddNetDebtActivity : BaseActivity<AddNetDebtBinding>() {

    /**
     * The form is validated before anything is collected, so an incomplete entry only shows a tip;
     * otherwise the listed debts plus the form's debt are sent through viewModel.addDebts inside
     * submitRequest.
     */
    private fun saveDebt(binding: AddNetDebtBinding) {
        // 验证当前编辑项
        if (!isFormValid(binding.includeAdd.root)) {
            showFormIncompleteTip()
            return
        }
        // 收集数据
        val debtList = collectDebtsFromForm(binding)
        // In edit mode nothing is saved here. The rebuilt currentDebt goes back to the opening
        // screen with result code REQUEST_EDIT_DEBT, which onActivityResult below matches as a
        // request code.
        if (isEditMode()) {
            // collectDebtsFromForm has just rebuilt getDebtInfo() from the form, so this extra
            // carries the edited values.
            val intent = Intent()
            intent.putExtra("bundle_edit_debt", viewModel.getDebtInfo())
            setResult(REQUEST_EDIT_DEBT, intent)
            finish()
        } else {
            submitRequest {
                viewModel.addDebts(debtList)
            }
        }
    }

    // 收集数据方法
    private fun collectDebtsFromForm(binding: AddNetDebtBinding): MutableList<DebtInfoData> {
        // Starts from a copy of the adapter's currentList; before an adapter is set only the
        // form's debt can be returned.
        val debtList = mutableListOf<DebtInfoData>()
        if (binding.rvDebt.adapter != null) {
            val currentList = (binding.rvDebt.adapter as AddedDebtsAdapter).currentList
            debtList.addAll(currentList)
        }
        // A hidden form adds nothing: with two listed debts the result holds two items, or three
        // while the form is shown.
        if (binding.includeAdd.root.visibility == View.VISIBLE) {
            // The reset comes first because the optional fields below are only written when their
            // text is non-empty, so any value they keep otherwise comes from the reset state.
            viewModel.resetDebtInfo()
            viewModel.getDebtInfo().apply {
                name = binding.includeAdd.name.textContent
                amount = binding.includeAdd.amount.textContent
                leave_amount = binding.includeAdd.leaveAmount.textContent.toDouble()
                is_overdue = binding.includeAdd.isOverdue.checkboxSelected
                if (binding.includeAdd.getAmount.textContent.isNotEmpty()) {
                    get_amount = binding.includeAdd.getAmount.textContent
                }
                if (binding.includeAdd.deadline.textContent.isNotEmpty()) {
                    deadline = binding.includeAdd.deadline.textContent.toInt()
                }
                if (binding.includeAdd.repayment.textContent.isNotEmpty()) {
                    repayment = binding.includeAdd.repayment.textContent.toInt()
                }
                if (binding.includeAdd.repaidTerm.textContent.isNotEmpty()) {
                    repaid_term = binding.includeAdd.repaidTerm.textContent.toInt()
                }
                is_repaid = binding.includeAdd.isRepaid.checkboxSelected
            }
            debtList.add(viewModel.getDebtInfo())
        }
        return debtList
    }

    /**
     * The header above the form shows as soon as any debt is already listed, before the list
     * itself is set up.
     */
    private fun showDebtList(binding: AddNetDebtBinding) {
        if (debtItems().isNotEmpty()) {
            binding.includeAdd.clHeader.visibility = View.VISIBLE
        }
        setupRecyclerView(binding.rvDebt)
    }

    override fun fillForm() {
        // Edit mode hides addMore so that only this one debt is changed, and it relabels the
        // confirm button.
        if (isEditMode()) {
            binding.addMore.visibility = View.GONE
            binding.confirm.text = "修改完成"
        }

        viewModel.getDebtInfo().apply {
            binding.includeAdd.name.textContent = name.orEmpty()
            binding.includeAdd.amount.textContent = amount.orEmpty()
            binding.includeAdd.isOverdue.checkboxSelected = is_overdue
            binding.includeAdd.platform.textContent = platform_id_text.orEmpty()
            // For the numeric fields, null and 0 both mean not set, so their inputs stay blank
            // instead of showing 0; a leave_amount of 0.0 is treated the same way.
            if (repayment_day != null && repayment_day != 0) {
                binding.includeAdd.repaymentDay.textContent = repayment_day.toString()
            }
            if (!borrow_date.isNullOrEmpty()) {
                binding.includeAdd.borrowingDate.textContent = borrow_date.orEmpty()
            }
            if (leave_amount != 0.0) {
                binding.includeAdd.leaveAmount.textContent = leave_amount.toString()
            }
            if (!get_amount.isNullOrEmpty()) {
                binding.includeAdd.getAmount.textContent = get_amount.toString()
            }
            if (deadline != null && deadline != 0) {
                binding.includeAdd.deadline.textContent = deadline.toString()
            }
            if (repayment != null && repayment != 0) {
                binding.includeAdd.repayment.textContent = repayment.toString()
            }
            if (repaid_term != null && repaid_term != 0) {
                binding.includeAdd.repaidTerm.textContent = repaid_term.toString()
            }
            binding.includeAdd.isRepaid.checkboxSelected = is_repaid
            // screenshot holds comma-separated image addresses: "a,,b," splits to a, an empty item
            // and b; the trailing empty item is dropped and the inner one is skipped. Each address
            // is taken as already uploaded, added to the view model's images and shown in the
            // picker.
            screenshot?.let { screenshotStr ->
                val images = ArrayList<ImageData>()
                // 截图地址以逗号分隔
                val imagesStr = screenshotStr.trim().split(Regex(",")).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (image in imagesStr) {
                    if (image.isNotEmpty()) {
                        images.add(ImageData(image, Uri.parse(image), ImageUploadStatus.UPLOADED))
                    }
                }
                viewModel.getImages().addAll(images)
                binding.includeAdd.addPics.setImages(images)
            }
        }
    }

    /**
     * The list and its header follow the adapter's contents, so an empty list hides both; before
     * an adapter is set nothing changes.
     */
    override fun updateListVisibility() {
        (binding.rvDebt.adapter as AddedDebtsAdapter?)?.let { adapter ->
            binding.rvDebt.isVisible = adapter.currentList.isNotEmpty()
            binding.includeAdd.clHeader.isVisible = adapter.currentList.isNotEmpty()
        }
    }

    /**
     * The image is shown at once as UPLOADING, then its local path is uploaded on the IO
     * dispatcher; either outcome sets a final status and refreshes the picker.
     */
    override fun handleImageSelected(uri: Uri) {
        lifecycleScope.launch {
            val filePath = getPath(this@AddNetDebtActivity, uri)
            // A uri with no resolvable path still yields an image with an empty path, and that
            // empty path is what gets uploaded.
            val image = ImageData(filePath ?: "", uri, ImageUploadStatus.UPLOADING)
            binding.includeAdd.addPics.addImage(image)

            val paths = mutableListOf<String>()
            paths.add(image.path)

            viewModel.uploadImages(paths)
                .flowOn(Dispatchers.IO)
                .catch {
                    Log.e("uploadImageError!!!!!!", it.toString())
                    image.status = ImageUploadStatus.UPLOAD_ERROR
                    binding.includeAdd.addPics.refreshImages()
                }
                .collect { uploadImageData ->
                    image.status = ImageUploadStatus.UPLOADED
                    // Only a successful upload adds the image to viewModel.getImages(); a failed
                    // one stays on screen but is not tracked.
                    viewModel.getImages().add(image)
                    binding.includeAdd.addPics.refreshImages()
                    // The local path is replaced by the first returned url, or by an empty string
                    // when none comes back.
                    image.path = uploadImageData.url?.firstOrNull() ?: ""
                }
        }
    }

    override fun bindContent(binding: AddNetDebtBinding): Unit = with(binding) {
        showDebtList(this)
        // The view model's current debt is given type 2 before the user touches the form.
        viewModel.getDebtInfo().type = 2
        includeAdd.platform.clickViewListener = object : OnClickViewListener {
            override fun onClick(v: View) {
                showOptionPicker(3, includeAdd.platform)
            }
        }
        includeAdd.repaymentDay.clickViewListener = object : OnClickViewListener {
            override fun onClick(v: View) {
                showDayPicker(includeAdd.repaymentDay)
            }
        }
        includeAdd.borrowingDate.clickViewListener = object : OnClickViewListener {
            override fun onClick(v: View) {
                showDatePicker(includeAdd.borrowingDate)
            }
        }
        includeAdd.addPics.addImageListener = object :AddImageListener{
            override fun onImageRemoved(data: ImageData) {
                // Removing a picture from the box also drops it from the view model's list, so it
                // is not saved with the debt.
                viewModel.getImages().remove(data)
            }

            override fun onAddImageClick() {
                pickImage()
            }
        }

        setViewsOnClickListener(
            includeAdd.dustbin,
            addMore,
            confirm
        ) {
            when (this) {
                includeAdd.dustbin -> {
                    // After the dustbin, the form is cleared and hidden, so later saves and
                    // hand-offs take only the listed debts.
                    clearForm(includeAdd.root)
                    includeAdd.root.visibility = View.GONE
                }

                addMore -> {
                    // A hidden form needs no check; a visible but invalid one stops the user from
                    // choosing the next debt type.
                    if (includeAdd.root.visibility == View.VISIBLE && !isFormValid(
                            includeAdd.root
                        )
                    ) {
                        showFormIncompleteTip()
                        return@setViewsOnClickListener
                    }
                    selectDebtType { routerPath ->
                        // 收集已保存列表（含本次输入）
                        val currentAdapter =
                            rvDebt.adapter as AddedDebtsAdapter
                        // The next screen receives the listed debts plus the form's debt under
                        // bundle_debt_list, and this screen then finishes, so nothing is written
                        // before leaving.
                        val debtList =
                            currentAdapter.currentList.toMutableList()
                        if (includeAdd.root.visibility == View.VISIBLE) {
                            // Only the refill of getDebtInfo() matters here, because the list is
                            // built from the adapter copy above.
                            collectDebtsFromForm(
                                binding
                            )
                            debtList.add(viewModel.getDebtInfo())
                        }
                        // 用 Parcelable 传给下一页，不写 DB
                        val bundle = bundleOf().apply {
                            putParcelableArrayList(
                                "bundle_debt_list",
                                ArrayList(debtList)
                            )
                        }
                        this@AddNetDebtActivity.navigateTo(
                            routerPath,
                            bundle
                        )
                        finish()
                    }
                }

                confirm -> {
                    saveDebt(binding)
                }
            }
        }
    }

    /**
     * editPosition -1 means no edit is pending. A returned DebtInfoData replaces the item at that
     * position; for example, editPosition 1 in a list of three swaps the middle item. The new list
     * is then resubmitted and the position is reset, so a later result without a pending edit is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_EDIT_DEBT && data != null) {
            val extras = data.extras
            val debt = extras?.get("bundle_edit_debt")
            if (debt != null && debt is DebtInfoData && editPosition != -1) {
                val adapter = binding.rvDebt.adapter as AddedDebtsAdapter
                val debtList = adapter.currentList.toMutableList()
                debtList[editPosition] = debt
                adapter.submitList(debtList)
                editPosition = -1
            }
        }
    }
}
