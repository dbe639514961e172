/*
 * Holds one page of LogisticsData items with paging counts.
 */
package com.fenbevel.common.network.entity

data class LogisticsBean (val current_page:String,val data:MutableList<LogisticsData>,val last_page:Int,val per_page:Int,val total:Int) {


}
