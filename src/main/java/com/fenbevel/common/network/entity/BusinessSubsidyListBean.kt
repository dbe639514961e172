/*
 * One page of BusinessSubsidyListData rows, with current and last page numbers, page size, total
 * count and tips.
 */
package com.fenbevel.common.network.entity

data class BusinessSubsidyListBean(
    val current_page: Int,
    val data: List<BusinessSubsidyListData>,
    val last_page: Int,
    val per_page: Int,
    val tips: String,
    val total: Int
)
