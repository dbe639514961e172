/*
 * Robolectric tests of the settings screen, each against a fresh stub server loaded with
 * SETING_DATA. The server is started in setUp and stopped in tearDown. Each test logs in one of
 * its accounts, then opens SetingActivity through launch(), which always sends an empty img_url
 * and the given type. The tests cover the store status label, which entries are visible, switching
 * account, logging out and uploading an avatar.
 */
package com.fenbevel.mine.seting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.fenbevel.app.login.LoginActivity
import com.fenbevel.app.loginAs
import com.fenbevel.app.startServer
import com.fenbevel.app.waitFor
import com.fenbevel.common.R
import com.fenbevel.common.web.WebActivity
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SetingActivityTest {
    /**
     * A new server for every test; tearDown stops it even when a test fails.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer(SETING_DATA)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * type defaults to 0, the value under which store info and address are shown. setup() runs the
     * activity up to resumed.
     */
    private fun launch(type: Int = 0) = Robolectric.buildActivity(
        SetingActivity::class.java, Intent(app, SetingActivity::class.java).putExtra("img_url", "").putExtra("type", type)
    ).setup()

    /** Each store status gets its label, asked again when the screen comes back. */
    @Test
    fun storeStatusLabel() {
        loginAs(server, "shop")
        val controller = launch()
        val label = controller.get().mBinding.tvIsverifiedMerchant
        // "shop" has store_status 2, which the label shows as 已认证.
        waitFor { label.text == "已认证" }
        // Status 1 (audit), 3 (boss) and a missing status (none) each map to their own label.
        // After every login the screen cycles through the background so it asks again.
        for ((account, text) in listOf("audit" to "审核中", "boss" to "未通过", "none" to "未认证")) {
            loginAs(server, account)
            controller.pause().stop().restart().start().resume()
            waitFor { label.text == text }
        }
    }

    /** Store info is hidden for a type other than 0 (address too) or identity 11. */
    @Test
    fun entriesByTypeAndIdentity() {
        loginAs(server, "none")
        // With type 1, both store info and the address are hidden.
        val byType = launch(1).get().mBinding
        assertEquals(listOf(View.GONE, View.GONE), listOf(byType.llStoreInfo.visibility, byType.tvSettingAddress.visibility))
        // Identity 11 with type 0 hides only store info; the address stays.
        loginAs(server, "none", 11)
        val byIdentity = launch().get().mBinding
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(byIdentity.llStoreInfo.visibility, byIdentity.tvSettingAddress.visibility))
    }

    @Test
    fun switchIdentity() {
        loginAs(server, "shop")
        val switch = launch().get().mBinding.tvAccountSwitch
        // The switch appears only after the account loads; "shop" has switch_id 3.
        waitFor { switch.visibility == View.VISIBLE }
        switch.performClick()
        // Switching stores account 3 ("boss") as the user, along with its identity 99.
        waitFor { prefs.getInt("user_id", 0) == 3 }
        assertEquals(99, prefs.getInt("userIdentity", 0))
        val web = nextStarted()!!
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("总账号", web.getStringExtra("type"))
        assertTrue(web.getStringExtra("web_url")!!.endsWith("/pages/totalAccount/index"))
    }

    @Test
    fun logout() {
        loginAs(server, "shop")
        val activity = launch().get()
        activity.mBinding.tvLoginOut.performClick()
        // Logging out first asks through the hintQuotation pop-up and does nothing until it is
        // confirmed.
        assertTrue(activity.hintQuotation!!.isShowing)
        confirm(activity.hintQuotation)
        // Logging out leaves the token as an empty string, not removed, and sets userType to -1.
        assertEquals("", prefs.getString("token", null))
        assertEquals(-1, prefs.getInt("userType", 0))
        assertTrue(activity.isFinishing)
        val login = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(2, login.getIntExtra("type", 0))
    }

    /** Head tap -> hint -> permission -> photo sheet -> camera picture -> upload -> saved avatar. */
    @Test
    fun avatarUpload() {
        // Both permissions are granted before the tap, so the permission step passes without a
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        loginAs(server, "shop")
        val activity = launch().get()
        activity.mBinding.ivMineHead.performClick()
        confirm(activity.hintQuotation)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_photo_camera)!!.performClick()
        // The camera intent is taken from the activity's for-result queue. The result hands back
        // an 8x6 bitmap in "data", the way a camera thumbnail comes back.
        val camera = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
            Intent().putExtra("data", Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888)))
        waitFor { ShadowToast.getTextOfLatestToast() == "头像修改成功" }
        // The URL the server gave to the upload must reach both the local prefs and the account's
        // head_img_url on the server.
        val url = server.data()["uploads"].asJsonArray[0].asJsonObject["url"].asString
        assertEquals(url, prefs.getString("img_url", null))
        assertEquals(url, server.data()["accounts"].asJsonArray[0].asJsonObject["head_img_url"].asString)
    }
}
