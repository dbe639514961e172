package com.fenbevel.common.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /** "1" no network, "2" Wi-Fi, "3" any other network. */
    @Suppress("DEPRECATION")
    fun getNetworkConnectionType(context: Context): String {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo
        return when {
            info == null || !info.isConnected -> "1"
            info.type == ConnectivityManager.TYPE_WIFI -> "2"
            else -> "3"
        }
    }
}
