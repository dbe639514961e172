/*
 * One shared instance holds the ball and the frame it should appear in. attach only records the
 * frame, and add builds the ball on first use and moves it between frames. remove drops the ball
 * so the next add builds a new one.
 */
package com.aleyn.mvvm.floating

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import java.lang.ref.WeakReference

/**
 * Keeps one floating ball and shows it over the content of the attached activity:
 * attach(activity), add(), remove(); tap and remove events go to [listener], the ball's "×" to the
 * close-out listener.
 */
class FloatingView private constructor() {

    companion object {
        private val instance = FloatingView()

        @JvmStatic
        fun get(): FloatingView = instance
    }

    /**
     * Weak so a finished activity's frame can be collected; after that, add does nothing.
     */
    private var container: WeakReference<FrameLayout>? = null
    private var magnetView: FloatingMagnetView? = null
    private var magnetViewListener: MagnetViewListener? = null
    private var closeOutListener: (() -> Unit)? = null

    /** The ball will show over this activity's content. */
    fun attach(activity: Activity?) {
        // A null activity clears the target.
        container = activity?.findViewById<FrameLayout>(android.R.id.content)?.let { WeakReference(it) }
    }

    /** Shows the ball in the attached activity (moving it there if it is shown elsewhere). */
    fun add() {
        val parent = container?.get() ?: return
        val view = magnetView ?: FloatingMagnetView(parent.context).also {
            // Listeners are read when an event fires, so ones set after add still apply.
            it.onBallClick = { magnetViewListener?.onClick(it) }
            it.onCloseClick = { closeOutListener?.invoke() }
            magnetView = it
        }
        // The same frame means nothing to do; a ball in another frame is detached first, as a view
        // has one parent.
        if (view.parent !== parent) {
            (view.parent as ViewGroup?)?.removeView(view)
            val margin = (16 * parent.resources.displayMetrics.density).toInt()
            // Bottom end, 16 dp from the side and 96 dp from the bottom.
            parent.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END).apply {
                rightMargin = margin
                bottomMargin = margin * 6
            })
        }
    }

    /** Takes the ball off the screen and tells the listener. */
    fun remove() {
        // Without a ball nothing happens and the listener is not told.
        val view = magnetView ?: return
        (view.parent as ViewGroup?)?.removeView(view)
        magnetView = null
        magnetViewListener?.onRemove(view)
    }

    fun setOnCloseOutListener(listener: () -> Unit) {
        closeOutListener = listener
    }

    fun listener(listener: MagnetViewListener) {
        magnetViewListener = listener
    }
}
