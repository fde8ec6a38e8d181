/*
 * Gives fragments one setup order: onCreateView stores the inflated binding and returns its root
 * as the fragment's view, and onViewCreated, after the superclass call, hands that binding to
 * bindContent, whose default does nothing.
 */
package com.welmeria.zwcz.base.arch.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.welmeria.zwcz.base.ext.inflateFragmentBinding

/**
 * Fragment base: inflates [binding] from the subclass's type argument and calls [bindContent]
 * once the view exists.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Lateinit, so it is valid only from onCreateView on; reading it before then throws.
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
