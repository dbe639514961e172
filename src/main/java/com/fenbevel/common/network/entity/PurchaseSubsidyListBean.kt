/*
 * Paged subsidy list with an Int per_page and an extra tips string beside the rows.
 */
package com.fenbevel.common.network.entity

data class PurchaseSubsidyListBean(
    val current_page: Int,
    val data: List<PurchaseSubsidyListData>,
    val last_page: Int,
    val per_page: Int,
    val tips: String,
    val total: Int
)
