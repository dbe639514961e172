package com.fenbevel.common.network.entity

/**
 * Price and stock of the chosen spec.
 */
data class SpecInfoBean(
    val price: String,
    val stock: Int
)
