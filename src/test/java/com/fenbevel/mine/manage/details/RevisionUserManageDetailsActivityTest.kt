/*
 * Opens RevisionUserManageDetailsActivity for stores under boss, passing id, type and level_title
 * extras, then waits until getAreaStoreDetail holds a value. Store 2 shows its own fields, joins
 * its region parts, and shows its duration with the time type. It also shows a superior block with
 * store 1's level name, merchant name, linkman and mobile. superiorBlockRules goes through each
 * case that hides that block.
 */
package com.fenbevel.mine.manage.details

import android.content.Intent
import android.view.View
import com.fenbevel.app.loginAs
import com.fenbevel.app.startServer
import com.fenbevel.app.visibleTexts
import com.fenbevel.app.waitFor
import com.fenbevel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** 用户详情 of a store: its fields, and when the superior block shows. */
@RunWith(RobolectricTestRunner::class)
class RevisionUserManageDetailsActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        // Store 1 has parent_id 1 and so points at itself. Store 2 points at store 1, store 3 has
        // level 7, and store 4's parent 99 does not exist.
        server = startServer("""{"accounts":[{"id":1,"account":"boss","gmt_expired":"2099-01-01"}],"stores":[
            {"id":1,"parent_id":1,"level":3,"level_name":"区代","merchant_name":"总店","linkman":"老王","mobile":"13900000001"},
            {"id":2,"parent_id":1,"level":12,"level_name":"门店","merchant_name":"分店","linkman":"小李","mobile":"13900000002",
             "account":"shop2","duration":"3","time_type":"年","province_name":"浙江省","city_name":"杭州市","area_name":"西湖区",
             "address":"文三路1号","gmt_create":"2024-01-02 10:00:00","invitationAccount":"inv01"},
            {"id":3,"parent_id":1,"level":7},{"id":4,"parent_id":99,"level":3}]}""")
        loginAs(server, "boss")
    }

    @After
    fun tearDown() = server.stop()

    private fun open(id: Int, type: Int = 0): RevisionUserManageDetailsActivity {
        val a = Robolectric.buildActivity(RevisionUserManageDetailsActivity::class.java,
            Intent().putExtra("id", id).putExtra("type", type).putExtra("level_title", "门店")).setup().get()
        waitFor { a.viewModel.getAreaStoreDetail.value != null }
        return a
    }

    @Test
    fun showsTheStoreAndItsSuperior() {
        val a = open(2)
        // The list includes level_title followed by 用户, the duration and time type joined by a
        // space, and the province, city and area run together.
        assertTrue(visibleTexts(a.window.decorView).containsAll(listOf("门店用户", "分店", "小李", "13900000002", "shop2",
            "3 年", "浙江省杭州市西湖区", "文三路1号", "2024-01-02 10:00:00", "inv01", "区代", "总店", "老王", "13900000001")))
    }

    @Test
    fun superiorBlockRules() {
        // type 1, a level of 6-8, the store being its own parent, and no parent each hide it
        for ((id, type) in listOf(2 to 1, 3 to 0, 1 to 0, 4 to 0))
            // The message names the store and type, so a failing case in the loop can be told
            // apart.
            assertEquals("store $id type $type", View.GONE, open(id, type).mBinding.llSuperiorInfo.visibility)
        assertEquals(View.VISIBLE, open(2).mBinding.llSuperiorInfo.visibility)
    }
}
