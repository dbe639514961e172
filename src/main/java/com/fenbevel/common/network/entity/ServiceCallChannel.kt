/*
 * Call channel with a display name and the number to call.
 */
package com.fenbevel.common.network.entity

data class ServiceCallChannel(
    val name: String,
    val callNumber: String
)
