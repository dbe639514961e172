/*
 * Tests account cancellation, logged in as "audit" against SETING_DATA before each test. cancel()
 * runs the shared steps: a tap without the agreement, ticking it, a second tap and confirming the
 * pop-up. The first test sees the account removed and the user sent to login. The second makes the
 * server refuse with a stale token and sees the login kept.
 */
package com.fenbevel.mine.seting.aboutus

import android.widget.PopupWindow
import com.fenbevel.app.login.LoginActivity
import com.fenbevel.app.loginAs
import com.fenbevel.app.startServer
import com.fenbevel.app.waitFor
import com.fenbevel.mine.seting.SETING_DATA
import com.fenbevel.mine.seting.confirm
import com.fenbevel.mine.seting.nextStarted
import com.fenbevel.mine.seting.prefs
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CancelAccountActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer(SETING_DATA)
        // "audit" is the account the success test expects to disappear from the server's list.
        loginAs(server, "audit")
    }

    @After
    fun tearDown() = server.stop()

    /** Ticks the agreement, taps cancel and confirms the pop-up. */
    private fun cancel(): CancelAccountActivity {
        val activity = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()
        // The first tap, with the agreement unticked, only shows the toast.
        activity.mBinding.tvCancelAccount.performClick()
        assertEquals("请阅读并同意《智惠掌柜账号注销协议》", ShadowToast.getTextOfLatestToast())
        activity.mBinding.checkboxProtocol.isChecked = true
        activity.mBinding.tvCancelAccount.performClick()
        // hintQuotation is private here, so it is read by reflection.
        confirm(CancelAccountActivity::class.java.getDeclaredField("hintQuotation")
            .apply { isAccessible = true }.get(activity) as PopupWindow)
        return activity
    }

    @Test
    fun cancelAccount() {
        val activity = cancel()
        // A finished cancellation leaves the token as an empty string.
        waitFor { prefs.getString("token", null) == "" }
        assertTrue(server.data()["accounts"].asJsonArray.none { it.asJsonObject["account"].asString == "audit" })
        assertTrue(activity.isFinishing)
        val login = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(2, login.getIntExtra("type", 0))
    }

    /** A refused cancellation shows the server's answer and keeps the login. */
    @Test
    fun refusedCancelKeepsLogin() {
        // commit() writes the stale token at once, before the activity sends its request. With it,
        // the server answers 401.
        prefs.edit().putString("token", "stale").commit()
        val activity = cancel()
        // The toast carries the server's code and message joined by a colon.
        waitFor { ShadowToast.getTextOfLatestToast() == "401:登录已失效，请重新登录" }
        assertEquals("stale", prefs.getString("token", null))
        // All four SETING_DATA accounts are still on the server.
        assertEquals(4, server.data()["accounts"].asJsonArray.size())
        assertTrue(!activity.isFinishing)
        // Nothing was started, so no login screen follows a refusal.
        assertNull(nextStarted())
    }
}
