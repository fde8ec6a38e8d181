/*
 * Collects and submits an enterprise debt form, with the platform and repayment-day fields opening
 * pickers and the confirm button submitting. On submit it validates the included form and shows a
 * tip if anything is missing. Otherwise it writes the entered values into the view model's debt
 * record and sends that record through submitRequest.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.ui.widget.OnClickViewListener
import app.binding.EnterPriseBinding

/**
 * 对公债务
 */
class AddEnterPriseActivity : BaseActivity<EnterPriseBinding>() {

    override fun bindContent(binding: EnterPriseBinding) {
        binding.includeAdd.let {
            it.platform.clickViewListener = object : OnClickViewListener {
                override fun onClick(v: View) {
                    showOptionPicker(2, it.platform)
                }
            }
            it.repaymentDay.clickViewListener = object : OnClickViewListener {
                override fun onClick(v: View) {
                    showDayPicker(it.repaymentDay)
                }
            }
        }
        setViewsOnClickListener(binding.confirm) {
            submitForm(binding)
        }
    }

    private fun submitForm(binding: EnterPriseBinding) {
        val isValid = isFormValid(binding.includeAdd.root)
        if (!isValid) {
            showFormIncompleteTip()
            return
        }
        // The record must be filled before submitRequest runs, because the request reads it back
        // from getDebtInfo.
        fillDebtData(binding)
        submitRequest {
            viewModel.submitEnterpriseDebt(viewModel.getDebtInfo())
        }
    }

    private fun fillDebtData(binding: EnterPriseBinding) {
        // Resets the shared debt record first, then sets only name, amount and phone from this
        // form.
        viewModel.resetDebtInfo()
        val data = viewModel.getDebtInfo()
        data.name = binding.includeAdd.name.textContent
        data.amount = binding.includeAdd.amount.textContent
        data.phone = binding.includeAdd.phone.textContent
    }
}
