package com.fenbevel.common.network.entity

/**
 * Goods details. spec holds one list per spec (its values share attribute_key); a choice is sent as
 * the chosen value's position in each list joined by "_" (e.g. "0_1"), the getSpecInfo index.
 */
data class HomeGoodsDetailsBean(
    val id: Int,
    val title: String,
    val describe: String,
    val labelName: String,
    val sale_type: Int,
    val saleTips: String,
    val saleTipsDay: String,
    val remark: String,
    val image_list: MutableList<String>,
    val video: String,
    val frame: String,
    val detail: String,
    val detail_video: String,
    val supreme_price: String,
    val purchase_price: String,
    val jd_price: String,
    val save_price: String,
    val total_sale_num: String,
    val stock: String,
    val ship_address: String,
    val skuName: String,
    val deliver_id: String,
    val spec: List<List<Value>>,
    val brand: Brand,
    val brand_goods: MutableList<BrandGoods>,
    val service: MutableList<GoodsService>
)
