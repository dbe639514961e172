/*
 * Parent record with level name, merchant name, contact person and mobile.
 */
package com.fenbevel.common.network.entity

data class ParentData(
    val level_name: String,
    val merchant_name: String,
    val linkman: String,
    val mobile: String
)
