package com.welmeria.zwcz.base.model

/**
 * One page of a list; current_page is the page the server answered.
 */
data class BaseListData<T>(
    val data: List<T>? = null,
    val current_page: Int = 0
)
