/*
 * Binds each BrandGoods row of item_recommend_commodity_list: Coil loads item.image into the image
 * view, and item.title becomes the title text.
 */
package com.fenbevel.home.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.BrandGoods
import com.fenbevel.home.R

/**
 * Other goods of the same brand on the goods details page: image and title.
 */
class RecommendCommodityListAdapter :
    BaseQuickAdapter<BrandGoods, BaseViewHolder>(R.layout.item_recommend_commodity_list) {

    override fun convert(holder: BaseViewHolder, item: BrandGoods) {
        // This load runs on every bind, so a recycled row always starts a request for the current
        // item's image.
        holder.getView<ImageView>(R.id.iv_commodity_image).load(item.image)
        holder.setText(R.id.tv_commodity_title, item.title)
    }
}
