/*
 * A reply holding one URL, which defaults to an empty string.
 */
package com.welmeria.zwcz.base.model

data class AboutUsData(
    val url: String = ""
)
