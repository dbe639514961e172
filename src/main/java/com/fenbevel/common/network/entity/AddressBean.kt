/*
 * Region entry pairing a code with its display name.
 */
package com.fenbevel.common.network.entity

data class AddressBean(
    val code: String,
    val name: String
)
