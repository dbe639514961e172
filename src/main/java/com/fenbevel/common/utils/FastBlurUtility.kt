package com.fenbevel.common.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas

/** Blurred picture of a screen, used as the background of popups. */
object FastBlurUtility {

    private const val SCALE = 8
    private const val RADIUS = 2

    /** The activity's window drawn, shrunk, box-blurred and scaled back; null before layout. */
    fun getBlurBackgroundDrawer(activity: Activity): Bitmap? {
        val view = activity.window.decorView
        if (view.width == 0 || view.height == 0) return null
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(shot))
        val small = Bitmap.createScaledBitmap(shot, maxOf(1, view.width / SCALE), maxOf(1, view.height / SCALE), true)
        return Bitmap.createScaledBitmap(blur(small), view.width, view.height, true)
    }

    /** Box blur: a horizontal then a vertical pass averaging 2 * RADIUS + 1 pixels. */
    private fun blur(bitmap: Bitmap): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        pass(pixels, w, h, 1, w)
        pass(pixels, h, w, w, 1)
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }

    /** Averages along lines of [len] pixels ([step] apart); [lines] lines, [lineStep] apart. */
    private fun pass(p: IntArray, len: Int, lines: Int, step: Int, lineStep: Int) {
        val line = IntArray(len)
        for (l in 0 until lines) {
            val base = l * lineStep
            for (i in 0 until len) line[i] = p[base + i * step]
            for (i in 0 until len) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in maxOf(0, i - RADIUS)..minOf(len - 1, i + RADIUS)) {
                    val c = line[k]
                    a += c ushr 24; r += c shr 16 and 0xff; g += c shr 8 and 0xff; b += c and 0xff; n++
                }
                p[base + i * step] = (a / n shl 24) or (r / n shl 16) or (g / n shl 8) or (b / n)
            }
        }
    }
}
