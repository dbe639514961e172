package com.fenbevel.common.network.entity

/**
 * One marketing tool entry; jumpUrl containing "pages/" is an H5 page, anything else a route.
 */
data class Fission(
    val title: String,
    val icon: String,
    val jumpUrl: String,
    val marketToolsCode: String
)
