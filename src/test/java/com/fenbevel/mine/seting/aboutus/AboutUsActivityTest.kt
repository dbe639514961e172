/*
 * Tests the about-us screen: it shows the app name and version, then checks for updates against a
 * stub server that lists one version. The same version as the app's gives the up-to-date toast; a
 * newer one starts the update prompt with the server's URL, remark and version.
 */
package com.fenbevel.mine.seting.aboutus

import com.fenbevel.app.startServer
import com.fenbevel.app.update.UpdateDialogActivity
import com.fenbevel.app.waitFor
import com.fenbevel.mine.seting.nextStarted
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest {
    /**
     * Starts a server whose only version entry is type "1"; the caller must stop it.
     */
    private fun versions(v: String) =
        startServer("""{"versions":[{"type":"1","version":"$v","remark":"修复","market_url":"https://apk.example/a.apk"}]}""")

    /** Shows name and version; the same version gives the toast, a newer one the update prompt. */
    @Test
    fun versionAndUpdate() {
        // A var, because the server is replaced halfway to serve a newer version.
        var server = versions("1.0.0")
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        // The up-to-date toast expected below for 1.0.0 relies on this shown version matching it.
        assertEquals("Version 1.0.0", activity.mBinding.tvAppVersion.text)
        assertEquals(activity.getString(com.fenbevel.app.R.string.app_name), activity.mBinding.tvAppName.text)
        activity.mBinding.tvAppUpdata.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }
        // The first server is stopped before the second starts.
        server.stop()
        server = versions("1.0.10")
        activity.mBinding.tvAppUpdata.performClick()
        // The prompt starts only after the view model holds the answer, so the test polls its
        // LiveData before taking the intent.
        waitFor { !activity.viewModel.getAppVersion.value?.data?.version.isNullOrEmpty() }
        val update = nextStarted()!!
        assertEquals(UpdateDialogActivity::class.java.name, update.component!!.className)
        assertEquals(listOf("https://apk.example/a.apk", "修复", "1.0.10"),
            listOf("apkurl", "remark", "version").map { update.getStringExtra(it) })
        server.stop()
    }
}
