/*
 * Adapter for the business-subsidy income list. Each BusinessSubsidyListData fills eight text
 * views of item_account_income_details_list, and every value except the level name is prefixed by
 * its label.
 */
package com.fenbevel.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.BusinessSubsidyListData
import com.fenbevel.mine.R

/**
 * 账户收入详情: one business-subsidy record per row.
 */
class AccountIncomeDetailsListAdapter :
    BaseQuickAdapter<BusinessSubsidyListData, BaseViewHolder>(R.layout.item_account_income_details_list) {

    override fun convert(holder: BaseViewHolder, item: BusinessSubsidyListData) {
        // setText returns the holder, so all eight views are filled in one chain. Price and amount
        // are shown as received, with no formatting.
        holder.setText(R.id.tv_merchant_name, "商户名称：${item.merchant_name}")
            .setText(R.id.tv_level_name, item.level_name)
            .setText(R.id.tv_account, "账号：${item.account}")
            .setText(R.id.tv_mobile, "手机号：${item.mobile}")
            .setText(R.id.tv_type_name, "类型：${item.type_name}")
            .setText(R.id.tv_price, "交易金额：${item.price}")
            .setText(R.id.tv_amount, "补贴收益：${item.amount}")
            .setText(R.id.tv_time, "时间：${item.gmt_create}")
    }
}
