/*
 * Same shape as AccountBean: only the integer flag isSwitchIdentity.
 */
package com.fenbevel.common.network.entity

data class RetrieveInfBean(
    val isSwitchIdentity: Int
)
