/*
 * Bottom sheet for picking one item of any type from a list, configured through its nested
 * Builder. Builder collects the title, the items, the starting index and a confirm callback. Its
 * show() then creates the dialog holding the builder and displays it, and bindContent later reads
 * those values to fill the adapter and the title. Only confirm passes the adapter's current
 * selection to onItemClick.
 */
package com.welmeria.zwcz.ui.widget.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.binding.ListSelectBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welmeria.zwcz.base.arch.fragment.base.BaseBottomDialogFragment
import com.welmeria.zwcz.base.ext.setViewsOnClickListener
import com.welmeria.zwcz.ui.adapter.SelectableListAdapter

class ListSelectDialog<T : Any>(
    private val builder: Builder<T>,
) : BaseBottomDialogFragment<ListSelectBinding>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), this.theme).apply {
            // Because the sheet opens fully expanded and skips the collapsed state, it never rests
            // half-open.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
    }

    override fun bindContent(binding: ListSelectBinding): Unit = with(binding) {
        val adapter: SelectableListAdapter<T> =
            SelectableListAdapter(builder.items[builder.selectedIndex])
        adapter.submitList(builder.items)
        rvList.adapter = adapter
        title.text = builder.title
        setViewsOnClickListener(
            confirm, cancel
        ) {
            dismiss()
            when (this) {
                binding.confirm -> {
                    builder.onItemClick(adapter.selectedItem)
                }
            }
        }
    }

    class Builder<T : Any>(
        private val activity: FragmentActivity,
    ) {

        var selectedIndex: Int = 0
            private set
        var items: List<T> = emptyList()
            private set
        var onItemClick: (T) -> Unit = {}
            private set
        var title: String = ""
            private set

        fun setTitle(title: String): Builder<T> {
            this.title = title
            return this
        }

        fun setItems(list: List<T>): Builder<T> {
            this.items = list
            return this
        }

        fun setSelectedIndex(position: Int): Builder<T> {
            // Negative positions are ignored. For example, passing -1 from indexOf with no match
            // keeps the previous index, which is 0 by default.
            if (position >= 0) {
                this.selectedIndex = position
            }
            return this
        }

        fun setOnItemClick(onClick: (T) -> Unit): Builder<T> {
            this.onItemClick = onClick
            return this
        }

        fun show(): ListSelectDialog<T> {
            val dialog = this.build()
            dialog.show(activity.supportFragmentManager, "ListSelectDialog")
            return dialog
        }

        private fun build(): ListSelectDialog<T> {
            return ListSelectDialog(this)
        }
    }
}
