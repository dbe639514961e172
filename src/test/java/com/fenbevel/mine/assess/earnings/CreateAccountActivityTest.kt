/*
 * Checks CreateAccountActivity against a stub server with five opened accounts under parent 1,
 * served two per page, plus one under parent 2 that never shows. setUp starts the server, stores
 * boss's token under mvvm_preference and waits for the first page. answered snapshots the view
 * model's LiveData value and waits until a new one is posted; that is how the tests know a load,
 * refresh or filter request came back. filter goes through openFilter and returns the filter
 * screen's answer with result code 1000, the code the activity asked with.
 */
package com.fenbevel.mine.assess.earnings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.fenbevel.app.startServer
import com.fenbevel.app.visibleTexts
import com.fenbevel.app.waitFor
import com.fenbevel.mine.manage.details.IncomeFiltrateDetailsActivity
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 开户记录: paging, the filter result, and the server's paging and filters as this list sees them. */
@RunWith(RobolectricTestRunner::class)
class CreateAccountActivityTest {
    private lateinit var server: StubServer
    private lateinit var a: CreateAccountActivity

    @Before
    fun setUp() {
        // Five rows, created on 2024-03-01 to 2024-03-05 at 10:00, one per day.
        val rows = (1..5).joinToString(",") {
            """{"id":$it,"parent_id":1,"merchant_name":"店$it","account":"acc$it","linkman":"人$it",
               "mobile":"1380000000$it","levelName":"门店","gmt_create":"2024-03-0$it 10:00:00"}"""
        }
        server = startServer("""{"per_page":2,"accounts":[{"id":1,"account":"boss","gmt_expired":"2099-01-01"}],
            "opened_accounts":[$rows,{"id":9,"parent_id":2,"merchant_name":"他人店","gmt_create":"2024-03-03 10:00:00"}]}""")
        // The token is written before the activity is built, so its first request already carries
        // it.
        token(server.tokenFor("boss"))
        a = Robolectric.buildActivity(CreateAccountActivity::class.java).setup().get()
        waitFor { a.mAdapter.data.size == 2 }
    }

    @After
    fun tearDown() = server.stop()

    private fun token(t: String) = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE).edit().putString("token", t).commit()

    private fun names() = a.mAdapter.data.map { it.merchant_name }

    private fun texts() = visibleTexts(a.window.decorView)

    /** Runs [act] and waits until the list's request has answered. */
    private fun answered(act: () -> Unit) {
        val old = a.viewModel.getOpenAccountList.value
        act()
        // A reference comparison is used, so an answer equal in content to the old one still
        // counts as new.
        waitFor { a.viewModel.getOpenAccountList.value !== old }
    }

    /**
     * It is called bare when no page is left, because then no request comes back to wait for.
     */
    private fun more() = a.onLoadMore(a.mBinding.refreshLayout)

    /** Taps the search bar; the filter screen answers with [kw] and the range. */
    private fun filter(kw: String, start: String = "", end: String = "") {
        val sent = openFilter()
        answered { shadowOf(a).receiveResult(sent.intent, 1000,
            Intent().putExtra("search", kw).putExtra("start_time", start).putExtra("end_time", end)) }
    }

    private fun openFilter(): org.robolectric.shadows.ShadowActivity.IntentForResult {
        a.mBinding.llSearch.performClick()
        waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        return shadowOf(a).nextStartedActivityForResult
    }

    @Test
    fun pagesToTheLastPageAndReloadsWithTheFilterResult() {
        assertTrue(texts().containsAll(listOf("商户名称：店1", "账号：acc1", "联系人：人1  13800000001", "开户时间：2024-03-01 10:00:00")))
        // Five rows at two per page make pages of 2, 2 and 1. Two loads fetch pages 2 and 3, and
        // the third call only shows the no-more footer.
        answered { more() }
        answered { more() }
        more()
        assertEquals(listOf("店1", "店2", "店3", "店4", "店5"), names())
        assertTrue(texts().contains("没有更多数据了"))

        // the search bar opens the filter screen; its answer reloads from page 1 with the keyword
        val sent = openFilter()
        assertEquals(1000, sent.requestCode)
        val f = Robolectric.buildActivity(IncomeFiltrateDetailsActivity::class.java, sent.intent).setup().get()
        assertEquals("请输入商户名称或账号", f.mBinding.searchToolbar.hint.toString())
        f.mBinding.searchToolbar.setText("acc3")
        f.mBinding.tvShaixuan.performClick()
        // The filter screen's own result code and intent are passed back, so the activity gets
        // that screen's real answer.
        answered { shadowOf(a).receiveResult(sent.intent, shadowOf(f).resultCode, shadowOf(f).resultIntent) }
        assertEquals(listOf("店3"), names())
        assertEquals("acc3", a.mBinding.searchToolbar.text.toString())
        // Reloading from page 1 with a single hit clears the no-more footer.
        assertTrue(!texts().contains("没有更多数据了"))
        // a pull-down keeps the filter
        answered { a.onRefresh(a.mBinding.refreshLayout) }
        assertEquals(listOf("店3"), names())
    }

    @Test
    fun serverPagingAndFiltersAsTheListSeesThem() {
        filter("人2")
        assertEquals(listOf("店2"), names())
        filter("13800000004")
        assertEquals(listOf("店4"), names())
        // both ends of the picked range are inclusive (times come back as yyyy-MM-dd HH:mm)
        filter("", "2024-03-03 10:00", "2024-03-04 10:00")
        assertEquals(listOf("店3", "店4"), names())
        // 4 hits = exactly 2 pages: load more carries the filter, then stops
        filter("", "2024-03-02 00:00")
        answered { more() }
        more()
        assertEquals(listOf("店2", "店3", "店4", "店5"), names())
        assertTrue(texts().contains("没有更多数据了"))
        // no hit: the empty page, and last_page 1 leaves nothing to load
        filter("无此店")
        assertEquals(View.VISIBLE, a.mBinding.layoutDefaultPage.visibility)
        more()
        assertTrue(names().isEmpty())
        // a failed call also shows the empty page
        filter("acc")
        assertEquals(View.GONE, a.mBinding.layoutDefaultPage.visibility)
        // A token the server does not know makes the refresh fail.
        token("expired")
        answered { a.onRefresh(a.mBinding.refreshLayout) }
        assertEquals(View.VISIBLE, a.mBinding.layoutDefaultPage.visibility)
    }
}
