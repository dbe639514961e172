/*
 * Shared base for the mine-screen tests. Each test calls login first, which starts the server that
 * the @After method stops; grantPermissions runs before every test so that camera and call actions
 * proceed. use swaps the stored token so later requests go out as another account. settle, tick
 * and the view helpers let a test wait for answers and read the screen.
 */
package com.fenbevel.mine

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aleyn.mvvm.utils.SPreference
import com.fenbevel.app.loginAs
import com.fenbevel.app.lostRoutes
import com.fenbevel.app.startServer
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Set-up shared by the tests of the mine screens (ShopMine, RevisionMine, MarketingOfficer). */
abstract class MineScreenBase {
    val app: Application = ApplicationProvider.getApplicationContext()
    lateinit var server: StubServer

    /** Paths of routes outside this tree that were navigated to (ARouter only logs them). */
    val lost = lostRoutes()

    @Before
    fun grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE)
    }

    @After
    fun stopServer() = server.stop()

    /** Starts the server with [json] and stores the login of [account] with [identity]. */
    fun login(json: String, account: String, identity: Int) {
        server = startServer(json)
        loginAs(server, account, identity)
    }

    /** Later requests go out as [account]. */
    fun use(account: String) {
        var token by SPreference("token", "")
        // Assigning through the delegate is what stores the token; the local itself is never read.
        token = server.tokenFor(account)
    }

    /** Lets answers still on their way arrive and lays out. */
    fun settle() {
        // The real sleep lets server threads answer, then tick(0) idles 50 ms of looper time to
        // deliver the answers and lay out.
        Thread.sleep(500)
        tick(0)
    }

    /**
     * All four task fields get n as a string, so task(2) gives "2" for each.
     */
    fun task(n: Int) = """{"taskDone":"$n","taskEstimate":"$n","taskFlag":"$n","taskProgress":"$n"}"""

    /**
     * The extra 50 ms also runs tasks posted exactly at the boundary; tick(1) advances 1050 ms.
     */
    fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000 + 50))

    fun started(): Intent = shadowOf(app).nextStartedActivity

    fun Intent.extra(key: String) = extras?.get(key)

    fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    fun View.shown(id: Int) = findViewById<View>(id)!!.isShown

    /** Taps the list entry showing [title] anywhere below this view. */
    fun View.tapEntry(title: String) {
        var v = find(this, title)!!
        // Climbs from the matching TextView to the ancestor whose parent is the RecyclerView,
        // which is the item view that takes the entry's click.
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
    }

    /**
     * A depth-first search in child order that returns the first TextView whose text equals title
     * exactly.
     */
    private fun find(v: View, title: String): View? = when {
        v is TextView && v.text.toString() == title -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), title) }
        else -> null
    }
}
