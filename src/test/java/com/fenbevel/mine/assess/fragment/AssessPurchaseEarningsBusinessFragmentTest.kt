/*
 * Hosts AssessPurchaseEarningsBusinessFragment in a bare FragmentActivity with its "type" argument
 * set, and checks that it lists only boss's test_purchases of that status, two per page. The three
 * status-1 rows come as pages of two and one, and a further load only adds the footer.
 * onRefreshData and onRefresh both restart from page 1. The status-2 row and the other account's
 * row never appear in the status-1 list, and show(3) finds nothing and shows the empty page.
 */
package com.fenbevel.mine.assess.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenbevel.app.loginAs
import com.fenbevel.app.startServer
import com.fenbevel.app.visibleTexts
import com.fenbevel.app.waitFor
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 测评-采购收益 list in a plain host: rows of the status given as "type", paging, reloads, empty page. */
@RunWith(RobolectricTestRunner::class)
class AssessPurchaseEarningsBusinessFragmentTest {
    private lateinit var server: StubServer

    @After
    fun tearDown() = server.stop()

    private fun show(type: Int): AssessPurchaseEarningsBusinessFragment {
        val f = AssessPurchaseEarningsBusinessFragment.newInstance()
        // The argument is set before the fragment is added, so the type is already there when it
        // first loads.
        f.arguments = Bundle().apply { putInt("type", type) }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f
    }

    @Test
    fun pagesRowsOfItsStatusAndReloads() {
        val rows = (1..3).joinToString(",") {
            """{"account_id":1,"status":1,"status_name":"营业中","merchant_name":"店$it","order_no":"NO$it","amount":"2.00"}"""
        }
        // The status-3 row belongs to account 2, so boss still has no status-3 rows.
        server = startServer("""{"per_page":2,"accounts":[{"id":1,"account":"boss","gmt_expired":"2099-01-01"}],
            "test_purchases":[$rows,{"account_id":1,"status":2,"merchant_name":"停业店"},{"account_id":2,"status":3}]}""")
        loginAs(server, "boss")
        val f = show(1)
        fun names() = f.mAdapter.data.map { it.item.merchant_name }
        waitFor { names().size == 2 }
        assertTrue(visibleTexts(f.requireView()).containsAll(listOf("商户名称：店1", "营业中", "订单号：NO1", "采购收益：2.00")))
        f.onLoadMore(f.mBinding.refreshLayout)
        waitFor { names().size == 3 }
        // Page 2 held the last row, so this call only shows the footer.
        f.onLoadMore(f.mBinding.refreshLayout)
        assertTrue(visibleTexts(f.requireView()).contains("没有更多数据了"))
        // Dropping back to page 1 returns the first two rows and clears the footer.
        f.onRefreshData()
        waitFor { names() == listOf("店1", "店2") }
        assertTrue(!visibleTexts(f.requireView()).contains("没有更多数据了"))
        f.onRefresh(f.mBinding.refreshLayout)
        waitFor { names() == listOf("店1", "店2") }

        // no row of that status: the empty page
        val empty = show(3)
        waitFor { empty.mBinding.layoutDefaultPage.visibility == View.VISIBLE }
        assertTrue(empty.mAdapter.data.isEmpty())
    }
}
