/*
 * Management entry with title, icon, jump_android target and integer status.
 */
package com.fenbevel.common.network.entity

data class MyManagement(
    val title: String,
    val icon: String,
    val jump_android: String,
    val status: Int
)
