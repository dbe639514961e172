/*
 * Holds a BusinessVolumeStaticData list plus two ratio and two total values, all kept as Strings.
 */
package com.fenbevel.common.network.entity

data class BusinessVolumeStaticBean(
    val list: List<BusinessVolumeStaticData>,
    val rangRatioMoney: String,
    val rangRatioPayment: String,
    val totalBusinessMoney: String,
    val totalBusinessOrder: String
)
