/*
 * Hosts the main screen: a two-page ViewPager2 driven by a custom bottom bar, plus a forced-update
 * check when the activity is created. Tab clicks call setCurrentItem, and the page-change callback
 * then marks the matching tab as selected, so tab state follows the pager rather than the clicks.
 * The update check collects a flow from CheckUpdateViewModel. It shows a non-cancelable dialog
 * only for a mandatory, newer version.
 */
package com.welmeria.zwcz.ui.activity

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityMainBinding
import com.app.ui.viewmodel.CheckUpdateViewModel
import com.app.ui.viewmodel.MainViewModel
import com.nirvana.tools.core.AppUtils
import com.welmeria.zwcz.base.arch.activity.base.BaseActivity
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.base.utils.isNewerVersion
import com.welmeria.zwcz.base.utils.openMarket
import com.welmeria.zwcz.base.widget.dialog.MDialog
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.adapter.MainPagerAdapter
import com.welmeria.zwcz.ui.widget.dialog.DelegationDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MainActivity : BaseActivity<ActivityMainBinding>() {
    private val mainViewModel: MainViewModel by viewModels()
    private val updateViewModel: CheckUpdateViewModel by viewModels()

    override fun isStatusBarLight(): Boolean = false
    override fun isNavigationBarHidden(): Boolean = true

    override fun bindContent(binding: ActivityMainBinding) {
        // Page 0 is shown first, so the home tab starts selected before the page callback is
        // registered and takes over.
        binding.includeBottom.llHome.isSelected = true

        setupViewPager(binding)

        // The center tab opens a dialog instead of a page. Home maps to page 0 and My to page 1,
        // the same indices checked in onPageSelected. Passing false skips the scroll animation.
        setViewsOnClickListener(
            binding.includeBottom.llCenter,
            binding.includeBottom.llHome,
            binding.includeBottom.llMy
        ) {
            when {
                this == binding.includeBottom.llCenter -> {
                    showDelegationDialog()
                }

                this == binding.includeBottom.llHome -> {
                    binding.vp2.setCurrentItem(0, false)
                }

                this == binding.includeBottom.llMy -> {
                    binding.vp2.setCurrentItem(1, false)
                }
            }
        }

        lifecycleScope.launch {
            // With CREATED, the block runs while the activity is at least created and is cancelled
            // on destroy, so the check runs once per activity instance.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                updateViewModel.checkUpdate().flowOn(Dispatchers.IO).onStart { ResultStateData.STARTING }
                    .catch { exception ->
                        ResultStateData.ERROR(exception.message.toString())
                    }
                    .collect {
                        val data = ResultStateData.SUCCESS(it).data
                        // Anything other than is_must == 1 with a non-empty version is ignored, so
                        // optional updates never prompt.
                        if (data != null && data.is_must == 1 && data.version.isNotEmpty())
                            try {
                                // The installed version name is passed first and the server
                                // version second. The dialog appears only when isNewerVersion
                                // returns true.
                                if (isNewerVersion(
                                        AppUtils.getVersionName(this@MainActivity), data.version
                                    )
                                ) MDialog("更新提示", "当前有新版本，请更新至v${data.version}", false) {
                                    if (it.id == R.id.confirm) openMarket(
                                        this@MainActivity, packageName
                                    )
                                }.apply {
                                    // Back press and outside taps cannot dismiss the dialog.
                                    // Confirm opens the market page for this app's own package.
                                    isCancelable = false
                                }.show(supportFragmentManager, "MDialog")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                    }
            }
        }
    }

    fun showDelegationDialog() {
        DelegationDialog().show(supportFragmentManager, "DelegationDialog")
    }

    private fun setupViewPager(binding: ActivityMainBinding) {
        val adapter = MainPagerAdapter(this)
        binding.vp2.adapter = adapter
        // With only two pages, a limit of 1 keeps both pages alive while the other is shown.
        binding.vp2.offscreenPageLimit = 1
        // Swiping is disabled, so pages change only through the tab clicks above.
        binding.vp2.isUserInputEnabled = false

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.includeBottom.llHome.isSelected = position == 0
                binding.includeBottom.llMy.isSelected = position == 1
            }
        })
    }
}
