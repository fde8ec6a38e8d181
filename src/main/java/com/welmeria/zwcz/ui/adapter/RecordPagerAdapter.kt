/*
 * Supplies a two-page pager of debt record list fragments. Each fragment is built on demand from a
 * factory map keyed by position, which subclasses can override.
 */
package com.welmeria.zwcz.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmeria.zwcz.ui.fragment.DebtRecordListFragment

open class RecordPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    open val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { DebtRecordListFragment.newInstance(1) },
        1 to { DebtRecordListFragment.newInstance(4) }
    )

    override fun createFragment(position: Int): Fragment {
        // The page count is the size of the map, so the keys must run from 0 to size minus 1. A
        // position missing from the map throws.
        return fragmentFactories[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int = fragmentFactories.size
}
