/*
 * Adapter for the purchase-subsidy income list. Each PurchaseSubsidyListData fills seven text
 * views of item_purchase_subsidy_income_list in one setText chain.
 */
package com.fenbevel.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.common.network.entity.PurchaseSubsidyListData
import com.fenbevel.mine.R

/**
 * 采购补贴收益: one purchase-subsidy record per row.
 */
class PurchaseSubsidyIncomeListAdapter :
    BaseQuickAdapter<PurchaseSubsidyListData, BaseViewHolder>(R.layout.item_purchase_subsidy_income_list) {

    override fun convert(holder: BaseViewHolder, item: PurchaseSubsidyListData) {
        // The status name is shown without a label. The amount is labelled 补贴金额 here, while
        // AssessPurchaseEarningsAdapter labels the same field 采购收益 in this layout.
        holder.setText(R.id.tv_merchant_name, "商户名称：${item.merchant_name}")
            .setText(R.id.tv_status_name, item.status_name)
            .setText(R.id.tv_account, "账号：${item.account}")
            .setText(R.id.tv_mobile, "手机号：${item.mobile}")
            .setText(R.id.tv_order_no, "订单号：${item.order_no}")
            .setText(R.id.tv_amount, "补贴金额：${item.amount}")
            .setText(R.id.tv_time, "时间：${item.gmt_create}")
    }
}
