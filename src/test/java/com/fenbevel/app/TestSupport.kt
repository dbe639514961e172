/*
 * Helpers shared by the Robolectric tests. startServer clears static state left by earlier tests
 * in the same JVM and points the app at a fresh stub server, so it must run before any activity
 * launches. loginAs needs that server's token and writes the login the app reads. waitFor pumps
 * the main looper while answers arrive on other threads, and visibleTexts flattens a screen into
 * the strings a user sees.
 */
package com.fenbevel.app

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.DefaultLogger
import com.fenbevel.common.utils.ButtonDelayUtil
import com.fenbevel.stub.StubServer
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/**
 * Starts the stub server on a free port with the test's own data and points the app at it; resets
 * what the app keeps in static fields across the tests of one JVM.
 */
fun startServer(json: String): StubServer {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // ARouter starts screens from the Application of the JVM's first test: use this test's one.
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
    // ButtonDelayUtil keeps its last click while the shadow clock restarts.
    ButtonDelayUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
    val server = StubServer(json).start()
    // The base URL is read from the started server, since the free port is only known once it has
    // started.
    StubServer.pointApp(app, server.baseUrl())
    return server
}

/** Stores the login of [account] as the app reads it: its token, user type 0 and [identity]. */
fun loginAs(server: StubServer, account: String, identity: Int = 0) {
    // commit writes synchronously, so an activity launched right after already finds the token.
    ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE).edit()
        .putString("token", server.tokenFor(account)).putInt("userType", 0).putInt("userIdentity", identity).commit()
}

/** Paths of the routes outside this tree navigated to from now on (ARouter only logs them). */
fun lostRoutes(): MutableList<String> {
    val lost = mutableListOf<String>()
    // This replaces ARouter's single global logger, so only the list from the latest call keeps
    // filling.
    ARouter.setLogger(object : DefaultLogger() {
        override fun warning(tag: String?, message: String?) {
            // Takes the text between "path [" and the next "]": a warning about path [/a/b] adds
            // /a/b, and other warnings are ignored.
            Regex("path \\[(.*?)]").find(message.orEmpty())?.let { lost.add(it.groupValues[1]) }
        }
    })
    return lost
}

/** Runs the main looper until [done] holds (requests answer on other threads). */
fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
    // The deadline uses the wall clock, because the shadow looper's clock only moves when it is
    // idled.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        if (done()) return
        // done is checked before the deadline, so a condition met on the last pass still passes;
        // otherwise check throws IllegalStateException.
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}

/** The visible texts of a view tree, in drawing order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown is false when this view or any ancestor is hidden, so the whole hidden subtree adds
    // nothing.
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
