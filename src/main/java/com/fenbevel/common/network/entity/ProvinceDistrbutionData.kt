/*
 * Single distribution row with city name and id, an Int count, and the percentage kept as a
 * String.
 */
package com.fenbevel.common.network.entity

data class ProvinceDistrbutionData(
    val city: String,
    val city_id: String,
    val count: Int,
    val percentage: String
)
