/*
 * Wraps a non-null list of SuitableCasesData items.
 */
package com.fenbevel.common.network.entity

data class SuitableCasesBean(
    val data: List<SuitableCasesData>
)
