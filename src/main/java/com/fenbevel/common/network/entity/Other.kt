/*
 * Two integer settings: pushStatus and lockPhoneStatus.
 */
package com.fenbevel.common.network.entity

data class Other(
    val pushStatus: Int,
    val lockPhoneStatus: Int
)
