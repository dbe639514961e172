package com.fenbevel.common.utils

import android.content.Context

object ScreenUtil {

    fun getDensity(context: Context): Float = context.resources.displayMetrics.density
}
