/*
 * Supplies the activity's default ViewModel factory as a no-argument function, read on each call.
 */
package com.welmeria.zwcz.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
