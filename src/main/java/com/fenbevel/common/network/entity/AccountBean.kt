/*
 * Account response holding only the integer flag isSwitchIdentity.
 */
package com.fenbevel.common.network.entity

data class AccountBean(
    val isSwitchIdentity: Int
)
