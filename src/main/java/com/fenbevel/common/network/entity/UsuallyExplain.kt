package com.fenbevel.common.network.entity

data class UsuallyExplain(
    val title: String,
    val answer: String
)
