package com.fenbevel.common.network.entity

/**
 * Request body of the order preview and pre-submit calls.
 */
data class OrderSubmitBean(
    val goods_id: Int,
    val num: Int,
    val spec: String,
    val address_id: String
)
