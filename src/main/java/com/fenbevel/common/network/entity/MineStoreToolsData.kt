/*
 * Tool tile pairing an icon resource id with a title.
 */
package com.fenbevel.common.network.entity

data class MineStoreToolsData(
    val iconRes: Int,
    val titleName: String
)
