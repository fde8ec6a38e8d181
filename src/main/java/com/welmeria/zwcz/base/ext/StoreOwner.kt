/*
 * Lazily creates one ViewModelStore on first request and returns that same store afterwards;
 * pendingList records the lifecycle owners still using it, and VMStoreObserver drains that list
 * and clears the store.
 */
package com.welmeria.zwcz.base.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 可缓存的StoreOwner
 */
class StoreOwner: ViewModelStoreOwner {
    internal var store: ViewModelStore? = null
    internal val pendingList = ArrayList<LifecycleOwner>()
    override fun getViewModelStore(): ViewModelStore {
        return store ?: ViewModelStore().also { store = it }
    }
}
