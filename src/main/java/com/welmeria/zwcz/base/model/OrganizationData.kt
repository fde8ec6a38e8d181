/*
 * One organization the debt pickers list: its id, name and type.
 */
package com.welmeria.zwcz.base.model

data class OrganizationData(
    val id: String? = null,
    val organization_name: String? = null,
    val type: Int? = null
)
