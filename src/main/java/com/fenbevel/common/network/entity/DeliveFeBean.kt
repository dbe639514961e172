/*
 * Delivery fee response holding the fee as a string.
 */
package com.fenbevel.common.network.entity

data class DeliveFeBean(
    val fee: String
)
