package com.fenbevel.common.network.entity

/**
 * One online chat channel: its name and the web address of the chat.
 */
data class ServiceChatChannel(
    val name: String,
    val url: String
)
