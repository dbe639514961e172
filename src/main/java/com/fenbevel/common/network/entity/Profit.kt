package com.fenbevel.common.network.entity

/**
 * turnoverRatioType: 0 unchanged, 1 up, 2 down.
 */
data class Profit(
    val turnoverRatio: String,
    val turnoverRatioType: Double,
    val totalProfit: String,
    val todayProfit: String
)
