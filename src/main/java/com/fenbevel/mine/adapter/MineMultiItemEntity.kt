package com.fenbevel.mine.adapter

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.fenbevel.common.network.entity.MarketToolsBean
import com.fenbevel.common.network.entity.UserManagement

/**
 * One section of the mine menu: itemType 0 is a grid of management entries (myManage),
 * 1 the marketing tools (the fission entries of every marketTools group).
 */
class MineMultiItemEntity(
    override val itemType: Int,
    val title: String,
    val myManage: List<UserManagement>?,
    val marketTools: List<MarketToolsBean>? = null
) : MultiItemEntity
