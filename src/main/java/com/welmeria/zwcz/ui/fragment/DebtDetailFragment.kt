/*
 * onViewCreated locks the four FormEditViews before any data arrives, then collects
 * DebtViewModel.getDebtDetail on the view's lifecycle scope. The upstream work runs on
 * Dispatchers.IO through flowOn, the collector writes the fields on the main thread, and catch
 * turns any failure into a toast.
 */
package com.welmeria.zwcz.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.ui.viewmodel.DebtViewModel
import com.welmeria.zwcz.base.ext.showErrorToast
import com.welmeria.zwcz.feature.R
import com.welmeria.zwcz.ui.widget.FormEditView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The debt_detail destination: loads one debt by the id and type in its arguments and shows it in
 * read-only forms.
 */
class DebtDetailFragment : Fragment(R.layout.fragment_debt_detail) {

    private val viewModel: DebtViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = view.findViewById<FormEditView>(R.id.name)
        val platform = view.findViewById<FormEditView>(R.id.platform)
        val amount = view.findViewById<FormEditView>(R.id.amount)
        val phone = view.findViewById<FormEditView>(R.id.phone)
        listOf(name, platform, amount, phone).forEach { it.setEditable(false) }

        // A missing id becomes an empty string and a missing type becomes 1, so the request is
        // still made when the arguments are absent.
        val id = arguments?.getString("bundle_debt_info_id") ?: ""
        val type = arguments?.getInt("bundle_debt_info_type", 1) ?: 1
        // The view lifecycle scope cancels collection when the view is destroyed, so the collector
        // never writes to detached fields.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDebtDetail(id, type)
                .flowOn(Dispatchers.IO)
                .catch { showErrorToast(requireContext(), it.message.toString()) }
                .collect {
                    name.textContent = it.name ?: ""
                    // platform_id_text takes precedence over platform_text, and every null field
                    // shows as empty text rather than "null".
                    platform.textContent = it.platform_id_text ?: it.platform_text ?: ""
                    amount.textContent = it.amount ?: ""
                    phone.textContent = it.phone ?: ""
                }
        }
    }
}
