/*
 * Returns the first child of the activity's first fragment whose class is fragmentClass or a
 * subtype, or null when none matches.
 */
package com.welmeria.zwcz.base.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

fun <F : Fragment> AppCompatActivity.findFragment(fragmentClass: Class<F>): F? {
    // first() throws when no fragment is attached, and the cast throws when the first one is not a
    // NavHostFragment.
    return supportFragmentManager.fragments.first().let{
        it as NavHostFragment
    }.childFragmentManager.fragments.firstOrNull {
        fragmentClass.isAssignableFrom(it::class.java)
    }?.let {
        it as F
    }
}
