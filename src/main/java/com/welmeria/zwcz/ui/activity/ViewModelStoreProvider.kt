/*
 * Supplies the activity's ViewModelStore as a no-argument function, looked up on each call.
 */
package com.welmeria.zwcz.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
