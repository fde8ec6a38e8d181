/*
 * Lets the user enter debts: one at a time in an inline form (includeAdd), with earlier entries
 * shown in the rvDebt list. "Add more" checks the visible form and merges it into that list. It
 * then moves to the chosen route with the whole list and closes this screen. "Confirm" either
 * returns a single edited debt to the caller or submits every debt through viewModel.addDebts. The
 * form and the submit path share the view model's current debt info object and image list, and
 * collectDebts resets and refills that object each time it runs.
 */
package com.welmeria.zwcz.ui.activity

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityAddCreditBinding
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.DebtInfoData
import com.welmeria.zwcz.base.model.ImageData
import com.welmeria.zwcz.base.model.ImageUploadStatus
import com.welmeria.zwcz.base.utils.getPath
import com.welmeria.zwcz.base.utils.getRentalDurationLabel
import com.welmeria.zwcz.ui.adapter.AddedDebtsAdapter
import com.welmeria.zwcz.ui.widget.AddImageListener
import com.welmeria.zwcz.ui.widget.OnClickViewListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AddCreditActivity : BaseActivity<ActivityAddCreditBinding>() {


    override fun bindContent(binding: ActivityAddCreditBinding): Unit = with(binding) {
        initDebtList(this)
        viewModel.getDebtInfo().apply {
            type = 1
        }
        includeAdd.apply {
            this.platform.clickViewListener = object : OnClickViewListener {
                override fun onClick(v: View) {
                    showOptionPicker(2, platform)
                }
            }
            this.isOverdue.clickViewListener = object : OnClickViewListener {
                override fun onClick(v: View) {
                    // The overdue date row is shown only while the overdue checkbox selection
                    // equals 2, and it is hidden for any other value.
                    binding.includeAdd.overdueDate.isVisible =
                        binding.includeAdd.isOverdue.checkboxSelected == 2
                }
            }
            this.overdueDate.clickViewListener = object : OnClickViewListener {
                override fun onClick(v: View) {
                    showDurationPicker(this@apply.overdueDate)
                }
            }
            this.addPics.addImageListener = object : AddImageListener {
                override fun onImageRemoved(item: ImageData) {
                    viewModel.getImages().remove(item)
                }

                override fun onAddImageClick() {
                    pickImage()
                }
            }
        }

        setViewsOnClickListener(
            includeAdd.dustbin,
            addMore,
            confirm
        ) {
            when (this) {
                includeAdd.dustbin -> {
                    // Hiding the form matters because validation and collection only look at the
                    // form while it is visible, so a discarded form is left out of both.
                    clearForm(includeAdd.root)
                    includeAdd.root.visibility = View.GONE
                }

                addMore -> {
                    // When the form is hidden, validation is skipped and the user goes straight to
                    // the debt type choice.
                    if (includeAdd.root.isVisible) {
                        if (!isFormValid(includeAdd.root)) {
                            showFormIncompleteTip()
                            return@setViewsOnClickListener
                        }
                    }
                    selectDebtType { routerPath ->
                        val adapter = rvDebt.adapter as AddedDebtsAdapter
                        // The adapter's list is copied into a mutable list before the form entry
                        // is appended to it.
                        val debtList = adapter.currentList.toMutableList()
                        if (includeAdd.root.isVisible) {
                            // The returned list is not used here; the call fills
                            // viewModel.getDebtInfo() from the form, and the next line appends
                            // that object.
                            collectDebts(binding)
                            debtList.add(viewModel.getDebtInfo())
                        }
                        // 页面跳转
                        val bundle = bundleOf()
                        // The receiving route has to read the list under this same key.
                        bundle.putParcelableArrayList("bundle_debt_list", ArrayList(debtList))
                        navigateTo(this@AddCreditActivity, routerPath, bundle)
                        // 关闭当前页面
                        finish()
                    }
                }

                confirm -> {
                   submitForm(binding)
                }
            }
        }
    }

    private fun submitForm(binding: ActivityAddCreditBinding) {
        if (!isFormValid(binding.includeAdd.root)) {
            showFormIncompleteTip()
            return
        }
        // The result holds every listed debt, plus the form entry when the form is visible.
        val debts = collectDebts(binding)
        // In edit mode nothing is saved here: the edited debt goes back to the caller under result
        // code REQUEST_EDIT_DEBT, the code onActivityResult checks for, and the new list is ignored.
        if (isEditMode()) {
            val intent = Intent()
            intent.putExtra("bundle_edit_debt", viewModel.getDebtInfo())
            setResult(REQUEST_EDIT_DEBT, intent)
            this.finish()
        } else {
            submitRequest {
                viewModel.addDebts(debts)
            }
        }
    }

    private fun collectDebts(binding: ActivityAddCreditBinding): MutableList<DebtInfoData> {
        var debtList = mutableListOf<DebtInfoData>()
        // If no adapter is set, collection starts from an empty list.
        if (binding.rvDebt.adapter != null) {
            val adapter = binding.rvDebt.adapter as AddedDebtsAdapter
            debtList = adapter.currentList.toMutableList()
        }
        if ((binding.includeAdd.root.isVisible)) {
            // The shared debt info is reset before the form fields are copied into it, and that
            // same object is appended. Example: two listed debts and a visible form give three
            // entries; with the form hidden, only the two.
            viewModel.resetDebtInfo()
            val data = viewModel.getDebtInfo()
            data.apply {
                this.name = binding.includeAdd.name.textContent
                this.amount = binding.includeAdd.amount.textContent
                this.is_overdue = binding.includeAdd.isOverdue.checkboxSelected
                this.prosecute = binding.includeAdd.prosecute.checkboxSelected
                this.collection = binding.includeAdd.collection.checkboxSelected
                this.lawyer = binding.includeAdd.lawyer.checkboxSelected
            }
            debtList.add(data)
        }
        return debtList
    }

    private fun initDebtList(binding: ActivityAddCreditBinding) {
        // 标题
        if (debtItems().isNotEmpty()) {
            binding.includeAdd.clHeader.visibility = View.VISIBLE
        }
        setupRecyclerView(binding.rvDebt)
    }


    override fun updateListVisibility() {
        // Both the list and its header follow the same emptiness check. Nothing changes while no
        // adapter is set.
        binding.rvDebt.adapter?.let { adapter ->
            val debtAdapter = adapter as AddedDebtsAdapter
            binding.rvDebt.visibility = if (debtAdapter.currentList.isNotEmpty()) View.VISIBLE else View.GONE
            binding.includeAdd.clHeader.visibility =
                if (debtAdapter.currentList.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * 编辑时回填信息
     */
    override fun fillForm() {
        // In edit mode the "add more" button is hidden, so only a single debt can be confirmed.
        if (isEditMode()) {
            binding.addMore.visibility = View.GONE
            binding.confirm.text = "修改完成"
        }
        viewModel.getDebtInfo().apply debt@{
            binding.includeAdd.apply {
                // Null text fields are shown as empty strings.
                name.textContent = this@debt.name.orEmpty()
                amount.textContent = this@debt.amount.orEmpty()
                isOverdue.checkboxSelected = this@debt.is_overdue
                platform.textContent = this@debt.platform_id_text.orEmpty()
                overdueDate.textContent = getRentalDurationLabel(this@debt.overdue_date)
                prosecute.checkboxSelected = this@debt.prosecute
                collection.checkboxSelected = this@debt.collection
                lawyer.checkboxSelected = this@debt.lawyer
            }
            screenshot?.let {
                val list = mutableListOf<ImageData>()
                // The stored screenshots are one comma-separated string. "a.jpg,b.jpg," splits
                // into a.jpg, b.jpg and a trailing empty item, and the trailing empty item is
                // dropped here.
                val urls: List<String> = it.trim().split(",".toRegex()).dropLastWhile { it.isEmpty() }
                urls.toTypedArray().forEach {
                    // Empty items in the middle, as in "a,,b", are skipped. Each remaining URL
                    // counts as already uploaded and serves as both the path and the Uri.
                    if (it.isNotEmpty()) {
                        list.add(ImageData(it, it.toUri(), ImageUploadStatus.UPLOADED))
                    }
                }
                viewModel.getImages().addAll(list)
                binding.includeAdd.addPics.setImages(list)
            }
        }
    }

    /**
     * 上传选中的图片
     */
    override fun handleImageSelected(selectedUri: Uri) {
        lifecycleScope.launch {
            // 处理选择的图片
            val path =
                getPath(this@AddCreditActivity, selectedUri) ?: ""
            val imageData = ImageData(path, selectedUri, ImageUploadStatus.UPLOADING)
            // The picked image appears at once with an uploading status, before any network work
            // starts.
            binding.includeAdd.addPics.addImage(imageData)
            val uploadResults = mutableListOf<String>()
            uploadResults.add(imageData.path)
            // The upload work runs on the IO dispatcher. The catch and collect blocks run in
            // lifecycleScope, so they can update the views.
            viewModel.uploadImages(uploadResults)
                .flowOn(Dispatchers.IO)
                .catch { exception ->
                    // 处理异常
                    imageData.status = ImageUploadStatus.UPLOAD_ERROR
                    // A failed image stays visible with an error status but is never added to the
                    // view model's images, so it is not submitted.
                    binding.includeAdd.addPics.refreshImages()
                }
                .collect { uploadImageData ->
                    imageData.status = ImageUploadStatus.UPLOADED
                    // Only images that uploaded successfully join the view model's list.
                    viewModel.getImages().add(imageData)
                    binding.includeAdd.addPics.refreshImages()
                    // The local path is replaced by the first URL the server returned, or by an
                    // empty string if none came back.
                    imageData.path = uploadImageData.url?.firstOrNull() ?: ""
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_EDIT_DEBT && data != null) {
            // A result with no extras is ignored.
            val extras = data.extras ?: return
            val debtInfoData = extras.get("bundle_edit_debt")
            // An editPosition of -1 means no edit is pending, so a stray result does not change
            // the list.
            if (debtInfoData != null && debtInfoData is DebtInfoData && editPosition != -1) {
                val adapter = binding.rvDebt.adapter as AddedDebtsAdapter
                val list = adapter.currentList.toMutableList()
                // The edited debt replaces the entry at its old position, and a new list is
                // submitted to the adapter.
                list[editPosition] = debtInfoData
                adapter.submitList(list)
                // 修改完重置
                editPosition = -1
            }
        }

    }
}
