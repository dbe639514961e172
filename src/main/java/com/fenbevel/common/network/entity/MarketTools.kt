/*
 * Holds an optional list of Fission entries named suctionFlow.
 */
package com.fenbevel.common.network.entity

data class MarketTools(
    val suctionFlow: List<Fission>?
)
