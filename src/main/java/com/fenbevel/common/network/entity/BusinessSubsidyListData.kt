/*
 * Immutable row of eight fields, all Strings, including amount, price and gmt_create, so no
 * numeric or date typing is applied here.
 */
package com.fenbevel.common.network.entity

data class BusinessSubsidyListData(
    val account: String,
    val amount: String,
    val gmt_create: String,
    val level_name: String,
    val merchant_name: String,
    val price: String,
    val mobile: String,
    val type_name: String
)
