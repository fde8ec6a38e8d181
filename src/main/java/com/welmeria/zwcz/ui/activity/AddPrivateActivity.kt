/*
 * Handles the private-debt form: the confirm button validates the included form's content and
 * shows a tip if it is incomplete. Otherwise it copies text fields and checkbox selections into
 * the view model's debt record and submits it through submitRequest.
 */
package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import app.binding.PrivateBinding

/**
 * 对私债务
 */
class AddPrivateActivity : BaseActivity<PrivateBinding>() {

    override fun bindContent(binding: PrivateBinding) {
        setViewsOnClickListener(binding.confirm) {
            submitForm()
        }
    }

    private fun submitForm() {
        val isValid = isFormValid(binding.includeAdd.content)
        if (!isValid) {
            showFormIncompleteTip()
            return
        }
        fillDebtData()
        submitRequest {
            viewModel.submitPrivateDebt(viewModel.getDebtInfo())
        }
    }

    private fun fillDebtData() {
        // Writes onto the record getDebtInfo returns without resetting it first, so fields this
        // form does not set keep whatever the record already holds.
        val data = viewModel.getDebtInfo()
        data.name = binding.includeAdd.name.textContent
        data.position = binding.includeAdd.position.checkboxSelected
        data.category = binding.includeAdd.category.checkboxSelected
        data.platform_id_text = binding.includeAdd.platform.textContent
        data.other_position = binding.includeAdd.otherPosition.checkboxSelected
        data.other_cate = binding.includeAdd.otherCate.checkboxSelected
        data.amount = binding.includeAdd.amount.textContent
        data.is_overdue = binding.includeAdd.isOverdue.checkboxSelected
    }
}
