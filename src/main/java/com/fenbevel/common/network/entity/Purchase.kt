/*
 * Groups four task status fields, all Strings, so any numeric use needs parsing first.
 */
package com.fenbevel.common.network.entity

data class Purchase(
    val taskDone: String,
    val taskEstimate: String,
    val taskFlag: String,
    val taskProgress: String
)
