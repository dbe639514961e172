/*
 * Holds one opened account as a list row: account, contact, merchant, creation time, level with
 * its name, and parent_id.
 */
package com.fenbevel.common.network.entity

data class OpenAccountData(
    val account: String,
    val gmt_create: String,
    val id: Int,
    val level: Int,
    val levelName: String,
    val linkman: String,
    val merchant_name: String,
    val mobile: String,
    val parent_id: Int
)
