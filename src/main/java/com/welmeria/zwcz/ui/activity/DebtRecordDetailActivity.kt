/*
 * Opens a debt batch's details using the id and type read from the router bundle. Types 3 and 4
 * inflate the debt list graph, start it at debt_detail, and pass the id and type as arguments.
 * Every other type, including the default 1 when none is given, passes the id to
 * DebtBatchRecordFragment's keyword search.
 */
package com.welmeria.zwcz.ui.activity

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.welmeria.zwcz.base.ext.findFragment
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.fragment.DebtBatchRecordFragment
import app.binding.ActivityDebtRecordDetailBinding

class DebtRecordDetailActivity : com.welmeria.zwcz.base.arch.activity.base.BaseActivity<ActivityDebtRecordDetailBinding>() {
    private var id: String = ""
    override fun bindContent(binding: ActivityDebtRecordDetailBinding): Unit = with(binding) {
        var type = 1
        intent?.getBundleExtra("therouter_bundle")?.let {
            it.getString("bundle_debt_batch_id")?.let { res ->
                id = res
            }
            type = it.getInt("bundle_debt_batch_type", 1)

        }

        if (type == 4 || type == 3) {
            val bundle = bundleOf()
            bundle.putString("bundle_debt_info_id", id)
            bundle.putInt("bundle_debt_info_type", type)

            val navController =
                findNavController(R.id.nav_host_fragment_activity_debt_detail)
            val inflater = navController.navInflater
            val graph =
                inflater.inflate(R.navigation.debt_list_navigation)
            graph.setStartDestination(R.id.debt_detail)
            navController.setGraph(
                graph,
                bundle
            )
        } else {
            // Posting defers the lookup until the view's queued work has run; if no such fragment
            // is found, the search is skipped.
            root.post { findFragment(DebtBatchRecordFragment::class.java)?.searchByKeyword(id) }

        }
    }
}
