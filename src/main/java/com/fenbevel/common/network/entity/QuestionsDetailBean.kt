/*
 * Holds one question entry: numeric id, title, content_data, gmt_create and a Boolean isStar.
 */
package com.fenbevel.common.network.entity

data class QuestionsDetailBean(
    val content_data: String,
    val gmt_create: String,
    val id: Int,
    val isStar: Boolean,
    val title: String
)
