/*
 * Creates or edits a user address. A parcelable in the router bundle switches the screen to edit
 * mode and seeds the view model before the form is filled from its addressData. The region field
 * opens a picker, and its callback, onAddressPicked, writes names and codes into that same
 * addressData object. Saving checks the fields in order and copies them into it. It then collects
 * the add or update flow, and on an emitted value sets result 24 and finishes.
 */
package com.welmeria.zwcz.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.base.model.UserAddressData
import com.app.ui.viewmodel.AddressEditViewModel
import com.welmeria.zwcz.ui.widget.CustomAddressPicker
import com.welmeria.zwcz.ui.widget.FormEditView
import com.welmeria.zwcz.ui.widget.OnClickViewListener
import contract.OnAddressPickedListener
import app.binding.ActivityAddressEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AddressEditActivity : BaseActivity<ActivityAddressEditBinding>(), OnAddressPickedListener {

    //true为添加；false为修改
    private var isAddMode = true
    private val viewModel by viewModels<AddressEditViewModel>()

    override fun bindContent(binding: ActivityAddressEditBinding): Unit = with(binding) {
        // When an existing address is passed in, it is stored in the view model's saved state
        // before addressData.value is read below; without it isAddMode stays true.
        intent?.getBundleExtra("therouter_bundle")?.getParcelable<UserAddressData>(
            "bundle_address_data"
        )?.let {
            isAddMode = false
            viewModel.savedStateHandle["save_state_user_address_data"] = it
        }
        val addressData = viewModel.addressData.value
        // Names are joined with no separator, so province "A", city "B", area "C" show as "ABC";
        // the save check only tests this text for emptiness.
        inputProvinces.textContent =
            addressData.province + addressData.city + addressData.area
        inputAddress.textContent = addressData.detail_address
        inputName.textContent = addressData.name
        inputPhone.textContent = addressData.mobile
        // Only flag 1 checks the box; any other value leaves it unchecked.
        DefaultAddress.isChecked =
            addressData.flag == 1

        inputProvinces.clickViewListener = object : OnClickViewListener {
            override fun onClick(v: View) {
                showProvincePicker(inputProvinces)
            }
        }

        // Fields are checked in the order name, phone, region, detail, each failing with the same
        // toast. Name and phone are written into addressData as they pass, so a later failure
        // still leaves them updated. Region text is never copied here, because its names and codes
        // come only from the loaded data or onAddressPicked.
        setViewsOnClickListener(saveAddress) {
            if (inputName.textContent.isEmpty()) {
                showToast(this@AddressEditActivity, "请完善地址信息")
                return@setViewsOnClickListener
            }
            viewModel.addressData.value.name = inputName.textContent
            if (inputPhone.textContent.isEmpty()) {
                showToast(this@AddressEditActivity, "请完善地址信息")
                return@setViewsOnClickListener
            }
            viewModel.addressData.value.mobile = inputPhone.textContent

            if (inputProvinces.textContent.isEmpty()) {
                showToast(this@AddressEditActivity, "请完善地址信息")
                return@setViewsOnClickListener
            }
            if (inputAddress.textContent.isEmpty()) {
                showToast(this@AddressEditActivity, "请完善地址信息")
                return@setViewsOnClickListener
            }
            viewModel.addressData.value.detail_address =
                inputAddress.textContent
            viewModel.addressData.value.flag =
                if (DefaultAddress.isChecked) 1 else 0
            // repeatOnLifecycle(CREATED) runs the block while the activity is at least CREATED and
            // cancels it once the activity is destroyed.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Both branches send the same mutated addressData object; only the mode
                    // chooses the endpoint.
                    val request = if (isAddMode()) {
                        viewModel.addAddress(
                            viewModel.addressData.value
                        )
                    } else {
                        viewModel.updateAddress(
                            viewModel.addressData.value
                        )
                    }
                    // flowOn moves only the upstream request to IO, so catch and collect stay on
                    // lifecycleScope's main dispatcher, where toasts and finish run.
                    request.flowOn(Dispatchers.IO)
                        .onStart {
                            ResultStateData.STARTING
                        }.catch {
                            // A null message becomes the string "null" through toString.
                            val error = ResultStateData.ERROR(it.message.toString())
                            showToast(
                                this@AddressEditActivity,
                                error.exception
                            )
                        }.collect {
                            ResultStateData.SUCCESS(it)
                            showToast(this@AddressEditActivity, "添加成功")
                            // Result code 24 tells the caller to refresh, and finish ends this
                            // screen after the first emitted value.
                            setResult(24)
                            finish()
                        }
                }
            }
        }
    }

    fun isAddMode() = isAddMode

    fun showProvincePicker(view: FormEditView) {
        // The activity is passed as both host and OnAddressPickedListener, so the selection
        // returns through onAddressPicked.
        CustomAddressPicker.show(
            this,
            this,
            viewModel.addressData.value
        )
    }


    /**
     * Null entities turn into empty names and codes. A pick with only a province "A" shows "A" and
     * clears the city and area codes and names.
     */
    override fun onAddressPicked(province: ProvinceEntity?, city: CityEntity?, county: CountyEntity?) {
        binding.inputProvinces.textContent =
            province?.name.orEmpty() + city?.name.orEmpty() + county?.name.orEmpty()
        viewModel.addressData.value.apply {
            province_code = province?.code.orEmpty()
            this.province = province?.name.orEmpty()

            city_code = city?.code.orEmpty()
            this.city = city?.name.orEmpty()

            area_code = county?.code.orEmpty()
            this.area = county?.name.orEmpty()
        }
    }
}
