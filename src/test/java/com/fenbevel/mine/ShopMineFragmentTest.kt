/*
 * Runs ShopMineFragment inside MainActivity, reached by tapping the mine tab, against two shop
 * accounts built from the shop template. The tests check the header, the ratio colour, the order
 * badges, the countdown and its failure state, and the taps that open web pages, native routes or
 * the real-name page. They also check the settings extras and the scan-to-verify path. mineTab
 * logs in, builds MainActivity, taps the tab past its 300 ms guard and waits for the user name.
 * scan taps 核销, checks that the scanner started and feeds a code back as RESULT_OK; nextWebUrl
 * then waits for the verification page. The coupons in data map each scanned code to the uuid used
 * in that page's URL.
 */
package com.fenbevel.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.fenbevel.app.MainActivity
import com.fenbevel.app.waitFor
import com.fenbevel.common.web.WebActivity
import com.fenbevel.common.web.WebAuthenticationActivity
import com.fenbevel.common.widget.zxing.android.CaptureActivity
import com.fenbevel.mine.seting.SetingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ShopMineFragmentTest : MineScreenBase() {

    /**
     * ratioType 1 shows the ratio in red and ratioType 2 in green. seconds becomes
     * testExpiredTime: 93784 = 86400 + 7200 + 180 + 4 reads 剩余1天2小时3分4秒, while 1 lets the second
     * test reach zero after a single tick. The tool with an empty marketToolsCode opens as a web
     * page, and the one coded G7 opens its route natively.
     */
    private fun shop(ratioType: Int, seconds: Int) = """{"marketTools":{"suctionFlow":[
        {"title":"积分商城","icon":"","jumpUrl":"pages/integral/store/store","marketToolsCode":""},
        {"title":"拼团","icon":"","jumpUrl":"/group/buy/activity","marketToolsCode":"G7"}]},
        "myManage":[{"title":"核销","level":6,"status":1,"icon":"","jumpUrl":"/verify/activity"},
        {"title":"收款码","level":6,"status":1,"icon":"","jumpUrl":"/account/receiving/code/activity"}],
        "profit":{"turnoverRatio":"12.5","turnoverRatioType":$ratioType,"totalProfit":"1200.50","todayProfit":"36.00"},
        "testData":{"status":1,"testExpiredTime":$seconds,"purchase":${task(30)},"standard":${task(2)},
        "serviceSubsidy":"10","purchaseSubsidy":"20","estimateSubsidy":"5"}}"""

    /**
     * s1 is level 6, with an avatar and push and lock statuses but no merchant statuses. s2 is
     * level 3 with alipayStatus 0 and no avatar. Account 1 has two wait_paid orders and one
     * after_sale order, giving badges 2 and 1. C1 (type 2) and C9 (type 7) lead to different
     * result pages.
     */
    private val data = """{"accounts":[
        {"id":1,"account":"s1","gmt_expired":"2099-12-31","merchant_name":"好邻居小店","level_name":"服务商","level":6,
         "head_img_url":"a.png","pushStatus":1,"lockPhoneStatus":1,"shop":${shop(1, 93784)}},
        {"id":2,"account":"s2","gmt_expired":"2099-12-31","merchant_name":"街角店","level_name":"标准版","level":3,
         "wechatStatus":1,"applyStatus":1,"alipayStatus":0,"shop":${shop(2, 1)}}],
        "orders":[{"account_id":1,"state":"wait_paid"},{"account_id":1,"state":"wait_paid"},{"account_id":1,"state":"after_sale"}],
        "coupons":[{"code":"C1","type":2,"uuid":"u1"},{"code":"C9","type":7,"uuid":"u9"}]}"""

    /** MainActivity with its mine tab tapped, once the details have arrived. */
    private fun mineTab(account: String, identity: Int): Pair<Activity, View> {
        login(data, account, identity)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tick(1) // the tab bar ignores a tap within 300 ms of the last
        activity.findViewById<View>(R.id.navigation_me)!!.performClick()
        tick(0)
        // single() fails the test if the tab created no ShopMineFragment or more than one.
        val page = activity.supportFragmentManager.fragments.filterIsInstance<ShopMineFragment>().single()
        // The view is null until the fragment has created it, hence the null-safe chain.
        waitFor { page.view?.text(R.id.tv_mine_user_name)?.isNotEmpty() == true }
        settle()
        return activity to page.requireView()
    }

    /** Taps 核销 and hands the scanner's answer [code] back. */
    private fun scan(activity: Activity, page: View, code: String) {
        page.tapEntry("核销")
        val scanner = started()
        assertEquals(CaptureActivity::class.java.name, scanner.component?.className)
        // The code comes back under the codedContent extra with RESULT_OK, as the scanner would
        // return it.
        shadowOf(activity).receiveResult(scanner, Activity.RESULT_OK, Intent().putExtra("codedContent", code))
    }

    private fun nextWebUrl(): Any? {
        // The web page is not started at once after the result, so this polls until an activity is
        // queued before taking it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return started().extra("web_url")
    }

    @Test
    fun mineTabShowsTheShopAndOpensItsPages() {
        // s1 is logged in with identity 6, which the second test shows is needed for the earnings
        // block.
        val (activity, page) = mineTab("s1", 6)
        // the server holds no merchant statuses for s1: no error is shown
        assertEquals(0, ShadowToast.shownToastCount())
        assertEquals(listOf("好邻居小店", "服务商", "2099-12-31"),
            listOf(R.id.tv_mine_user_name, R.id.tv_mine_user_type, R.id.tv_valid_time).map { page.text(it) })
        assertEquals("1200.50", page.text(R.id.tv_agent_total_profit))
        assertEquals("较前一天 12.5%", page.text(R.id.tv_up_or_decline_left))
        // turnoverRatioType 1 colours the ratio red.
        assertEquals(0xFFE71414.toInt(), page.findViewById<TextView>(R.id.tv_up_or_decline_left)!!.currentTextColor)
        // order badges: 2 awaiting payment, 1 after-sale, none in between
        assertEquals("2", page.text(R.id.tv_order_pre_payment_first_num))
        assertFalse(page.shown(R.id.tv_order_pre_payment_second_num) || page.shown(R.id.tv_order_pre_payment_thrid_num))
        assertEquals("1", page.text(R.id.tv_order_pre_payment_fourth_num))
        // assessment countdown, one second per second
        assertEquals("剩余1天2小时3分4秒", page.text(R.id.tv_mine_countdown))
        tick(1)
        assertEquals("剩余1天2小时3分3秒", page.text(R.id.tv_mine_countdown))

        page.tapEntry("积分商城")
        val web = started()
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals("https://m.merchant-portal.example/#/pages/integral/store/store", web.extra("web_url"))
        assertEquals("积分商城", web.extra("type"))
        // Opening the tool also posts a behaviour with source_type 10, which arrives on the server
        // asynchronously.
        waitFor { server.data()["behaviors"]?.toString()?.contains("\"source_type\":\"10\"") == true }

        scan(activity, page, "C1")
        // C1 is coupon type 2, so its uuid u1 goes into the redWall verification page.
        assertEquals("https://m.merchant-portal.example/#/pages/redWall/verificationStatus?code=u1", nextWebUrl())
        // once the page is gone its countdown stops
        val shown = page.text(R.id.tv_mine_countdown)
        (activity as MainActivity).supportFragmentManager.run {
            // Removing the fragment from MainActivity's own manager shows the countdown is tied to
            // the fragment, not the activity.
            beginTransaction().remove(fragments.filterIsInstance<ShopMineFragment>().single()).commitNow()
        }
        tick(2)
        assertEquals(shown, page.text(R.id.tv_mine_countdown))
    }

    @Test
    fun countdownAndBranchRules() {
        // Identity 3 is below 6, so the earnings block stays hidden.
        val (activity, page) = mineTab("s2", 3)
        // identity below 6 hides the earnings; a falling ratio is green
        assertFalse(page.shown(R.id.ll_earnings))
        assertEquals(0xFF46A970.toInt(), page.findViewById<TextView>(R.id.tv_up_or_decline_left)!!.currentTextColor)
        // the countdown reaches 0 seconds, then turns into the failure texts and stops
        assertEquals("剩余0天0小时0分1秒", page.text(R.id.tv_mine_countdown))
        tick(1)
        assertEquals("剩余0天0小时0分0秒", page.text(R.id.tv_mine_countdown))
        // Once the countdown has stood at zero, further ticks switch it to the failure texts and
        // it stops there.
        tick(3)
        assertEquals("考核失败，目标未完成", page.text(R.id.tv_mine_countdown))
        assertEquals("任务失败，无法获得奖励：", page.text(R.id.tv_task_reward))
        assertTrue(page.shown(R.id.iv_hint_point))

        // a native tool opens its own route and records behaviour 11
        page.tapEntry("拼团")
        assertEquals(listOf("/group/buy/activity"), lost)
        waitFor { server.data()["behaviors"]?.toString()?.contains("\"source_type\":\"11\"") == true }
        // 收款码 needs all three merchant statuses at 1 (alipay is 0): real-name page instead
        page.tapEntry("收款码")
        // alipayStatus 0 fails the all-three-at-1 rule, so the real-name page opens instead of the
        // receiving code.
        assertEquals(WebAuthenticationActivity::class.java.name, started().component?.className)
        // settings get avatar and statuses of the loaded details
        page.findViewById<View>(R.id.iv_title_setting)!!.performClick()
        val seting = started()
        // s2 has no avatar, pushStatus or lockPhoneStatus, so the extras are an empty string and
        // two zeros.
        assertEquals(listOf<Any?>("", 0, 0), listOf("img_url", "status", "lockstatus").map { seting.extra(it) })
        // no avatar on the account: settings open all the same
        Robolectric.buildActivity(SetingActivity::class.java, seting).setup()
        // a coupon type without its own page opens the discount-coupon result
        scan(activity, page, "C9")
        // C9 is coupon type 7, which has no page of its own, so it falls back to the
        // discount-coupon result.
        assertEquals("https://m.merchant-portal.example/#/pages/discountCoupon/verificationStatus?code=u9", nextWebUrl())
    }
}
