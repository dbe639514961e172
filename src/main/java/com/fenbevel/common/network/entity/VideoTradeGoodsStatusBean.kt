package com.fenbevel.common.network.entity

data class VideoTradeGoodsStatusBean(
    val status: Int
)
