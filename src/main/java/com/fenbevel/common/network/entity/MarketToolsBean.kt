/*
 * A title with a non-null list of Fission entries.
 */
package com.fenbevel.common.network.entity

data class MarketToolsBean(
    val title: String,
    val fission: List<Fission>
)
