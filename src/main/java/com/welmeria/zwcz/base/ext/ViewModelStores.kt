/*
 * Process-wide cache of StoreOwner by string key; VMStoreObserver removes an entry once its owners
 * are destroyed.
 */
package com.welmeria.zwcz.base.ext

val stores: HashMap<String, StoreOwner> = HashMap()
