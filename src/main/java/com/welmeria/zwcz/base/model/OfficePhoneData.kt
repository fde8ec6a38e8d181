/*
 * Wraps one phone number, which may be null when absent.
 */
package com.welmeria.zwcz.base.model

data class OfficePhoneData(
    val phone: String? = null
)
