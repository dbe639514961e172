package com.fenbevel.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.Category
import com.fenbevel.home.R

/**
 * Problem categories of the customer-service page, one name per grid cell.
 */
class ProblemListAdapter : BaseQuickAdapter<Category, BaseViewHolder>(R.layout.item_problem_list) {

    override fun convert(holder: BaseViewHolder, item: Category) {
        holder.setText(R.id.tv_problem_name, item.name)
    }
}
