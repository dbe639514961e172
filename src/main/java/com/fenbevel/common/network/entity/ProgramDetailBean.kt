/*
 * Immutable value class whose equality, hashing and copy use all seven constructor properties.
 */
package com.fenbevel.common.network.entity

data class ProgramDetailBean(
    val video_url: String,
    val rich_text: String,
    val thumb: String,
    val title: String,
    val gmt_created: String,
    val content: String,
    val page_view: Int
)
