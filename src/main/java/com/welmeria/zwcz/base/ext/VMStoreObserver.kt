/*
 * On the bound owner's ON_DESTROY, detaches itself and drops that owner from the StoreOwner's
 * pendingList; once the list is empty, the store's ViewModels are cleared and its entry is removed
 * from the global stores map.
 */
package com.welmeria.zwcz.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * ViewModel 容器监听器
 * 当store所属view被销毁的时候，移除该store的内存缓存
 */
class VMStoreObserver(
    private val storeOwner: StoreOwner,
    private val owner: LifecycleOwner
): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.lifecycle.removeObserver(this)

            storeOwner.pendingList.remove(owner)
            // 没有绑定的生命周期时，从缓存中移除该store并清理其中的ViewModel
            val iterator = stores.iterator()
            // The emptiness check stops the search while other owners still use the store;
            // breaking right after stores.remove keeps the iterator from advancing over a changed
            // map, which would throw ConcurrentModificationException.
            while (storeOwner.pendingList.isEmpty() && iterator.hasNext() ) {
                val entry = iterator.next()
                if (entry.value == storeOwner) {
                    storeOwner.store?.clear()
                    stores.remove(entry.key)
                    break
                }
            }
        }
    }
}
