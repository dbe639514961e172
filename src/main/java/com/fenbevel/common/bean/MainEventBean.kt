package com.fenbevel.common.bean

/**
 * EventBus event for MainActivity: id 9000 with code = the tab to show (8 = customer service);
 * type 1 is ignored there; msg = the shopping-cart position.
 */
data class MainEventBean(val id: Int, val code: Int, val type: Int = 0, val msg: Int = 0)
