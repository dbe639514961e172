/*
 * Service page data: call channels, categories, usuallyExplain and chat channels; each list may be
 * null.
 */
package com.fenbevel.common.network.entity

data class ServicBean(
    val serviceCallChannel: MutableList<ServiceCallChannel>?,
    val category: MutableList<Category>?,
    val usuallyExplain: MutableList<UsuallyExplain>?,
    val serviceChatChannel: MutableList<ServiceChatChannel>?
)
