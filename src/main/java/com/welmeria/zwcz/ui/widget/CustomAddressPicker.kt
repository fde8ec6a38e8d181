/*
 * A bottom-sheet dialog that lets the user pick a province, city and county on a three-wheel
 * linkage picker. The address data comes from a view model shared with the host activity. On show,
 * initData collects the view model's province flow, turns each emission into JSON and hands it to
 * JsonAddressLoader with this dialog as the receiver. onDataLoaded then installs the data and
 * preselects the user's saved address. Confirm reads the three wheels and passes them to the
 * listener, and onStop cancels the collection.
 */
package com.welmeria.zwcz.ui.widget

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.google.gson.Gson
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.ext.showToast
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.base.model.UserAddressData
import com.app.ui.viewmodel.AddressEditViewModel
import app.binding.DialogWheelPickerCustomUiBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import listener.AddressDataReceiver
import contract.OnAddressPickedListener
import loader.JsonAddressLoader
import parser.AddressJsonParser
import provider.AddressLinkageProvider

class CustomAddressPicker(
    private val contextActivity: AppCompatActivity,
    private var addressPickedListener: OnAddressPickedListener?,
    private val userAddressData: UserAddressData?
) : BottomDialog(contextActivity), AddressDataReceiver {

    private lateinit var binding: DialogWheelPickerCustomUiBinding
    /**
     * The view model is scoped to the host activity, not the dialog, so its state outlives each
     * picker instance.
     */
    private val viewModel by contextActivity.viewModels<AddressEditViewModel>()

    /** The province collection of the current show; it ends when the picker closes. */
    private var loadJob: Job? = null

    companion object {
        /**
         * Builds a picker and shows it straight away; this path always supplies a non-null
         * listener.
         */
        fun show(
            mActivity: AppCompatActivity,
            onAddressPickedListener: OnAddressPickedListener,
            userAddressData: UserAddressData?
        ) {
            CustomAddressPicker(mActivity, onAddressPickedListener, userAddressData).show()
        }

        /**
         * Only the confirm button calls this. It relies on binding having been inflated, and if
         * the listener is null the picked items are dropped.
         */
        private fun onConfirm(picker: CustomAddressPicker) {
            val provincePick: ProvinceEntity = picker.binding.wheelPickerAddress.getFirstWheelView().getCurrentItem()
            val cityPick: CityEntity = picker.binding.wheelPickerAddress.getSecondWheelView().getCurrentItem()
            val areaPick: CountyEntity = picker.binding.wheelPickerAddress.getThirdWheelView().getCurrentItem()
            picker.addressPickedListener?.onAddressPicked(provincePick, cityPick, areaPick)
        }

        /**
         * Joins the three formatted items with no separator and sets the result as the title.
         */
        private fun updateTitle(
            picker: CustomAddressPicker,
            provinceTitle: Any?,
            cityTitle: Any?,
            areaTitle: Any?
        ) {
            picker.binding.tvTitle.setText(
                String.format(
                    "%s%s%s",
                    picker.binding.wheelPickerAddress.getFirstWheelView().formatItem(provinceTitle),
                    picker.binding.wheelPickerAddress.getSecondWheelView().formatItem(cityTitle),
                    picker.binding.wheelPickerAddress.getThirdWheelView().formatItem(areaTitle)
                )
            )
        }
    }

    /**
     * Preselection prefers codes: names are used only when province_code is empty. When both are
     * empty, or no address was passed, the wheels keep their default items.
     */
    override fun onDataLoaded(data: List<ProvinceEntity>) {
        val provider = AddressLinkageProvider(data, 0)
        binding.wheelPickerAddress.hideLoading()
        binding.wheelCurtainView.visibility = View.VISIBLE
        binding.wheelPickerAddress.setData(provider)
        if (userAddressData != null) {
            if (userAddressData.province_code.isNotEmpty()) {
                binding.wheelPickerAddress.setDefaultValue(
                    userAddressData.province_code,
                    userAddressData.city_code,
                    userAddressData.area_code
                )
            } else if (userAddressData.province.isNotEmpty()) {
                binding.wheelPickerAddress.setDefaultValue(
                    userAddressData.province, userAddressData.city, userAddressData.area
                )
            }
        }
    }

    override fun createContentView(): View {
        // Every other method touches binding, so this inflation must run before initView, initData
        // and onDataLoaded.
        binding = DialogWheelPickerCustomUiBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }

    override fun initData() {
        super.initData()
        binding.wheelPickerAddress.showLoading()
        // The job is kept so onStop can end this collection while the activity scope itself lives
        // on.
        loadJob = contextActivity.lifecycleScope.launch {
            // Collection runs in the activity's scope until the picker closes (onStop); each show
            // starts it again.
            contextActivity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.provinceFlow()
                    .flowOn(Dispatchers.IO)
                    // the loading state is created here but not emitted; an error is shown
                    .onStart { ResultStateData.STARTING }
                    .catch { contextActivity.showToast(ResultStateData.ERROR(it.message.toString()).exception) }
                    .collect {
                        // Wrapping in SUCCESS and reading data back yields the emitted value
                        // unchanged; Gson serializes it into the JSON string the loader reads.
                        val jsonData = Gson().toJson(ResultStateData.SUCCESS(it).data)
                        val jsonAddress = JsonAddressLoader(jsonData)
                        // These keys must match the serialized data: "value" for codes, "title"
                        // for names and "children" for nested lists. Counties are the last level,
                        // so they have no child field.
                        val config = AddressJsonParser
                            .Builder()
                            .provinceCodeField("value")
                            .provinceNameField("title")
                            .provinceChildField("children")
                            .cityCodeField("value")
                            .cityNameField("title")
                            .cityChildField("children")
                            .countyCodeField("value")
                            .countyNameField("title")
                            .build()
                        jsonAddress.load(this@CustomAddressPicker, config)
                    }
            }
        }
    }

    override fun onStop() {
        // Without this cancel, the collector would keep running in the activity's scope and could
        // still call onDataLoaded after the dialog has closed.
        loadJob?.cancel()
        super.onStop()
    }

    override fun initView() {
        super.initView()
        // The curtain stays hidden until onDataLoaded makes it visible.
        binding.wheelCurtainView.visibility = View.GONE
        binding.wheelPickerAddress.visibility = View.VISIBLE
        // Cancel and confirm both fall through to dismiss, with confirm notifying the listener
        // first; any other view returns early without dismissing.
        setViewsOnClickListener(binding.btnCancel, binding.btnConfirm) {
            when (this) {
                binding.btnCancel -> {}
                binding.btnConfirm -> {
                    onConfirm(this@CustomAddressPicker)
                }

                else -> {
                    return@setViewsOnClickListener
                }
            }
            dismiss()
        }
        // This is a placeholder title; the linkage listener replaces it once a selection is made.
        binding.tvTitle.setText("选择地址")
        binding.wheelPickerAddress.setOnLinkageSelectedListener { first, second, third ->
            updateTitle(this, first, second, third)
        }
    }
}
