/*
 * Holds one URL for the privacy page, empty by default.
 */
package com.welmeria.zwcz.base.model

data class PrivacyData(
    val url: String = ""
)
