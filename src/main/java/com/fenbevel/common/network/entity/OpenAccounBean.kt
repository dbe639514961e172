/*
 * Describes an account-opening option: level, limits, free count and time type, with duration and
 * time-type lists.
 */
package com.fenbevel.common.network.entity

import java.io.Serializable

/**
 * Java serialization of this object succeeds only if Duration and TimeTypeList are Serializable
 * too.
 */
data class OpenAccounBean(
    val created: Int,
    val duration: List<Duration>,
    val time_type_list: List<TimeTypeList>,
    val free_count: Int,
    val level: Int,
    val level_name: String,
    val max_number: Int,
    val time_type: Int
) :Serializable
