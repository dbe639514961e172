package com.fenbevel.common.network.entity

/**
 * One spec value: attribute_key names the spec (e.g. 颜色), attribute_value the choice (e.g. 红).
 */
data class Value(
    val attribute_key: String,
    val attribute_value: String
)
