/*
 * Turns a ViewBinding subclass into a bottom sheet's content: onCreateView inflates the binding
 * through inflateFragmentBinding and returns its root, then onViewCreated passes that same binding
 * to the bindContent hook, so subclasses reach views only after inflation.
 */
package com.welmeria.zwcz.base.arch.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmeria.zwcz.base.ext.inflateFragmentBinding

/**
 * Bottom sheet base: [binding] as in BaseFragment, [bindContent] once the view exists.
 */
abstract class BaseBottomDialogFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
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

    open fun bindContent(binding: VB) {}
}
