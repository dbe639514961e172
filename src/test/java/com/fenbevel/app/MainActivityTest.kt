/*
 * Drives MainActivity under Robolectric against a stub server that launch() seeds for each test.
 * The tests cover the bottom-navigation tabs, the update check at start, tab choice through an
 * EventBus event and exit by double back press. Looper time moves only through later(), which
 * idles the paused main looper, so taps and delayed work run in a fixed order. launch() reassigns
 * server each time, and tearDown stops only the latest one.
 */
package com.fenbevel.app

import android.app.Application
import android.os.Looper
import android.os.Process
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenbevel.classify.ClassifyPreviouslyFragment
import com.fenbevel.common.bean.MainEventBean
import com.fenbevel.home.HomeOptimizeFragment
import com.fenbevel.home.customerservice.CustomerServiceActivity
import com.fenbevel.marketing.tools.ShopMarketingToolOptimizeFragment
import com.fenbevel.mine.ShopMineFragment
import com.fenbevel.shopping.ShoppingFragment
import com.fenbevel.stub.StubServer
import org.greenrobot.eventbus.EventBus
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StubServer
    /**
     * Shadow of the test Application, which queues started activities: nextStartedActivity removes
     * the head of the queue, and peekNextStartedActivity only looks at it.
     */
    private val app get() = shadowOf(ApplicationProvider.getApplicationContext<Application>())

    @After
    fun tearDown() = server.stop()

    /** MainActivity of a logged-in account, with [version] as the newest app version on the server. */
    private fun launch(version: String = "1.0.0"): ActivityController<MainActivity> {
        // One account named shop, whose merchant_name the tabs test waits for, and one version
        // entry of type 1. updateCheck expects that entry's version, remark and market_url back as
        // the update screen's extras.
        server = startServer("""{"accounts":[{"id":1,"account":"shop","merchant_name":"小店","level_name":"店主","gmt_expired":"2999-01-01",
            "shop":{"profit":{"totalProfit":"0","todayProfit":"0"}}}],
            "versions":[{"type":"1","version":"$version","remark":"修复","market_url":"http://d.example/a.apk"}]}""")
        loginAs(server, "shop")
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    /**
     * Advances the main looper's clock by ms and runs every task due by then.
     */
    private fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The visible fragments of the activity's manager, as classes in manager order, so a
     * one-element list means exactly one page shows.
     */
    private fun MainActivity.shownPages() = supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass }

    @Test
    fun tabs() {
        val c = launch()
        val a = c.get()
        val ids = intArrayOf(R.id.navigation_home, R.id.navigation_classify, R.id.navigation_dashboard,
            R.id.navigation_shopping_cart, R.id.navigation_me)
        val pages = listOf(HomeOptimizeFragment::class.java, ClassifyPreviouslyFragment::class.java,
            ShopMarketingToolOptimizeFragment::class.java, ShoppingFragment::class.java, ShopMineFragment::class.java)
        val on = intArrayOf(R.drawable.icon_home_smile_line_check, R.drawable.icon_classify_selected,
            R.drawable.icon_bookmark_line_check, R.drawable.icon_optimize_shopping_selected, R.drawable.icon_user_line_check)
        val off = intArrayOf(R.drawable.icon_home_smile_line, R.drawable.icon_classify_unselected,
            R.drawable.icon_bookmark_line, R.drawable.icon_optimize_shopping_unselected, R.drawable.icon_user_line)
        // Asserts that page i alone is shown and that only tab i has its selected icon, comparing
        // the resource id each icon was made from. For i = 3, the cart tab must show
        // icon_optimize_shopping_selected and the other four their unselected drawables.
        fun check(i: Int) {
            assertEquals(listOf(pages[i]), a.shownPages())
            for (j in 0..4) assertEquals(if (i == j) on[j] else off[j], shadowOf(a.mBinding.navView.menu.findItem(ids[j]).icon).createdFromResId)
        }
        // performClick on the menu item's view follows the same path as a user tap, including the
        // 300 ms repeat guard.
        fun tap(i: Int) = a.findViewById<View>(ids[i])!!.performClick()
        check(0)
        for (i in 1..4) {
            // Each tap comes after more than 300 ms so it is not swallowed as a repeat, and is
            // followed by 1 ms so posted work runs before check.
            later(301)
            tap(i)
            later(1)
            check(i)
        }
        // Waits until the stub account's merchant_name is visible, so the mine page has drawn its
        // data before the fast double tap.
        waitFor { visibleTexts(a.window.decorView).contains("小店") }
        later(301)
        tap(0)
        tap(2) // a second tap within 300 ms is ignored
        later(1)
        check(0)
        // recreated (a turn, a restore): the restored pages are kept, the chosen one shows alone
        later(301)
        tap(4)
        later(1)
        // recreate() rebuilds the activity from its saved state; b is the new instance, and a is
        // not used after this.
        val b = c.recreate().get()
        later(1)
        assertEquals(listOf(pages[4]), b.shownPages())
        // Fails if the rebuilt activity adds fresh pages beside the restored ones, since the list
        // would then hold more than five entries or be in a different order.
        assertEquals(pages, b.supportFragmentManager.fragments.map { it.javaClass })
        assertEquals(ids[4], b.mBinding.navView.selectedItemId)
    }

    @Test
    fun updateCheck() {
        launch("1.0.1")
        // The server offers 1.0.1, so the activity is expected to start an update screen; waitFor
        // polls until a start is queued.
        waitFor { app.peekNextStartedActivity() != null }
        val update = app.nextStartedActivity
        assertEquals("com.fenbevel.app.update.UpdateDialogActivity", update.component!!.className)
        // For example, the version extra must read 1.0.1 and apkurl must equal the entry's
        // market_url.
        assertEquals(listOf("1.0.1", "修复", "http://d.example/a.apk"),
            listOf("version", "remark", "apkurl").map { update.getStringExtra(it) })
        // Stopped here because the next launch overwrites server, and tearDown stops only the
        // latest one.
        server.stop()
        val same = launch("1.0.0").get()
        // With 1.0.0 offered, the test waits until the loading flag turns false, meaning the
        // version answer was handled. It then expects no start, because the earlier update intent
        // was already removed by nextStartedActivity.
        waitFor { same.viewModel.defUI.showDialog.value == false }
        assertNull(app.nextStartedActivity)
    }

    @Test
    fun tabByEventOnResume() {
        val c = launch()
        c.pause()
        // Posted while paused, MainEventBean(9000, 3) takes effect at resume and selects tab 3,
        // the shopping cart, as the asserts show.
        EventBus.getDefault().post(MainEventBean(9000, 3))
        // Leaves more than 300 ms between launch and the switch, as tabs does between taps.
        later(301)
        c.resume()
        later(1)
        assertEquals(R.id.navigation_shopping_cart, c.get().mBinding.navView.selectedItemId)
        assertEquals(listOf(ShoppingFragment::class.java), c.get().shownPages())
        c.pause()
        // With 8 as the second value, resume starts CustomerServiceActivity. No looper time
        // passes, so the start is queued by resume() itself.
        EventBus.getDefault().post(MainEventBean(9000, 8))
        c.resume()
        assertEquals(CustomerServiceActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun exitByDoubleBack() {
        val a = launch().get()
        a.onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        Thread.sleep(2001) // the app measures with System.currentTimeMillis()
        a.onBackPressed()
        assertFalse(a.isFinishing)
        // After the pause, the second back press only shows a new toast, giving two in total, and
        // the activity keeps running.
        assertEquals(2, ShadowToast.shownToastCount())
        // A third press, made at once, finishes the activity and kills the process. ShadowProcess
        // records the kill instead of ending the test run.
        a.onBackPressed()
        assertTrue(a.isFinishing)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
