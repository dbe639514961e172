/*
 * FloatingView passes the ball view with each event; onRemove comes after the view is detached.
 */
package com.aleyn.mvvm.floating

/** Events of the floating ball: taken off the screen, or tapped. */
interface MagnetViewListener {
    fun onRemove(magnetView: FloatingMagnetView?)
    fun onClick(magnetView: FloatingMagnetView?)
}
