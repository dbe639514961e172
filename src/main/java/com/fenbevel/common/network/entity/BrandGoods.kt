package com.fenbevel.common.network.entity

/**
 * One recommended goods item of the brand (HomeGoodsDetailsBean.brand_goods).
 */
data class BrandGoods(
    val id: Int,
    val title: String,
    val image: String
)
