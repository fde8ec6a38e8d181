/*
 * Groups the home page's banner, case, more and organization sections, each nullable.
 */
package com.welmeria.zwcz.base.model

data class HomePageData(
    val banner: List<BannerData>?,
    val case: List<CaseData>?,
    val more: CaseMoreData?,
    val organization: List<PartnerOrganizationData>?
)
