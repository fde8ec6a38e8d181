package com.welmeria.zwcz.base.arch.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.welmeria.zwcz.base.ext.inflateFragmentBinding

/**
 * Dialog base: [binding] as in BaseFragment, [bindContent] once the view exists and
 * [adjustWindowSize] on every start, when the dialog window exists.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = inflateFragmentBinding(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent(binding)
    }

    override fun onStart() {
        super.onStart()
        adjustWindowSize()
    }

    open fun bindContent(binding: VB) {}

    open fun adjustWindowSize() {}
}
