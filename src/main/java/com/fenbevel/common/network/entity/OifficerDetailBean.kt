/*
 * Holds one account's detail as immutable values: account and contact data, region ids, level,
 * opening terms, a nested Allowance and the is_direct flag.
 */
package com.fenbevel.common.network.entity

/**
 * Counts, duration, years and region ids are Strings while id, level and spm_user_id are Ints, so
 * parse before arithmetic.
 */
data class OifficerDetailBean(
        val account: String,
        val address: String,
        val allowance: Allowance,
        val area_id: String,
        val city_id: String,
        val duration: String,
        val give_platinum_count: String,
        val gmt_create: String,
        val id: Int,
        val level: Int,
        val linkman: String,
        val merchant_name: String,
        val mobile: String,
        val open_years: String,
        val province: String,
        val province_id: String,
        val spm_user_id: Int,
        val is_direct: Boolean

)
