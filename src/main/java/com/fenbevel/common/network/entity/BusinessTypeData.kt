/*
 * Immutable integer code and name pair, the element type of BusinessType's reasonList.
 */
package com.fenbevel.common.network.entity

data class BusinessTypeData(
    val code: Int,
    val name: String
)
