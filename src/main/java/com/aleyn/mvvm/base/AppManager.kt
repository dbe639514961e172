/*
 * Keeps one process-wide list of open activities, used to close every screen at once or to close
 * them and end the process.
 */
package com.aleyn.mvvm.base

import android.app.Activity
import android.os.Process

/**
 * Stack of the open screens; every BaseActivity adds itself when created and removes itself
 * when destroyed.
 */
class AppManager private constructor() {

    private val activities = mutableListOf<Activity>()

    companion object {
        private val instance = AppManager()

        @JvmStatic
        fun getAppManager() = instance
    }

    fun addActivity(activity: Activity) {
        activities.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activities.remove(activity)
    }

    fun finishAllActivity() {
        // Walks a copy so removeActivity calls made during finishing cannot change the list being
        // iterated.
        activities.toList().forEach { it.finish() }
        activities.clear()
    }

    fun AppExit() {
        finishAllActivity()
        Process.killProcess(Process.myPid())
    }
}
