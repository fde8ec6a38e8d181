/*
 * Builds a home screen from a single page result. The fragment wires click handlers for its
 * shortcut views, observes the home page result from homeViewModel, then asks it to load. A
 * success value goes to assembleData, which fills the banner and shows the partner and sample
 * grids. An error shows a toast. The two "more" buttons read the latest success value from the
 * same result source to find their route, and the banner plays only between onResume and onPause.
 */
package com.welmeria.zwcz.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.HomeBinding
import com.welmeria.zwcz.base.arch.fragment.base.BaseFragment
import com.welmeria.zwcz.base.ext.dpToPx
import com.welmeria.zwcz.base.ext.navigateTo
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.base.ext.showErrorToast
import com.welmeria.zwcz.base.model.HomePageData
import com.welmeria.zwcz.base.model.ResultStateData
import com.welmeria.zwcz.ui.activity.MainActivity
import com.welmeria.zwcz.ui.adapter.BannerPagerAdapter
import com.welmeria.zwcz.ui.adapter.CaseListAdapter
import com.welmeria.zwcz.ui.adapter.PartnerAdapter
import com.app.ui.viewmodel.AddressEditViewModel
import com.app.ui.viewmodel.HomeViewModel
import com.welmeria.zwcz.ui.widget.dialog.CustomerServiceDialog
import decoration.GridSpacingItemDecoration
import router.RouterHelper

class HomeFragment : BaseFragment<HomeBinding>() {
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Used here only to pick a phone number, which is then handed to RouterHelper.selectPhone.
     */
    private val companyViewModel: AddressEditViewModel by viewModels()

    /**
     * Each section is handled on its own: a null banner keeps whatever adapter the banner already
     * has, and a null or empty list leaves that section's visibility untouched. Sections are set
     * visible here but never hidden again.
     */
    private fun assembleData(data: HomePageData) {
        data.banner?.let {
            binding.viewBanner.setAdapter(BannerPagerAdapter(it))
        }
        data.organization?.takeIf { it.isNotEmpty() }?.let {
            binding.clCoop.visibility = View.VISIBLE
            // The grid sits inside the scrolling page, so it does not scroll on its own
            binding.rvCoops.layoutManager = object : GridLayoutManager(requireContext(), 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            val space = requireContext().dpToPx(22f)
            val spacing = requireContext().dpToPx(10f)
            // The count check keeps a repeated call, such as a second success result, from adding
            // another spacing decoration and widening the gaps each time.
            if (binding.rvCoops.itemDecorationCount == 0) binding.rvCoops.addItemDecoration(GridSpacingItemDecoration(3, space, spacing))
            binding.rvCoops.adapter = PartnerAdapter().apply {
                submitList(it)
            }
        }
        data.case?.takeIf { it.isNotEmpty() }?.let {
            binding.clSamples.visibility = View.VISIBLE
            // The grid sits inside the scrolling page, so it does not scroll on its own
            binding.rvSamples.layoutManager = object : GridLayoutManager(requireContext(), 2) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            val space = requireContext().dpToPx(22f)
            val spacing = requireContext().dpToPx(10f)
            if (binding.rvSamples.itemDecorationCount == 0) binding.rvSamples.addItemDecoration(GridSpacingItemDecoration(2, space, spacing))
            // Tapping a case opens its detail_url, or an empty route when that is null.
            val adapter = CaseListAdapter {
                requireActivity().navigateTo(it.detail_url ?: "")
            }
            // The home page shows at most four samples
            val data = if (it.size > 4) it.subList(0, 4) else it
            adapter.submitList(data)
            binding.rvSamples.adapter = adapter
        }
    }

    override fun bindContent(binding: HomeBinding): Unit = with(binding) {
        // All eight views share one listener. Inside it, this is the tapped view, matched by
        // identity in the when below.
        setViewsOnClickListener(
            viewPhone, viewOnlinePlan, viewEnterPrise, viewCredit, viewDebt,
            buttonCoopMore, buttonSamplesMore, btnService
        ) {
            when (this) {
                viewPhone -> {
                    companyViewModel.pickPhone {
                        RouterHelper.selectPhone(this@HomeFragment, it)
                    }
                }

                // Requires the host activity to be MainActivity, or the cast throws.
                viewOnlinePlan -> {
                    (requireActivity() as MainActivity).showDelegationDialog()
                }

                viewEnterPrise -> {
                    requireActivity().navigateTo("router_add_enterprise")
                }

                viewCredit -> {
                    requireActivity().navigateTo("router_add_credit")
                }

                viewDebt -> {
                    requireActivity().navigateTo("router_add_net_debt")
                }

                buttonCoopMore -> {
                    // Only a SUCCESS value is used. Before the first load completes, or after an
                    // error, the tap does nothing.
                    val content =
                        (homeViewModel.homePageResult().value as? ResultStateData.SUCCESS<*>)?.let { it.data as HomePageData }
                            ?: return@setViewsOnClickListener
                    // takeIf returns the route only when it is neither null nor empty, so a blank
                    // partner link ends the tap silently.
                    val target = content.more?.partner.takeIf { data ->
                        !data.isNullOrEmpty()
                    } ?: return@setViewsOnClickListener
                    requireActivity().navigateTo(target)
                }

                buttonSamplesMore -> {
                    val content =
                        (homeViewModel.homePageResult().value as? ResultStateData.SUCCESS<*>)?.let { it.data as HomePageData }
                            ?: return@setViewsOnClickListener
                    // Same rule as the partner button, using the case link.
                    val target = content.more?.case.takeIf { data ->
                        !data.isNullOrEmpty()
                    } ?: return@setViewsOnClickListener
                    requireActivity().navigateTo(target)
                }

                btnService -> {
                    // The tag names the dialog within the child fragment manager.
                    CustomerServiceDialog().show(childFragmentManager, "CustomerServiceDialog")
                }
            }
        }

        // The observer is registered before the load starts, so the first result is handled; it
        // lives as long as this view, so a recreated view does not add a second one.
        homeViewModel.homePageResult().observe(viewLifecycleOwner) {
            // Any state other than success or error is ignored, so the screen keeps what it last
            // showed.
            when (it) {
                is ResultStateData.SUCCESS<*> -> {
                    assembleData(it.data as HomePageData)
                }

                is ResultStateData.ERROR -> {
                    showErrorToast(requireActivity(), it.exception)
                }

                else -> {
                }
            }
        }
        homeViewModel.loadHomePage()
    }

    override fun onPause() {
        super.onPause()
        // Pausing the banner here and restarting it in onResume stops it from cycling while the
        // fragment is out of the foreground.
        binding.viewBanner.stop()
    }

    override fun onResume() {
        super.onResume()
        binding.viewBanner.start()
    }
}
