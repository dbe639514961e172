/*
 * Merchant summary: name, expiry time, level name and number, and avatar.
 */
package com.fenbevel.common.network.entity

data class Merchant(
    val merchant_name: String,
    val expired_time: String,
    val level_name: String,
    val level: Int,
    val avatar: String
)
