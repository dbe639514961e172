/*
 * Binds each GoodsService into the shared item_icon_title row: Coil loads item.icon into
 * iv_entry_icon, and item.name fills tv_entry_title.
 */
package com.fenbevel.home.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.GoodsService
import com.fenbevel.home.R

/**
 * Service guarantees of a goods (icon and name), three per row.
 */
class SafeguardListAdapter : BaseQuickAdapter<GoodsService, BaseViewHolder>(R.layout.item_icon_title) {

    override fun convert(holder: BaseViewHolder, item: GoodsService) {
        holder.getView<ImageView>(R.id.iv_entry_icon).load(item.icon)
        // The mine grids use the same item_icon_title row, so these view ids must stay as they
        // are.
        holder.setText(R.id.tv_entry_title, item.name)
    }
}
