package com.welmeria.zwcz.base.model

/**
 * A region: value is its code, title its name; cities and areas nest in children.
 */
data class ProvinceData(
    val value: String? = null,
    val title: String? = null,
    val children: List<ProvinceData>? = null
)
