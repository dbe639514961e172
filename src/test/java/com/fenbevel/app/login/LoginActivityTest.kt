/*
 * Drives LoginActivity against a stub server seeded with five accounts and two agreement pages.
 * The tests cover the input checks, a refused and an accepted password login, the expired-account
 * pop-up with its call and renew actions, the agreement dialogs, and the view model's expiry and
 * update rules. Each test assigns server first, and tearDown stops it.
 */
package com.fenbevel.app.login

import android.Manifest
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.fenbevel.app.MainActivity
import com.fenbevel.app.R
import com.fenbevel.app.startServer
import com.fenbevel.app.visibleTexts
import com.fenbevel.app.waitFor
import com.fenbevel.stub.StubServer
import com.priretro.mvvm.utils.SPreferenceUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: StubServer
    private val ctx get() = ApplicationProvider.getApplicationContext<Context>()
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
    private val prefs get() = ctx.getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE)
    /**
     * Accounts 2 and 4 expired in 2020 and name parents 3 and 5, whose account_mobile is the
     * number the expiry pop-up offers to call. Agreement keys 10 and 7 hold the user agreement and
     * the privacy policy.
     */
    private val data = """{"accounts":[
        {"id":1,"account":"shop","password":"pw","gmt_expired":"2999-01-01","userIdentity":3,"nick_name":"小店"},
        {"id":2,"account":"old","password":"pw","gmt_expired":"2020-05-01","userIdentity":9,"parent_id":3},
        {"id":3,"account":"boss","account_mobile":"13900000003","gmt_expired":"2999-01-01"},
        {"id":4,"account":"old2","password":"pw","gmt_expired":"2020-05-01","userIdentity":9,"parent_id":5},
        {"id":5,"account":"boss2","account_mobile":"13900000005","gmt_expired":"2999-01-01"}],
        "agreements":{"10":{"details":"用户协议","content":"<b>用户条款</b>"},"7":{"details":"隐私政策","content":"<b>隐私条款</b>"}}}"""

    @After
    fun tearDown() = server.stop()

    /**
     * setup runs create, start and resume, so the screen is laid out and its click listeners are
     * attached before the first tap.
     */
    private fun launch(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /**
     * Sets both fields and the agreement box, then taps login. Each call in the tests leaves
     * exactly one input wrong, so it shows which check refused.
     */
    private fun LoginActivity.login(account: String, password: String, agree: Boolean = true) {
        mBinding.etLoginAccount.setText(account)
        mBinding.etLoginPassword.setText(password)
        mBinding.checkboxProtocol.isChecked = agree
        mBinding.tvLogin.performClick()
    }

    @Test
    fun passwordLogin() {
        server = startServer(data)
        // The stored account is prefilled into the account field on launch.
        prefs.edit().putString("account", "shop").commit()
        val a = launch()
        assertEquals("shop", a.mBinding.etLoginAccount.text.toString())
        // These three refusals are read right after the click with no waiting, so the activity
        // shows them synchronously, in the order account, password, agreement.
        a.login("", "pw")
        assertEquals("请输入登录账号", ShadowToast.getTextOfLatestToast())
        a.login("shop", "")
        assertEquals("请输入登录密码", ShadowToast.getTextOfLatestToast())
        a.login("shop", "pw", false)
        assertEquals("请阅读并同意《隐私政策》与《用户协议》", ShadowToast.getTextOfLatestToast())
        a.login("shop", "bad")
        // The server's error reaches the toast as its code and message joined by a colon.
        waitFor { ShadowToast.getTextOfLatestToast() == "400:密码错误" }
        assertNull(app.nextStartedActivity)
        assertFalse(a.isFinishing)
        a.login("shop", "pw")
        // On success the login screen finishes and starts MainActivity, and nick_name and
        // userIdentity are copied from the account's record into preferences.
        waitFor { a.isFinishing }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertTrue(SPreferenceUtil.isLogin())
        assertEquals("小店", prefs.getString("nick_name", ""))
        assertEquals(3, prefs.getInt("userIdentity", 0))
    }

    @Test
    fun expiredAccount() {
        server = startServer(data)
        // Granted up front so that confirming the call dialog starts the call intent in this test.
        app.grantPermissions(Manifest.permission.CALL_PHONE)
        val a = launch()
        a.login("old", "pw")
        waitFor { app.latestPopupWindow != null }
        val pop = app.latestPopupWindow
        // The pop-up text holds the expiry date and, after a newline, the parent account's mobile.
        assertTrue(visibleTexts(pop.contentView).contains("您的账号已于2020-05-01到期，请联系客服续费\n13900000003"))
        pop.contentView.findViewById<TextView>(R.id.tv_pop_confirm)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("是否拨打 13900000003 ？", dialog.findViewById<TextView>(R.id.tv_call_mobile)!!.text.toString())
        dialog.findViewById<TextView>(R.id.tv_call_confirm)!!.performClick()
        // Idling runs anything the confirm click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()
        val call = app.nextStartedActivity
        assertEquals("android.intent.action.CALL" to "tel:13900000003", call.action to call.dataString)
        // a second expired account's call dialog shows its own parent's number
        a.login("old2", "pw")
        // The reference comparison waits for a new pop-up object, because the previous one stays
        // latest until the second login answers.
        waitFor { app.latestPopupWindow !== pop }
        val pop2 = app.latestPopupWindow
        pop2.contentView.findViewById<TextView>(R.id.tv_pop_confirm)!!.performClick()
        assertEquals("是否拨打 13900000005 ？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_call_mobile)!!.text.toString())
        // A third login of the same account brings another pop-up, whose cancel button opens the
        // renewal web page instead of calling.
        a.login("old2", "pw")
        waitFor { app.latestPopupWindow !== pop2 }
        app.latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_pop_cancel)!!.performClick()
        assertEquals("https://m.app.example/#/pages/newPayMarketing/totalRevenueNew?type=1",
            app.nextStartedActivity.getStringExtra("web_url"))
        // An expired account is never stored as logged in, and the login screen stays open.
        assertFalse(a.isFinishing)
        assertFalse(SPreferenceUtil.isLogin())
    }

    @Test
    fun agreements() {
        server = startServer(data)
        val a = launch()
        for ((link, title, text) in listOf(
            Triple(a.mBinding.tvLoginAgreement, "用户协议", "用户条款"),
            Triple(a.mBinding.tvLoginPrivacyAgreement, "隐私政策", "隐私条款"))) {
            // Moves the shadow clock one second between links, more than ButtonDelayUtil's default
            // 1000 ms interval.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            link.performClick()
            // Waits for the latest dialog to carry this link's title. The content is then compared
            // as plain text, because the bold tags from the server are rendered rather than shown.
            waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_agreement_title)?.text == title }
            assertEquals(text, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agreement_content)!!.text.toString())
        }
    }

    /** is_expired (from gmt_expired) and the update check (version compare) as the app's view model receives them. */
    @Test
    fun expiryAndVersionRules() {
        // One expiry is the last second of yesterday and the other is midnight today. The first
        // counts as expired and the second does not, so an expiry day equal to today is still
        // valid.
        val today = LocalDate.now()
        server = startServer("""{"accounts":[{"id":1,"account":"y","gmt_expired":"${today.minusDays(1)} 23:59:59"},
            {"id":2,"account":"t","gmt_expired":"$today 00:00:00"}],
            "versions":[{"type":"1","version":"1.9.5"},{"type":"1","version":"1.10.0"},{"type":"2","version":"9.0"}]}""")
        // Calls one view-model method on a fresh LoginViewModel, pumps the looper until its
        // LiveData holds a value, and returns that value.
        fun <T> answer(call: (LoginViewModel) -> LiveData<T>): T = call(LoginViewModel()).let { d -> waitFor { d.value != null }; d.value!! }
        assertTrue(answer { it.getPwdLogin("y", "") }.data.is_expired)
        assertFalse(answer { it.getPwdLogin("t", "") }.data.is_expired)
        // Against installed 1.9.9 the newest type 1 version, 1.10.0, is offered. This needs a
        // part-by-part numeric compare, because as text 1.10.0 sorts before 1.9.5.
        assertEquals("1.10.0", answer { it.getAppVersion("1", "1.9.9") }.data!!.version)
        // 1.10 counts as equal to 1.10.0 and 2.0 is newer than every type 1 entry, so neither gets
        // an update; the type 2 version 9.0 is never offered for type 1.
        assertNull(answer { it.getAppVersion("1", "1.10") }.data)
        assertNull(answer { it.getAppVersion("1", "2.0") }.data)
    }
}
