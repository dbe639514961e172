/*
 * Immutable value holder for profit figures, with some amounts as Doubles and others as Strings.
 */
package com.fenbevel.common.network.entity

data class ProfitStatisticsBean(
    val expenditure: Double,
    val income: Double,
    val liabilitiesGold: String,
    val liabilitiesIntegral: Double,
    val totalProfit: String
)
