/*
 * Opens CustomerServiceActivity against a stub server whose service entry supplies categories,
 * common questions and hotlines, then checks what is shown and where each tap leads. open must
 * come first in every test: it starts the server, stores the login, starts recording unknown
 * routes and waits until the question list is filled.
 */
package com.fenbevel.home.customerservice

import android.Manifest
import android.app.Application
import androidx.recyclerview.widget.GridLayoutManager
import androidx.test.core.app.ApplicationProvider
import com.fenbevel.app.lostRoutes
import com.fenbevel.app.startServer
import com.fenbevel.app.visibleTexts
import com.fenbevel.app.waitFor
import com.fenbevel.home.login
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CustomerServiceActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var server: StubServer
    private lateinit var lost: MutableList<String>

    @After
    fun stop() = server.stop()

    /** Opens the page logged in, with [service] as the server's page data. */
    private fun open(service: String): CustomerServiceActivity {
        server = startServer("{accounts:[{id:1,account:'a',gmt_expired:'2099-01-01'}],service:$service}")
        login(app, server)
        lost = lostRoutes()
        val a = Robolectric.buildActivity(CustomerServiceActivity::class.java).setup().get()
        // Waiting on the question adapter ensures the page's answer has been applied before
        // anything is read.
        waitFor { a.mProblemTextAdapter.data.isNotEmpty() }
        return a
    }

    @Test
    fun showsCategoriesQuestionsHotlinesAndOpensAnswer() {
        val a = open("{category:[{id:3,name:'订单问题'},{id:4,name:'售后问题'},{id:5,name:'发票'}]," +
                "usuallyExplain:[{title:'如何退款',answer:'<p>联系客服</p>'}]," +
                "serviceCallChannel:[{name:'建议',callNumber:'400-1'},{name:'售后',callNumber:'400-2'}]}")
        assertTrue(visibleTexts(a.window.decorView).containsAll(
            listOf("订单问题", "售后问题", "发票", "如何退款", "建议\n400-1", "售后\n400-2")))
        // Categories are laid out in two columns.
        assertEquals(2, (a.mBinding.rvProblemStyle.layoutManager as GridLayoutManager).spanCount)

        a.mBinding.rvProblemService.getChildAt(0).performClick()
        val intent = shadowOf(app).nextStartedActivity
        // The answer HTML is wrapped in a full HTML page before it is handed to the details
        // screen.
        assertTrue(intent.getStringExtra("answer")!!.endsWith("<body><p>联系客服</p></body></html>"))
        // The captured intent is replayed into ServiceDetailsActivity, which shows the question
        // title.
        val details = Robolectric.buildActivity(ServiceDetailsActivity::class.java, intent).setup().get()
        assertTrue("如何退款" in visibleTexts(details.window.decorView))

        a.mBinding.rvProblemStyle.getChildAt(1).performClick()
        // The second category leads to a route with no screen in this app, which ARouter only
        // logs; single() also shows that nothing else was lost.
        assertEquals("/problem/summary/activity", lost.single())

        // Calling needs this permission, so it is granted before the hotline dialog opens.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        a.mBinding.tvCustomerServiceHotline.performClick()
        val hotlines = visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView)
        // Each channel is listed as its name, two spaces and its number.
        assertTrue(hotlines.containsAll(listOf("客服热线", "建议  400-1", "售后  400-2")))

        a.mBinding.ivBack.performClick()
        assertTrue(a.isFinishing)
    }
}
