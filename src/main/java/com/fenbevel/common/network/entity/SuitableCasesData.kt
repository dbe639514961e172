/*
 * One item identified only by its integer id.
 */
package com.fenbevel.common.network.entity

data class SuitableCasesData(
    val id: Int
)
