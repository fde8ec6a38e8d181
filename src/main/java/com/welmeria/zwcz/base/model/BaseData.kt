package com.welmeria.zwcz.base.model

/**
 * The server's reply envelope: status 200 carries data, 401 means the login is gone.
 */
data class BaseData<T>(
    val status: Int = 0,
    val message: String? = null,
    val data: T? = null
)
