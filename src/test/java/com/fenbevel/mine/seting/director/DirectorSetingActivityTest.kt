/*
 * One test walks the director settings screen, logged in as "boss" with identity 98. Check update
 * opens AboutUsActivity. Call service, after its confirm dialog, starts an ACTION_CALL. Privacy
 * agreement shows a dialog titled from agreement 7 in SETING_DATA. Logout clears the token and
 * opens login with type 2.
 */
package com.fenbevel.mine.seting.director

import android.Manifest
import android.content.Intent
import android.widget.TextView
import com.fenbevel.app.login.LoginActivity
import com.fenbevel.app.loginAs
import com.fenbevel.app.startServer
import com.fenbevel.app.waitFor
import com.fenbevel.common.R
import com.fenbevel.mine.seting.SETING_DATA
import com.fenbevel.mine.seting.aboutus.AboutUsActivity
import com.fenbevel.mine.seting.app
import com.fenbevel.mine.seting.confirm
import com.fenbevel.mine.seting.nextStarted
import com.fenbevel.mine.seting.prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DirectorSetingActivityTest {
    /** Check update, call service, privacy agreement and logout. */
    @Test
    fun directorSettings() {
        val server = startServer(SETING_DATA)
        loginAs(server, "boss", 98)
        // With CALL_PHONE granted, the confirmed call is started as ACTION_CALL with the service
        // number.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val activity = Robolectric.buildActivity(DirectorSetingActivity::class.java).setup().get()
        activity.mBinding.llCheckUpdate.performClick()
        assertEquals(AboutUsActivity::class.java.name, nextStarted()!!.component!!.className)

        activity.mBinding.llCallPhone.performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_call_confirm)!!.performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:400-000-0000", call.dataString)

        activity.mBinding.llPrivacyAgreement.performClick()
        // The agreement dialog shows only after the server answers, so the test polls for it.
        waitFor { activity.agreementDialog?.isShowing == true }
        // The title is agreement 7's "details" field from SETING_DATA.
        assertEquals("隐私政策", activity.agreementDialog!!.findViewById<TextView>(R.id.tv_agreement_title)!!.text)

        activity.mBinding.tvLoginOut.performClick()
        confirm(activity.hintQuotation)
        // As on the other settings screen, logging out leaves the token as an empty string.
        assertEquals("", prefs.getString("token", null))
        assertTrue(activity.isFinishing)
        val login = nextStarted()!!
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(2, login.getIntExtra("type", 0))
        server.stop()
    }
}
