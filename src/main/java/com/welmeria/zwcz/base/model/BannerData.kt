/*
 * One banner: an image path and a link, both of which may be null.
 */
package com.welmeria.zwcz.base.model

data class BannerData(
    val img_path: String? = null,
    val to_where_url: String? = null
)
