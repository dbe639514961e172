/*
 * Adapter for the opened-account list. Each row is bound through ItemAccountCreateListBinding over
 * the recycled item view, and every field except the level name is shown after its Chinese label.
 */
package com.fenbevel.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.OpenAccountData
import com.fenbevel.mine.R
import com.fenbevel.mine.databinding.ItemAccountCreateListBinding

/**
 * 开户记录列表: one opened account per row, through ItemAccountCreateListBinding.
 */
class AccountCreateListAdapter :
    BaseQuickAdapter<OpenAccountData, BaseViewHolder>(R.layout.item_account_create_list) {

    override fun convert(holder: BaseViewHolder, item: OpenAccountData) {
        // bind repeats the view lookups on every convert instead of keeping them in the holder.
        val binding = ItemAccountCreateListBinding.bind(holder.itemView)
        binding.tvAccountName.text = "商户名称：${item.merchant_name}"
        binding.tvAccountType.text = item.levelName
        binding.tvAccount.text = "账号：${item.account}"
        binding.tvAccountPhone.text = "联系人：${item.linkman}  ${item.mobile}"
        binding.tvTime.text = "开户时间：${item.gmt_create}"
    }
}
