/*
 * Store home data. The badges, profit, merchant and other are required; the lists, marketTools and
 * testData may be null.
 */
package com.fenbevel.common.network.entity

data class ShopMineBean(
    val userManage: List<UserManagement>?,
    val marketTools: MarketTools?,
    val myManage: List<UserManagement>?,
    val orderBadge: OrderBadge,
    val profit: Profit,
    val merchant: Merchant,
    val testData: TestData?,
    val other: Other
)
