/*
 * Three integer statuses, wechat, apply and alipay; each may be null.
 */
package com.fenbevel.common.network.entity

data class MerchantStatusBean(
    val wechatStatus: Int?,
    val applyStatus: Int?,
    val alipayStatus: Int?
)
