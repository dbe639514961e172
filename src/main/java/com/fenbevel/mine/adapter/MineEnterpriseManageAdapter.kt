/*
 * Grid adapter for enterprise-management entries. Each UserManagement icon is loaded by Coil into
 * the shared icon-and-title row, and every row is redrawn whenever a batch is added.
 */
package com.fenbevel.mine.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.UserManagement
import com.fenbevel.mine.R

/**
 * 企业管理 grid: icon and title of each user-management entry.
 */
class MineEnterpriseManageAdapter :
    BaseQuickAdapter<UserManagement, BaseViewHolder>(R.layout.item_icon_title) {

    /** Callers empty [data] without a notify before adding the whole list, so redraw it all. */
    override fun addData(newData: Collection<UserManagement>) {
        data.addAll(newData)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: UserManagement) {
        // The icon is a URL loaded by Coil, unlike the drawable resources used by
        // MineStoreToolsAdapter.
        holder.getView<ImageView>(R.id.iv_entry_icon).load(item.icon)
        holder.setText(R.id.tv_entry_title, item.title)
    }
}
