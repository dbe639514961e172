/*
 * Holds one account session's fields as an immutable value that Java serialization can write
 * whole.
 */
package com.fenbevel.common.network.entity

import java.io.Serializable

/**
 * Fields without defaults, such as gmt_expired and accountId, must be passed on construction;
 * defaulted ints start at zero and strings empty.
 */
data class LoginBean (
    val id: Int = 0,
    val userId: Int = 0,//用户ID
    val token: String = "",//会话令牌
    val gmt_expired: String,
    val userType: Int = 0,//用户类型
    val accountId: String,
    val creatorId: Int,
    val isKdb:Boolean,
    val head_img_url: String = "",//头像
    val isSetIndustry:Boolean,
    val is_expired:Boolean,
    val nick_name: String = "",//昵称
    val spmUserId:String,
    val userIdentityTitle:String,
    val userIdentity: Int = 0,
    val parent_mobile:String,
    val account_mobile:String
) : Serializable
