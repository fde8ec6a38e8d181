/*
 * Builds the main ViewPager2 pages from a map of position to fragment factory. The map size sets
 * the page count, and subclasses can override the map.
 */
package com.welmeria.zwcz.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welmeria.zwcz.ui.fragment.HomeFragment
import com.welmeria.zwcz.ui.fragment.MyFragment

open class MainPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    // 使用映射表来存储每个位置的 Fragment 创建逻辑
    open val fragmentFactories: Map<Int, () -> Fragment> = mapOf(
        0 to { HomeFragment() },
        1 to { MyFragment() }
    )

    override fun getItemCount(): Int = fragmentFactories.size

    override fun createFragment(position: Int): Fragment {
        // Each call builds a new fragment. Keys must run from 0 to size minus 1; with the default
        // map, position 2 finds no factory and throws.
        return fragmentFactories[position]?.invoke()
            ?: throw IndexOutOfBoundsException()
    }
}
