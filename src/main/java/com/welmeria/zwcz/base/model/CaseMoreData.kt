package com.welmeria.zwcz.base.model

/**
 * Links behind the home page's "more" buttons.
 */
data class CaseMoreData(
    val partner: String? = null,
    val case: String? = null
)
