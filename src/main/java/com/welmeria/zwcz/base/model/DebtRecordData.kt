package com.welmeria.zwcz.base.model

/**
 * One submission: type 1 credit cards, 2 online loans (batches), 3 enterprise, 4 private.
 */
data class DebtRecordData(
    val id: String? = null,
    val type: Int? = null,
    val platform_text: String? = null,
    val create_time: String? = null
)
