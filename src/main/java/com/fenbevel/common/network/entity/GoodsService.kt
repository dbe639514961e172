package com.fenbevel.common.network.entity

/**
 * One safeguard item of a goods (HomeGoodsDetailsBean.service).
 */
data class GoodsService(
    val name: String,
    val icon: String
)
