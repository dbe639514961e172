/*
 * Shared fixtures for the settings tests. These are the stub server data, the application context,
 * the "mvvm_preference" prefs that assertions read, and two helpers: one confirms a pop-up, the
 * other takes the next intent the application started.
 */
package com.fenbevel.mine.seting

import android.app.Application
import android.content.Context
import android.content.Intent
import android.widget.PopupWindow
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenbevel.common.R
import org.robolectric.Shadows.shadowOf

// Helpers of the settings tests only.

/** Accounts: 1 may switch to 3; store statuses 2, 1, 3, 0. */
internal const val SETING_DATA = """{"accounts":[
{"id":1,"account":"shop","gmt_expired":"2099-01-01","userType":1,"userIdentity":3,"store_status":2,"switch_id":3},
{"id":2,"account":"audit","gmt_expired":"2099-01-01","userType":1,"userIdentity":3,"store_status":1},
{"id":3,"account":"boss","gmt_expired":"2099-01-01","userType":1,"userIdentity":99,"store_status":3},
{"id":4,"account":"none","gmt_expired":"2099-01-01","userType":1,"userIdentity":3}],
"agreements":{"7":{"details":"隐私政策","content":"<p>条款</p>"}}}"""

/**
 * A getter, so every use asks ApplicationProvider for the context again.
 */
internal val app: Application get() = ApplicationProvider.getApplicationContext()

/**
 * The same preference file SPreferenceUtilTest checks; login and logout are asserted through it.
 */
internal val prefs get() = app.getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE)

/** Taps the confirm button of a PopUniversal. */
internal fun confirm(pop: PopupWindow?) =
    pop!!.contentView.findViewById<TextView>(R.id.tv_pop_confirm)!!.performClick()

/**
 * Robolectric removes the intent it returns, so each started activity is returned once; the result
 * is null when none is left.
 */
internal fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
