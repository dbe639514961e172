package com.fenbevel.common.network.entity

/**
 * goods_price is price x count, total_price adds deliver_fee.
 */
data class OrderSubmitPreviewBean(
    val goods_price: String,
    val deliver_fee: String,
    val total_price: String
)
