/*
 * Shows the fragment_loading layout and keeps its view binding. binding is set only in
 * onCreateView, so reading it before the view exists throws UninitializedPropertyAccessException.
 */
package com.welmeria.zwcz.base.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.welmeria.zwcz.base.R
import databinding.FragmentLoadingBinding

/**
 * Because every constructor argument has a default, there is a no-argument constructor, and
 * building the fragment through it leaves hostActivity null.
 */
class LoadingFragment(activity: FragmentActivity? = null) : Fragment() {

    lateinit var binding: FragmentLoadingBinding

    private val hostActivity: FragmentActivity? = activity

    private var initialized = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_loading, container, false)
        binding = FragmentLoadingBinding.bind(view)
        return view
    }
}
