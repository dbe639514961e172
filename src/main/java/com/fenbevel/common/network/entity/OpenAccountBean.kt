/*
 * Wraps one page of OpenAccountData with page numbers, page size and total; per_page is a String.
 */
package com.fenbevel.common.network.entity

data class OpenAccountBean(
    val current_page: Int,
    val `data`: List<OpenAccountData>,
    val last_page: Int,
    val per_page: String,
    val total: Int
)
