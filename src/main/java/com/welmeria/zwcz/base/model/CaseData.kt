/*
 * One case entry: title, text, image and detail link, all nullable.
 */
package com.welmeria.zwcz.base.model

data class CaseData(
    val title: String? = null,
    val content: String? = null,
    val img_url: String? = null,
    val detail_url: String? = null
)
