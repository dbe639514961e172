/*
 * Pre-submit result holding only total_price as a string.
 */
package com.fenbevel.common.network.entity

data class SubmitOrderPreBean(
    val total_price: String
)
