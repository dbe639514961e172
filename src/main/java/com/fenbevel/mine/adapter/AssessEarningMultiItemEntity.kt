package com.fenbevel.mine.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fenbevel.common.network.entity.PurchaseSubsidyListData

/**
 * One row of the assessment purchase-earnings list; the fragment adds every row with itemType 6.
 */
class AssessEarningMultiItemEntity(
    override val itemType: Int,
    val item: PurchaseSubsidyListData
) : MultiItemEntity
