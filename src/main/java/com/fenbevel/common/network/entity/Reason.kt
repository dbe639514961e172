/*
 * Pairs an Int code with its name in one immutable value.
 */
package com.fenbevel.common.network.entity

data class Reason(
    val code: Int,
    val name: String
)
