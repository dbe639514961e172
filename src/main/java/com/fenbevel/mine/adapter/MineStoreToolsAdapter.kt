/*
 * Grid adapter for the fixed store tools. Each MineStoreToolsData supplies a drawable resource id
 * and a title, which are bound into item_icon_title.
 */
package com.fenbevel.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.MineStoreToolsData
import com.fenbevel.mine.R

/**
 * 门店工具 grid: the fixed tools with their drawable and title.
 */
class MineStoreToolsAdapter :
    BaseQuickAdapter<MineStoreToolsData, BaseViewHolder>(R.layout.item_icon_title) {

    /** Callers empty [data] without a notify before adding the whole list, so redraw it all. */
    override fun addData(newData: Collection<MineStoreToolsData>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MineStoreToolsData) {
        // iconRes is a drawable resource, so it is set directly instead of being loaded by Coil as
        // in the other grids.
        holder.setImageResource(R.id.iv_entry_icon, item.iconRes)
            .setText(R.id.tv_entry_title, item.titleName)
    }
}
