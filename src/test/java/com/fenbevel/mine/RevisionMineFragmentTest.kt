/*
 * Drives RevisionMineFragment in a bare FragmentActivity against server data built from the
 * account template. It checks the header texts, the level-dependent profit and hint order, the
 * store-tool list, the identity pop-up, the countdown, and the path from upgrade pop-up to call.
 * Every test starts with page, which logs in, attaches the fragment with commitNow and waits
 * through reload until the user name is filled. pullAs then switches the logged-in account and
 * pulls to refresh, so later assertions in one test read another account's details from the same
 * fragment instance. The fragment field is set only in page, so reload and pullAs need page to
 * have run first.
 */
package com.fenbevel.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.fenbevel.app.waitFor
import com.fenbevel.common.dialog.CallUpgradeServiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class RevisionMineFragmentTest : MineScreenBase() {

    /** Account [id] of [level]: agent profit "A$id", subsidy profit "S$id", store turnover "T$id". */
    private fun account(id: Int, level: Int, more: String = "") = """{"id":$id,"account":"r$id","gmt_expired":"2099-06-30",
        "merchant_name":"店$id","level_name":"等级$level","level":$level,"head_img_url":"","parent_id":9,"label_tips":0,
        "wechatStatus":1,"applyStatus":1,"alipayStatus":1,"revision":{"store_today_turnover_ratio":"3","messageWaitCount":3,
        "agent_total_profit":"A$id","subsidy_total_profit":"S$id","store_total_turnover":"T$id"$more}}"""

    /**
     * Six revision accounts under parent 9. Account 2 is level 12 with both allow flags and
     * test_data; its testExpiredTime 90061 = 86400 + 3600 + 60 + 1 gives "剩余1天1小时1分1秒". Account 3
     * loses its three merchant statuses through replace, and account 6 is the only one with
     * label_tips 1. Each replace must match the template text exactly, or it changes nothing. The
     * parent entry carries the mobile that the first test dials.
     */
    private val data = """{"accounts":[${account(1, 1)},
        ${account(2, 12, ""","allow_union_cards":1,"allow_purchase":1,"test_data":{"status":1,"testExpiredTime":90061,
          "purchase":${task(1)},"standard":${task(1)},"account":${task(1)},"serviceSubsidy":"1","purchaseSubsidy":"1","estimateSubsidy":"1"}""")},
        ${account(3, 9).replace("\"wechatStatus\":1,\"applyStatus\":1,\"alipayStatus\":1,", "")},${account(4, 8)},${account(5, 5)},${account(6, 1).replace("\"label_tips\":0", "\"label_tips\":1")},
        {"id":9,"account":"parent","gmt_expired":"2099-01-01","account_mobile":"13900000000"}]}"""

    /**
     * Assigned only in page; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var fragment: RevisionMineFragment

    /** The fragment in a plain screen (it has no host screen in this tree), once its details arrived. */
    private fun page(account: String): View {
        // Logging in before the fragment exists means its first load already runs for that
        // account.
        login(data, account, 5)
        fragment = RevisionMineFragment.newInstance()
        // setup() brings the host up to resumed, and commitNow attaches the fragment at once, so
        // mBinding exists when reload clears the name.
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The empty pull means this only waits for the load that the fragment starts by itself.
        return reload { }
    }

    /** Runs [pull] and waits for the details it brings. */
    private fun reload(pull: () -> Unit): View {
        // Clearing the name first is what lets the wait below notice new details; otherwise the
        // old name would satisfy it at once, and the assertions would read the previous account.
        fragment.mBinding.tvMineUserName.text = ""
        pull()
        waitFor { fragment.requireView().text(R.id.tv_mine_user_name).isNotEmpty() }
        settle()
        return fragment.requireView()
    }

    /** Pulls to refresh as [account]. */
    private fun pullAs(account: String): View {
        use(account)
        // The account is switched before the refresh, so the refresh fetches the new account's
        // details.
        return reload { fragment.onRefresh(fragment.mBinding.refreshLayout) }
    }

    /**
     * The order here is the order the level-1 assertion spells out: the total hint, the today
     * hint, then the two store-total labels.
     */
    private fun View.hints() = listOf(R.id.tv_total_hint, R.id.tv_today_total_hint, R.id.tv_store_total_fisrt,
        R.id.tv_store_total_second).map { text(it) }

    @Test
    fun levelLabelsGatedToolAndCallToTheParent() {
        val page = page("r1")
        assertEquals(listOf("店1", "等级1", "2099-06-30", "3"),
            listOf(R.id.tv_mine_user_name, R.id.tv_mine_user_type, R.id.tv_valid_time, R.id.tv_message_num).map { page.text(it) })
        // level 1 shows store turnover first and subsidy profit second
        assertEquals(listOf("门店总营业额", "今日门店营业额", "补贴总收益", "今日补贴收益"), page.hints())
        // At level 1 the view with the agent-profit id shows the store turnover T1, and the
        // store-turnover view shows the subsidy S1.
        assertEquals(listOf("T1", "S1"), listOf(R.id.tv_agent_total_profit, R.id.tv_store_total_turnover).map { page.text(it) })

        // For r1 this tool opens an upgrade pop-up; its confirm leads to the call dialog with the
        // parent's mobile.
        page.tapEntry("短信群发")
        val upgrade = shadowOf(app).latestPopupWindow
        assertTrue(upgrade.isShowing)
        upgrade.contentView.findViewById<View>(R.id.tv_pop_confirm)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() is CallUpgradeServiceDialog }
        val call = ShadowDialog.getLatestDialog()
        assertEquals("是否拨打 13900000000 ？", call.findViewById<TextView>(R.id.tv_call_mobile)!!.text.toString())
        call.findViewById<View>(R.id.tv_call_confirm)!!.performClick()
        val dial = started()
        // Confirming dials straight away with ACTION_CALL and a tel: URI, rather than opening the
        // dialler.
        assertEquals(Intent.ACTION_CALL to "tel:13900000000", dial.action to dial.dataString)
        // the material store entry opens the material store, as its store tool does
        page.findViewById<View>(R.id.ll_mine_material_store)!!.performClick()
        // lost holds the routes opened; only the material store route is expected here.
        assertEquals(listOf("/revision/material/activity"), lost)
    }

    /** The first show asks once: one identity pop-up, closed for good by 我知道了. */
    @Test
    fun identityHintShowsOnce() {
        // r6 is the only account with label_tips 1, so it is the only one that gets the pop-up.
        page("r6")
        // Counts pop-ups attached to the activity's window that contain the confirm button.
        fun identityHints() = Shadow.extract<ShadowWindowManagerImpl>(fragment.requireActivity().windowManager).views
            .filter { it.findViewById<View>(R.id.tv_identity_confirm) != null }
        assertEquals(1, identityHints().size)
        identityHints().single().findViewById<View>(R.id.tv_identity_confirm)!!.performClick()
        // The confirm writes label_tips 0 into the sixth account on the server. Waiting on that
        // server state makes sure the request has finished before checking that the pop-up is
        // gone.
        waitFor { server.data().getAsJsonArray("accounts")[5].asJsonObject["label_tips"].asInt == 0 }
        assertEquals(0, identityHints().size)
    }

    @Test
    fun countdownLevelAndToolRules() {
        // r2 is the level-12 account whose test_data drives the countdown and the union-card tool.
        var page = page("r2")
        // the countdown text, a second less each second
        assertEquals("剩余1天1小时1分1秒", page.text(R.id.tv_mine_countdown))
        // Each tick(1) takes one second off 90061: 1分1秒 becomes 1分0秒, and the next tick borrows a
        // minute to give 0分59秒.
        tick(1)
        assertEquals("剩余1天1小时1分0秒", page.text(R.id.tv_mine_countdown))
        tick(1)
        assertEquals("剩余1天1小时0分59秒", page.text(R.id.tv_mine_countdown))
        // 联盟卡 sits third once, also after a reload, and opens its page
        page = reload { fragment.onRefresh(fragment.mBinding.refreshLayout) }
        // allow_union_cards 1 puts 联盟卡 third, and a reload does not add it a second time.
        assertEquals(listOf("红包拓客", "短信群发", "联盟卡", "收款码", "物料商城"), fragment.mStoreToolsAdapter.data.map { it.titleName })
        page.tapEntry("联盟卡")
        assertEquals("https://m.shop.example/#/pages/unionCard/index", started().extra("web_url"))
        // with all three merchant statuses at 1 收款码 opens the receiving code; orders open with allow_purchase 1
        page.tapEntry("收款码")
        page.findViewById<View>(R.id.ll_mine_await_payment)!!.performClick()
        // Both taps only record routes; the order route is compared exactly as the code builds it.
        assertEquals(listOf("/account/receiving/code/activity", "/order//activity"), lost)
        // profit shown by level: agent for 12 and 6-8, subsidy for 9-11 and up to 5
        assertEquals("A2" to "代理总收益", page.text(R.id.tv_agent_total_profit) to page.text(R.id.tv_total_hint))
        // r3 is level 9, so it shows subsidy profit; with no merchant statuses it still raises no
        // toast.
        assertEquals("S3", pullAs("r3").text(R.id.tv_agent_total_profit))
        assertEquals(0, ShadowToast.shownToastCount()) // r3 has no merchant statuses: no error
        // r4 is level 8, which falls in the 6-8 agent band.
        assertEquals("A4", pullAs("r4").text(R.id.tv_agent_total_profit))
        page = pullAs("r5")
        assertEquals("S5" to "补贴总收益", page.text(R.id.tv_agent_total_profit) to page.text(R.id.tv_total_hint))
        // r5 has no allow_union_cards, so 联盟卡 drops out of the tools.
        assertEquals(listOf("红包拓客", "短信群发", "收款码", "物料商城"), fragment.mStoreToolsAdapter.data.map { it.titleName })
        // once the page is gone its countdown stops
        page = pullAs("r2")
        val shown = page.text(R.id.tv_mine_countdown)
        // Two ticks after removal the text is unchanged, which shows that the countdown stops with
        // the view.
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
        tick(2)
        assertEquals(shown, page.text(R.id.tv_mine_countdown))
    }
}
