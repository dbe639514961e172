/*
 * Store detail record with ids, level, contact, address and region names. Only gmt_create,
 * invitationAccount and parentData may be null.
 */
package com.fenbevel.common.network.entity

data class AreaStoreDetailBean(
    val account_id: Int,
    val parent_id: Int,
    val level: Int,
    val merchant_name: String,
    val linkman: String,
    val mobile: String,
    val account: String,
    val address: String,
    val gmt_create: String?,
    val invitationAccount: String?,
    val duration: String,
    val time_type: String,
    val province_name: String,
    val city_name: String,
    val area_name: String,
    val parentData: ParentData?
)
