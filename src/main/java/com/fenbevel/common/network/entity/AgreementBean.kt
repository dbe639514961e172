/*
 * Agreement response with two non-null strings, details and content.
 */
package com.fenbevel.common.network.entity

data class AgreementBean(
    val details: String,
    val content: String
)
