/*
 * Version response: version name, remark text and a market_url string.
 */
package com.fenbevel.common.network.entity

data class AppVersionBean(
    val version: String,
    val remark: String,
    val market_url: String
)
