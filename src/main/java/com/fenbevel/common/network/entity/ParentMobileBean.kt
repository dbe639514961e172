/*
 * Response holding a single mobile number string.
 */
package com.fenbevel.common.network.entity

data class ParentMobileBean(
    val mobile: String
)
