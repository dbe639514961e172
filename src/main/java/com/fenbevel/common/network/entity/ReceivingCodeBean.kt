/*
 * Pairs an avatar string with a qrcode string in one immutable value.
 */
package com.fenbevel.common.network.entity

data class ReceivingCodeBean(
    val avatar: String,
    val qrcode: String
)
