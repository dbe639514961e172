/*
 * Category pairing a numeric id with its name.
 */
package com.fenbevel.common.network.entity

data class Category(
    val id: Int,
    val name: String
)
