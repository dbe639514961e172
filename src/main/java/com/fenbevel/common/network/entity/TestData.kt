package com.fenbevel.common.network.entity

/**
 * Assessment figures; status 1 running (testExpiredTime = seconds left), 2 hidden, 3 failed.
 */
data class TestData(
    val status: Int,
    val testExpiredTime: Long,
    val purchase: Purchase,
    val standard: Purchase,
    val account: Purchase,
    val serviceSubsidy: String,
    val purchaseSubsidy: String,
    val estimateSubsidy: String
)
