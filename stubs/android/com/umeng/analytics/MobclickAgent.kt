// Stands in for the umeng analytics SDK class com.umeng.analytics.MobclickAgent (not served): a plain stand-in
// that lets the app's exit run; it records nothing anywhere.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    /**
     * The SDK saves its pending statistics here before the process is killed.
     */
    @JvmStatic
    fun onKillProcess(context: Context) {
    }
}
