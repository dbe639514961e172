/*
 * Tests how SPreferenceUtil stores a login in "mvvm_preference": what setLogin writes, what a
 * later login keeps, what logout clears and that clearPreference empties the file.
 */
package com.priretro.mvvm.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.fenbevel.common.network.entity.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SPreferenceUtilTest {

    /**
     * userId 7 and creatorId 2 are fixed; nick fills both nick_name and accountId, so an empty
     * nick tests both keys at once.
     */
    private fun bean(token: String, identity: Int, nick: String, type: Int = 0) = LoginBean(
        userId = 7, token = token, gmt_expired = "", userType = type, accountId = nick, creatorId = 2, isKdb = true,
        isSetIndustry = false, is_expired = false, nick_name = nick, spmUserId = "", userIdentityTitle = "店主",
        userIdentity = identity, parent_mobile = "", account_mobile = "138")

    @Test
    fun loginState() {
        val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE)
        fun strings(vararg keys: String) = keys.map { prefs.getString(it, null) }
        // The default -5 tells a missing key apart from a stored 0.
        fun ints(vararg keys: String) = keys.map { prefs.getInt(it, -5) }
        // A fresh preference file counts as logged out.
        assertFalse(SPreferenceUtil.isLogin())
        SPreferenceUtil.setLogin(bean("t1", 3, "小店"))
        assertTrue(SPreferenceUtil.isLogin())
        assertEquals(listOf("t1", "小店", "小店", "店主", "138"),
            strings("token", "nick_name", "account_id", "userIdentityTitle", "account_mobile"))
        assertEquals(listOf(7, 2, 0, 3), ints("user_id", "creator_id", "userType", "userIdentity"))
        assertTrue(prefs.getBoolean("isKdb", false))
        // Empty optional strings and identity 0 keep what an earlier login stored.
        SPreferenceUtil.setLogin(bean("t2", 0, ""))
        assertEquals(listOf("t2", "小店", "小店"), strings("token", "nick_name", "account_id"))
        assertEquals(3, prefs.getInt("userIdentity", 0))
        // userType -1 makes isLogin false even with token t3 stored.
        SPreferenceUtil.setLogin(bean("t3", 3, "", type = -1))
        assertFalse(SPreferenceUtil.isLogin())
        SPreferenceUtil.setLogin(bean("t4", 3, ""))
        SPreferenceUtil.setLoginOut()
        assertFalse(SPreferenceUtil.isLogin())
        // Logout blanks token and nick_name but keeps account_id "小店".
        assertEquals(listOf("", "", "小店"), strings("token", "nick_name", "account_id"))
        // Logout sets user_id 0, userType -1 and userIdentity 0.
        assertEquals(listOf(0, -1, 0), ints("user_id", "userType", "userIdentity"))
        SPreferenceUtil.clearPreference()
        assertTrue(prefs.all.isEmpty())
    }
}
