package com.fenbevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.jzvd.JZUtils
import cn.jzvd.JzvdStd

/**
 * The jzvd standard player plus what the goods banner needs: a playback-completed listener and a
 * tiny window (gotoTinyScreen) floating at the bottom right; Jzvd.backPress() puts it back in its place.
 */
class JzvdStdVolume @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    JzvdStd(context, attrs) {

    private var onCompleted: (() -> Unit)? = null

    fun setOnVideoPlaybackCompletedListener(listener: () -> Unit) {
        onCompleted = listener
    }

    override fun onStateAutoComplete() {
        super.onStateAutoComplete()
        onCompleted?.invoke()
    }

    /** Moves the player into a small window over the page, leaving a copy in its place (as gotoFullscreen does). */
    fun gotoTinyScreen() {
        val parentGroup = parent as ViewGroup
        jzvdContext = parentGroup.context
        blockLayoutParams = layoutParams
        blockIndex = parentGroup.indexOfChild(this)
        blockWidth = width
        blockHeight = height
        parentGroup.removeView(this)
        cloneAJzvd(parentGroup)
        CONTAINER_LIST.add(parentGroup)
        val decor = JZUtils.scanForActivity(jzvdContext).window.decorView as ViewGroup
        val tinyWidth = resources.displayMetrics.widthPixels / 2
        decor.addView(this, FrameLayout.LayoutParams(tinyWidth, tinyWidth * 9 / 16, Gravity.BOTTOM or Gravity.END))
        setScreenTiny()
    }
}
