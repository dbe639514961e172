/*
 * Immutable holder of a response's direction, log id, WordsResult and row count.
 */
package com.fenbevel.common.network.entity

data class BusinessLicenseBean(
    val direction: Int, //角度
    val log_id: Long,
    val words_result: WordsResult,
    val words_result_num: Int // 行数
)
