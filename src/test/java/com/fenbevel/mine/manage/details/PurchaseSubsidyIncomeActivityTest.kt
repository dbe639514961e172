/*
 * Checks PurchaseSubsidyIncomeActivity for account 7. The settled tab shown first lists the
 * status-2 rows 甲, 乙 and 丙 two per page. The estimate tab restarts the list with the status-1 row
 * 丁, and each switch refreshes the tip line. The filter screen is opened with type 2. The keyword
 * 乙 applied on the estimate tab finds nothing and shows the empty page. Switching back to settled
 * keeps the keyword and finds 乙. answered waits for a new LiveData value, as in the other list
 * tests.
 */
package com.fenbevel.mine.manage.details

import android.content.Intent
import android.view.View
import com.fenbevel.app.loginAs
import com.fenbevel.app.startServer
import com.fenbevel.app.waitFor
import com.fenbevel.mine.R
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 采购补贴收益: the settled and estimate tabs restart the list, a filter keeps the tab. */
@RunWith(RobolectricTestRunner::class)
class PurchaseSubsidyIncomeActivityTest {
    /**
     * Three status-2 rows and one status-1 row at 1.00 each give tips of 共3笔 ¥3.00 and 共1笔 ¥1.00.
     */
    private val rows = listOf("甲" to 2, "乙" to 2, "丙" to 2, "丁" to 1).joinToString(",") { (name, status) ->
        """{"account_id":7,"merchant_name":"$name","status":$status,"amount":"1.00","gmt_create":"2024-03-01 10:00:00"}"""
    }
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = startServer("""{"per_page":2,"accounts":[{"id":1,"account":"boss","gmt_expired":"2099-01-01"}],
        "purchase_subsidies":[$rows]}""")
        loginAs(server, "boss")
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun tabsRestartTheListAndTheFilterKeepsTheTab() {
        val a = Robolectric.buildActivity(PurchaseSubsidyIncomeActivity::class.java,
            Intent().putExtra("id", 7)).setup().get()
        fun names() = a.mAdapter.data.map { it.merchant_name }
        fun answered(act: () -> Unit) {
            val old = a.viewModel.getPurchaseSubsidyList.value
            act()
            waitFor { a.viewModel.getPurchaseSubsidyList.value !== old }
        }
        waitFor { names().size == 2 }
        // Page 2 adds only 丙, and the tip still covers all three rows.
        answered { a.onLoadMore(a.mBinding.refreshLayout) }
        assertEquals(listOf("甲", "乙", "丙"), names())
        assertEquals("共3笔，合计¥3.00", a.mBinding.tvHint.text.toString())

        answered { a.findViewById<View>(R.id.rb_assess_purchase_estimate)!!.performClick() }
        assertEquals(listOf("丁"), names())
        assertEquals("共1笔，合计¥1.00", a.mBinding.tvHint.text.toString())

        a.mBinding.llSearch.performClick()
        waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val sent = shadowOf(a).nextStartedActivityForResult
        // Type 2 here, unlike type 1 for the amount filter.
        assertEquals(2, sent.intent.getIntExtra("type", 0))
        answered {
            shadowOf(a).receiveResult(sent.intent, 1000,
                Intent().putExtra("search", "乙").putExtra("start_time", "").putExtra("end_time", ""))
        }
        // 乙 is a status-2 row, so the estimate tab has no hit and shows the empty page.
        assertEquals(View.VISIBLE, a.mBinding.layoutDefaultPage.visibility)
        answered { a.findViewById<View>(R.id.rb_assess_purchase)!!.performClick() }
        // The tab switch reloads with the keyword still applied, so only 乙 remains and the empty
        // page hides.
        assertEquals(listOf("乙"), names())
        assertEquals(View.GONE, a.mBinding.layoutDefaultPage.visibility)
    }
}
