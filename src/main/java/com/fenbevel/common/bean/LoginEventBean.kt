package com.fenbevel.common.bean

/** EventBus event on login (1000, 1000) and logout (2000, 2000). */
data class LoginEventBean(val id: Int, val code: Int)
