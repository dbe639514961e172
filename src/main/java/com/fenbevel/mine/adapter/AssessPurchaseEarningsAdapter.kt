/*
 * Multi-item adapter for the assessment purchase-earnings list. It registers only item type 6 and
 * binds the PurchaseSubsidyListData wrapped in each AssessEarningMultiItemEntity.
 */
package com.fenbevel.mine.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.mine.R

/**
 * 测评-采购收益: purchase-earnings rows (item type 6) with the same fields as the purchase-subsidy list.
 */
class AssessPurchaseEarningsAdapter :
    BaseMultiItemQuickAdapter<AssessEarningMultiItemEntity, BaseViewHolder>() {

    init {
        // This reuses the purchase-subsidy row layout, so the ids set in convert must match those
        // used by PurchaseSubsidyIncomeListAdapter.
        addItemType(6, R.layout.item_purchase_subsidy_income_list)
    }

    override fun convert(holder: BaseViewHolder, item: AssessEarningMultiItemEntity) {
        val row = item.item
        // The fields are the same as in the subsidy list, but amount is labelled 采购收益 instead of
        // 补贴金额.
        holder.setText(R.id.tv_merchant_name, "商户名称：${row.merchant_name}")
            .setText(R.id.tv_status_name, row.status_name)
            .setText(R.id.tv_account, "账号：${row.account}")
            .setText(R.id.tv_mobile, "手机号：${row.mobile}")
            .setText(R.id.tv_order_no, "订单号：${row.order_no}")
            .setText(R.id.tv_amount, "采购收益：${row.amount}")
            .setText(R.id.tv_time, "时间：${row.gmt_create}")
    }
}
