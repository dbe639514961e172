/*
 * Pairs a code string with a qrcode string in one immutable value.
 */
package com.fenbevel.common.network.entity

data class QrCodeBean(
    val code: String,
    val qrcode: String
)
