/*
 * Holds an order_no with its total_amount string and an isPay Boolean flag.
 */
package com.fenbevel.common.network.entity

data class RechargeCreateAccountNumberBean(
    val isPay: Boolean,
    val order_no: String,
    val total_amount: String
)
