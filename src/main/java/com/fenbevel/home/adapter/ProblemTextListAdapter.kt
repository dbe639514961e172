package com.fenbevel.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.UsuallyExplain
import com.fenbevel.home.R

/**
 * Common questions of the customer-service page, one title per row; the answer opens on tap.
 */
class ProblemTextListAdapter :
    BaseQuickAdapter<UsuallyExplain, BaseViewHolder>(R.layout.item_problem_text_list) {

    override fun convert(holder: BaseViewHolder, item: UsuallyExplain) {
        holder.setText(R.id.tv_problem_title, item.title)
    }
}
