/*
 * Binds each MyManagement entry into item_icon_title and redraws all rows when setApplyCount
 * changes the shared badge count.
 */
package com.fenbevel.mine.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.MyManagement
import com.fenbevel.mine.R

/**
 * 我的管理 grid: icon and title of each entry; the pending application count is shown as a
 * badge on the entry whose title contains "申请" while it is above 0.
 */
class MineManageAdapter : BaseQuickAdapter<MyManagement, BaseViewHolder>(R.layout.item_icon_title) {

    private var applyCount = 0

    fun setApplyCount(count: Int) {
        applyCount = count
        // Every row's badge depends on this one count, so all rows are rebound.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MyManagement) {
        holder.getView<ImageView>(R.id.iv_entry_icon).load(item.icon)
        // A count of 3 shows badge 3 on an entry titled 入驻申请 and nothing on the others; a count of
        // 0 hides every badge.
        val showCount = item.title.contains("申请") && applyCount > 0
        holder.setText(R.id.tv_entry_title, item.title)
            .setText(R.id.tv_entry_badge, applyCount.toString())
            .setGone(R.id.tv_entry_badge, !showCount)
    }
}
