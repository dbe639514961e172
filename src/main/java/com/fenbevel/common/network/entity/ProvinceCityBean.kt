/*
 * Pairs a title and value with a nested list of City entries.
 */
package com.fenbevel.common.network.entity

data class ProvinceCityBean(
    val cities: List<City>,
    val title: String,
    val value: String
)
