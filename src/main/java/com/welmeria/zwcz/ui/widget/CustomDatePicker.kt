/*
 * A bottom-sheet dialog lets the user scroll a year-month-day wheel and reports the chosen date to
 * an optional listener. createContentView() inflates the binding, initData() applies the optional
 * default date, and initView() sets up the title, the two buttons and the wheel's mode, formatter
 * and range. While the wheel moves, the title shows the current date. Confirm reads the wheel's
 * selection, hands it to the listener and closes the dialog, while Cancel closes it without
 * notifying.
 */
package com.welmeria.zwcz.ui.widget

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.DialogWheelPickerCustomUiBinding
import com.github.gzuliyujiang.dialog.BottomDialog
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import formatter.DefaultDateFormatter
import listener.OnDateSelectedListener

class CustomDatePicker(contextActivity: AppCompatActivity, private val defaultValue: DateEntity?, private var dateSelectedListener: OnDateSelectedListener?) : BottomDialog(contextActivity) {

    /**
     * Set only in createContentView(); initData(), initView() and the click handlers all read it,
     * so any of them running before createContentView() throws.
     */
    private lateinit var binding: DialogWheelPickerCustomUiBinding

    override fun createContentView(): View {
        binding = DialogWheelPickerCustomUiBinding.inflate(LayoutInflater.from(activity))
        return binding.root
    }

    override fun initData() {
        super.initData()
        // A null defaultValue skips this call and leaves the wheel's own starting selection.
        defaultValue?.let { binding.wheelPickerDate.setDefaultValue(it) }
    }

    override fun initView() {
        super.initView()
        binding.tvTitle.text = "选择日期"
        setViewsOnClickListener(binding.btnCancel, binding.btnConfirm, block = ButtonClickListener())
        binding.wheelCurtainView.visibility = View.VISIBLE
        binding.wheelPickerDate.apply {
            visibility = View.VISIBLE  // 确保DateWheelLayout可见
            setDateMode(DateMode.YEAR_MONTH_DAY)
            setResetWhenLinkage(false)
            setDateFormatter(DefaultDateFormatter())
            // The lower bound is fixed at 2000-01-01 and the upper bound is the date when
            // initView() runs, so later dates cannot be scrolled to.
            setRange(DateEntity.target(2000, 1, 1), DateEntity.today())
            // Each wheel change replaces the title, so scrolling to 2023, 5, 7 shows "2023-5-7",
            // because %s adds no zero padding.
            setOnDateSelectedListener { year, month, day -> updateTitle(year, month, day) }
        }
    }

    private fun updateTitle(year: Int, month: Int, day: Int) {
        binding.tvTitle.text = String.format("%s-%s-%s", year, month, day)
    }

    /**
     * One instance serves both buttons and compares the clicked view against each of them. Any
     * other view is ignored.
     */
    private inner class ButtonClickListener : (View) -> Unit {
        override fun invoke(view: View) {
            when (view) {
                binding.btnCancel -> dismiss()
                binding.btnConfirm -> confirmSelection()
            }
        }
    }

    /**
     * The listener is notified before dismiss(), so the wheel's values are read while the dialog
     * is still showing.
     */
    private fun confirmSelection() {
        notifyDateSelected()
        dismiss()
    }

    private fun notifyDateSelected() {
        // The values come from the wheel itself, not from the title text. A null listener means
        // Confirm only closes the dialog.
        val selectedYear = binding.wheelPickerDate.selectedYear
        val selectedMonth = binding.wheelPickerDate.selectedMonth
        val selectedDay = binding.wheelPickerDate.selectedDay
        dateSelectedListener?.onDateSelected(selectedYear, selectedMonth, selectedDay)
    }
    companion object {
        /**
         * Builds the dialog and shows it in one step. The listener may be null.
         */
        fun show(mActivity: AppCompatActivity, defaultValue: DateEntity?, onDateSelectedListener: OnDateSelectedListener?) {
            val customDatePicker = CustomDatePicker(mActivity,defaultValue,onDateSelectedListener)
            customDatePicker.show()
        }
    }
}
