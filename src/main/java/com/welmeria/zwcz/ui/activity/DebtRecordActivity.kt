/*
 * Shows debt records in a two-page pager driven by a radio group: checking debtOrgan shows page 0,
 * and any other button shows page 1.
 */
package com.welmeria.zwcz.ui.activity

import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import com.welmeria.zwcz.ui.adapter.RecordPagerAdapter
import app.binding.ActivityDebtRecordBinding

class DebtRecordActivity : BaseActivity<ActivityDebtRecordBinding>() {
    override fun bindContent(binding: ActivityDebtRecordBinding): Unit = with(binding) {

        rvTab.setOnCheckedChangeListener { group, _ ->
            debtListPager.currentItem =
                if (group.checkedRadioButtonId == binding.debtOrgan.id) 0 else 1
        }
        RecordPagerAdapter(this@DebtRecordActivity).also {
            debtListPager.apply {
                adapter = it
                offscreenPageLimit = 1
                // With swiping off, pages change only through the radio group, so the two stay in
                // step.
                isUserInputEnabled =
                    false
            }

        }
    }
}
