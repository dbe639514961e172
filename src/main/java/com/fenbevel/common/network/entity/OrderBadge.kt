/*
 * Order counts: waitPaid, waitDeliver, waitReceiving and afterSale.
 */
package com.fenbevel.common.network.entity

data class OrderBadge(
    val waitPaid: Int,
    val waitDeliver: Int,
    val waitReceiving: Int,
    val afterSale: Int
)
