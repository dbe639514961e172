/*
 * Holds one subsidy record as immutable values; amount and gmt_create are kept as strings, not
 * numbers.
 */
package com.fenbevel.common.network.entity

data class PurchaseSubsidyListData(
    val account: String,
    val amount: String,
    val gmt_create: String,
    val merchant_name: String,
    val mobile: String,
    val order_no: String,
    val status: Int,
    val status_name: String
)
