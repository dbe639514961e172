/*
 * Robolectric tests for the marketing-officer screen, run against server data built from the
 * account template below. open() logs in as m1, sets up the activity, waits until the user name is
 * filled and settles, then hands back the controller and decor view that both tests drive. The
 * first test checks the header figures, the identity pop-up, where each entry leads and the
 * double-back exit. The second checks that the receiving-code entry depends on the merchant
 * statuses, and that coming back to the screen reloads the account. Taps are checked either as
 * started intents or as routes collected in `lost`, which comes from MineScreenBase.
 */
package com.fenbevel.mine.marketingofficer

import android.view.View
import android.view.WindowManagerGlobal
import com.fenbevel.app.waitFor
import com.fenbevel.common.web.WebActivity
import com.fenbevel.common.web.WebAuthenticationActivity
import com.fenbevel.mine.MineScreenBase
import com.fenbevel.mine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketingOfficerActivityTest : MineScreenBase() {

    /**
     * Builds one account's JSON from a template. The id is spliced into every figure (S1, s1, T1,
     * t1), so the assertions can tell whose data is on screen. status fills the three merchant
     * statuses. tips fills label_tips, which the first test sees go from 1 to 0 once the identity
     * pop-up is confirmed.
     */
    private fun account(id: Int, status: Int, tips: Int) = """{"id":$id,"account":"m$id","gmt_expired":"2099-03-01",
        "merchant_name":"营销官$id","level_name":"营销官","level":9,"head_img_url":"h$id.png","label":"金牌","label_tips":$tips,
        "pushStatus":1,"wechatStatus":$status,"applyStatus":$status,"alipayStatus":$status,"revision":{"allow_union_cards":1,
        "store_today_turnover_ratio":"8","store_today_turnover_ratio_type":1,"messageWaitCount":5,
        "subsidy_total_profit":"S$id","subsidy_today_profit":"s$id","store_total_turnover":"T$id","store_today_turnover":"t$id",
        "user_management":[{"title":"门店管理","level":9,"status":1,"icon":"","jump_android":"/store/manage/activity","jumpUrl":""}],
        "my_management":[{"title":"数据分析","icon":"","jump_android":"pages/data/index","status":0}]}}"""

    /**
     * Account 1 is built with status 0, and the regex then deletes every `"...Status":0,` pair.
     * For example, `"wechatStatus":0,` goes, so m1 has no wechat, apply or alipay status at all
     * (pushStatus is 1 and stays). Account 2 keeps all three at 1 and has label_tips 0.
     */
    private val data = """{"accounts":[${account(1, 0, 1).replace(Regex("\"\\w+Status\":0,"), "")},${account(2, 1, 0)}]}"""

    private fun open(): Pair<ActivityController<MarketingOfficerActivity>, View> {
        // The 1 passed here is what the rights-page check later relies on as identity 1.
        login(data, "m1", 1)
        val controller = Robolectric.buildActivity(MarketingOfficerActivity::class.java).setup()
        val page = controller.get().window.decorView
        // The name is filled only after the page's data request answers, so the test polls for it
        // instead of reading right after setup.
        waitFor { page.text(R.id.tv_mine_user_name).isNotEmpty() }
        settle()
        return controller to page
    }

    /** The windows on screen (pop-ups included). */
    @Suppress("UNCHECKED_CAST")
    private fun windows() = WindowManagerGlobal::class.java.getDeclaredField("mViews")
        .apply { isAccessible = true }.get(WindowManagerGlobal.getInstance()) as List<View>

    @Test
    fun officerPageShowsFiguresAndOpensItsPages() {
        val (controller, page) = open()
        assertEquals(0, ShadowToast.shownToastCount()) // m1 has no merchant statuses: no error
        // "5" is messageWaitCount, and the last label joins a fixed prefix with
        // store_today_turnover_ratio "8".
        assertEquals(listOf("营销官1", "营销官", "2099-03-01", "5", "较前一天 8%"), listOf(R.id.tv_mine_user_name,
            R.id.tv_mine_user_type, R.id.tv_valid_time, R.id.tv_message_num, R.id.tv_up_or_decline_end).map { page.text(it) })
        // Each hint label sits next to its figure from m1's revision block, so S1/s1/T1/t1 show
        // that m1's own numbers were used.
        assertEquals(listOf("补贴总收益", "S1", "今日补贴收益", "s1", "门店总营业额", "T1", "今日门店营业额", "t1"),
            listOf(R.id.tv_total_hint, R.id.tv_agent_total_profit, R.id.tv_today_total_hint, R.id.tv_agent_today_profit,
                R.id.tv_store_total_fisrt, R.id.tv_store_total_turnover, R.id.tv_store_total_second,
                R.id.tv_store_today_turnover).map { page.text(it) })
        // the identity pop-up, once confirmed, is not asked for again
        val identity = shadowOf(app).latestPopupWindow
        assertEquals("营销官1", identity.contentView.text(R.id.tv_identity_merchant))
        identity.contentView.findViewById<View>(R.id.tv_identity_confirm)!!.performClick()
        // The check is on the server's stored data rather than the screen: confirming must have
        // cleared label_tips there.
        waitFor { server.data()["accounts"].asJsonArray[0].asJsonObject["label_tips"].asInt == 0 }
        // Counting every window that holds the confirm button shows the prompt closed and did not
        // come back.
        assertEquals(0, windows().count { it.findViewById<View>(R.id.tv_identity_confirm) != null })

        // a closed management entry asks for the upgrade; identity 1 is shown the rights page
        page.tapEntry("数据分析")
        // "数据分析" has status 0, so tapping it brings up a pop-up instead of opening it; confirming
        // that pop-up opens the rights web page.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tv_pop_confirm)!!.performClick()
        val rights = started()
        assertEquals(WebActivity::class.java.name, rights.component?.className)
        assertEquals("https://m.merchant-portal.example/#/pages/equities/equitiesNew", rights.extra("web_url"))
        page.findViewById<View>(R.id.iv_title_setting)!!.performClick()
        val seting = started()
        assertEquals(listOf<Any?>("h1.png", 1, 1), listOf("img_url", "status", "type").map { seting.extra(it) })
        // The total-profit card opens the revenue page with type=1 in its URL.
        page.findViewById<View>(R.id.ll_agent_total_profit)!!.performClick()
        assertEquals("https://m.merchant-portal.example/#/pages/newPayMarketing/totalRevenueNew?type=1", started().extra("web_url"))
        // This entry and the three taps below start no intent; they end up as routes in `lost`.
        // "门店管理" uses its jump_android from the data.
        page.tapEntry("门店管理")
        page.tapEntry("物料商城") // the fifth store tool, in the grid's second row
        page.findViewById<View>(R.id.ll_store_today_turnover)!!.performClick()
        page.findViewById<View>(R.id.iv_title_message)!!.performClick()
        assertEquals(listOf("/store/manage/activity", "/revision/material/activity", "/revision/turnover/statistics/activity",
            "/revision/message/activity"), lost)

        // back once warns, back again within 2 s leaves
        tick(3)
        controller.get().onBackPressed()
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(controller.get().isFinishing)
        controller.get().onBackPressed()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun receivingCodeNeedsTheStatusesAndReturnReloads() {
        val (controller, page) = open()
        // m1 has no merchant statuses, so the receiving code sends it to web authentication
        // instead of its own page.
        page.tapEntry("收款码")
        assertEquals(WebAuthenticationActivity::class.java.name, started().component?.className)
        // back from another screen the page asks again: now as an account with all statuses at 1
        use("m2")
        // Running the screen through a background-and-return cycle is what makes it ask for the
        // account again.
        controller.pause().stop().restart().resume()
        waitFor { page.text(R.id.tv_mine_user_name) == "营销官2" }
        settle()
        page.tapEntry("收款码")
        // With the statuses in place, the tap now gives the receiving-code route instead of an
        // authentication screen.
        assertEquals(listOf("/account/receiving/code/activity"), lost)
    }
}
