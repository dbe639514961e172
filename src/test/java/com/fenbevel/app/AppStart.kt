/*
 * Reads the JSON file named by the data system property, or uses {} when the property is missing
 * or empty, and starts the stub server with it. Then builds LoginActivity through Robolectric's
 * full setup, prints the server's base URL and every visible text, and stops the server.
 */
package com.fenbevel.app

import com.fenbevel.app.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The start command (see README): the stub server with the data file named by -Ddata (or none),
 * the launcher screen under Robolectric, and the texts it shows, top to bottom.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        val data = System.getProperty("data")?.takeIf { it.isNotEmpty() }
        val server = startServer(data?.let { File(it).readText() } ?: "{}")
        println("stub server: ${server.baseUrl()}")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        visibleTexts(activity.window.decorView).forEach { println(it) }
        server.stop()
    }
}
