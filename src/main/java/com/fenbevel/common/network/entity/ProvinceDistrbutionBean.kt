/*
 * Paged wrapper holding current and last page numbers, page size as a String, a total count and
 * the rows.
 */
package com.fenbevel.common.network.entity

data class ProvinceDistrbutionBean(
    val current_page: Int,
    val `data`: List<ProvinceDistrbutionData>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
