/*
 * Coupon detail holding an integer type and a uuid string.
 */
package com.fenbevel.common.network.entity

data class CouponsDetailBean(
    val type: Int,
    val uuid: String
)
