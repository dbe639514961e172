/*
 * Groups shop display values; userAmount is a String while userCount is an Int.
 */
package com.fenbevel.common.network.entity

data class QrCodeInfoBean(
    val level: Int,
    val levelTitle: String,
    val logo_image: String,
    val shop_name: String,
    val userAmount: String,
    val userCount: Int
)
