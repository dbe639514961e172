/*
 * Opens AccountIncomeDetailsActivity for account id 7 and checks its business-subsidy list. The
 * tip line counts and sums every matching row, not just the loaded page, and rows load two per
 * page. The search bar opens the filter screen with request code 1000, an amount hint and type 1.
 * An answer with code 1000 reloads with the keyword as an amount filter and shows that keyword in
 * the search bar.
 */
package com.fenbevel.mine.manage.details

import android.content.Intent
import com.fenbevel.app.loginAs
import com.fenbevel.app.startServer
import com.fenbevel.app.visibleTexts
import com.fenbevel.app.waitFor
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 账户收入详情 of one account: tips, paging, and the numeric filter (an amount). */
@RunWith(RobolectricTestRunner::class)
class AccountIncomeDetailsActivityTest {
    /**
     * Rows 0 to 2 have amounts 10.00, 88.50 and 5.00, which sum to 103.50. The account-8 row is
     * left out of both the list and the tip.
     */
    private val rows = listOf("10.00", "88.50", "5.00").mapIndexed { i, amount ->
        """{"account_id":7,"merchant_name":"店$i","account":"acc$i","mobile":"1370000000$i","level_name":"门店",
           "type_name":"采购","price":"100.00","amount":"$amount","gmt_create":"2024-03-0${i + 1} 10:00:00"}"""
    }.joinToString(",")
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer("""{"per_page":2,"accounts":[{"id":1,"account":"boss","gmt_expired":"2099-01-01"}],
        "business_subsidies":[$rows,{"account_id":8,"merchant_name":"他店","amount":"1.00"}]}""")
        loginAs(server, "boss")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun showsPagedIncomeAndReloadsWithAnAmountFilter() {
        val a = Robolectric.buildActivity(AccountIncomeDetailsActivity::class.java,
            Intent().putExtra("id", 7)).setup().get()
        waitFor { a.mAdapter.data.size == 2 }
        // The tip already reports all 3 rows while only 2 are loaded.
        assertEquals("共3笔，合计¥103.50", a.mBinding.tvHint.text.toString())
        assertTrue(visibleTexts(a.window.decorView).containsAll(listOf("商户名称：店0", "补贴收益：10.00", "交易金额：100.00")))
        a.onLoadMore(a.mBinding.refreshLayout)
        waitFor { a.mAdapter.data.size == 3 }
        a.onLoadMore(a.mBinding.refreshLayout)
        assertTrue(visibleTexts(a.window.decorView).contains("没有更多数据了"))

        a.mBinding.llSearch.performClick()
        waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val sent = shadowOf(a).nextStartedActivityForResult
        assertEquals(1000, sent.requestCode)
        // Type 1 asks the filter screen for numeric input, as the filter-screen test shows.
        assertEquals(1, sent.intent.getIntExtra("type", 0))
        assertEquals("请输入金额", sent.intent.getStringExtra("title"))
        val old = a.viewModel.getBusinessSubsidyList.value
        shadowOf(a).receiveResult(sent.intent, 1000,
            Intent().putExtra("search", "88.5").putExtra("start_time", "").putExtra("end_time", ""))
        waitFor { a.viewModel.getBusinessSubsidyList.value !== old }
        assertEquals(listOf("店1"), a.mAdapter.data.map { it.merchant_name })
        assertEquals("共1笔，合计¥88.50", a.mBinding.tvHint.text.toString())
        assertEquals("88.5", a.mBinding.searchToolbar.text.toString())
    }
}
