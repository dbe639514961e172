package com.fenbevel.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.blankj.utilcode.util.ImageUtils

/** Blurred picture of a screen, used as the background of popups. */
object FastBlurUtility {

    private const val SCALE = 8
    private const val RADIUS = 2

    /** The activity's window drawn, shrunk, stack-blurred and scaled back; null before layout. */
    fun getBlurBackgroundDrawer(activity: Activity): Bitmap? {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return null
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val small = Bitmap.createScaledBitmap(shot, maxOf(1, view.width / SCALE), maxOf(1, view.height / SCALE), true)
        return Bitmap.createScaledBitmap(ImageUtils.stackBlur(small, RADIUS, true), view.width, view.height, true)
    }
}
