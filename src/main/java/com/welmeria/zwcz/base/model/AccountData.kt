package com.welmeria.zwcz.base.model

/**
 * The logged-in account; login_count is 0 on the first login.
 */
data class AccountData(
    val token: String? = null,
    val mobile: String? = null,
    val login_count: Int = 0
)
