/*
 * Holds three values under digit names, which Kotlin allows only inside backticks.
 */
package com.fenbevel.common.network.entity

data class ReasonTypeList(
    val `1`: X1,
    val `2`: X2,
    val `3`: X3
)
