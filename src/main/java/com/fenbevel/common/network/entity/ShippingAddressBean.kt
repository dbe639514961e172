/*
 * Serializable shipping address with id, area_id, sca_name and address.
 */
package com.fenbevel.common.network.entity

import java.io.Serializable

data class ShippingAddressBean(
    val id: Int,
    val area_id: String,
    val sca_name: String,
    val address: String
) : Serializable
