/*
 * Pairs an integer id and name with a nested list of BusinessTypeData entries.
 */
package com.fenbevel.common.network.entity

data class BusinessType(
    val id: Int,
    val name: String,
    val reasonList: List<BusinessTypeData>
)
