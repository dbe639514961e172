/*
 * Brand record with id, name, logo and its goods_count.
 */
package com.fenbevel.common.network.entity

data class Brand(
    val id: Int,
    val name: String,
    val logo: String,
    val goods_count: Int
)
