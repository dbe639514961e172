package com.fenbevel.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenbevel.stub.StubServer
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Starts the stub server on a free port with the test's own data and points the app at it. */
fun startServer(json: String): StubServer {
    val server = StubServer(json).start()
    StubServer.pointApp(ApplicationProvider.getApplicationContext(), server.baseUrl())
    return server
}

/** Runs the main looper until [done] holds (requests answer on other threads). */
fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS)
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(10)
    }
}

/** The visible texts of a view tree, in drawing order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
    else -> emptyList()
}
