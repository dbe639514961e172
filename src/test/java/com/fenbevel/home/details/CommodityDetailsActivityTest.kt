/*
 * Exercises CommodityDetailsActivity on goods served by a stub server. The tests cover label,
 * title and price by identity, the media banner, the removed-goods pop-up, the address, upgrade
 * and spec checks before cart and buy, the spec dialog's stock and price, cart failures, the
 * shortcut menu and the offline path. Every open starts a new server and keeps it in servers so
 * that stop closes them all. lost records routes outside this app, and events only receives
 * EventBus posts after a test registers this instance.
 */
package com.fenbevel.home.details

import android.Manifest
import android.app.Application
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.aleyn.mvvm.dialog.AddShoppingCartDialog
import com.fenbevel.app.MainActivity
import com.fenbevel.app.R
import com.fenbevel.app.lostRoutes
import com.fenbevel.app.startServer
import com.fenbevel.app.visibleTexts
import com.fenbevel.app.waitFor
import com.fenbevel.common.bean.MainEventBean
import com.fenbevel.common.network.entity.ShippingAddressBean
import com.fenbevel.home.customerservice.CustomerServiceActivity
import com.fenbevel.home.login
import com.fenbevel.stub.StubServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CommodityDetailsActivityTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val servers = mutableListOf<StubServer>()
    /**
     * Created with the instance, before any activity exists, so every route of the test is
     * recorded. JUnit builds a new instance per test, so the list starts empty.
     */
    private val lost = lostRoutes()
    private val events = mutableListOf<MainEventBean>()

    @After
    fun stop() {
        servers.forEach { it.stop() }
        EventBus.getDefault().unregister(this)
    }

    /**
     * Records each MainEventBean in posting order while this instance is registered on the default
     * bus.
     */
    @Subscribe
    fun onEvent(e: MainEventBean) {
        events += e
    }

    /** Goods 7: two specs (colour x size), each sku priced by identity; sku "2_0" (black) is missing; goods 8 shares its brand. */
    private val goods = "{id:7,title:'瓷砖',describe:' 800x800',labelName:'爆款',sale_type:0," +
            "image_list:['a.png','b.png'],video:'v.mp4',detail:'<p>d</p>',supreme_price:'99.9',purchase_price:'120.5'," +
            "jd_price:'150',save_price:'20',total_sale_num:'12',ship_address:'佛山',deliver_id:'1'," +
            "spec:[[{attribute_key:'颜色',attribute_value:'白'},{attribute_key:'颜色',attribute_value:'灰'}," +
            "{attribute_key:'颜色',attribute_value:'黑'}],[{attribute_key:'尺寸',attribute_value:'L'}]]," +
            "brand:{id:2,name:'品牌A',logo:''},service:[{name:'正品',icon:''}],skus:{'0_0':{supreme_price:'105.6',purchase_price:'118',stock:5}," +
            "'1_0':{supreme_price:'110',purchase_price:'130',stock:3}},deliver_fees:{default:'5'}},{id:8,title:'地板',brand:{id:2},image_list:['c.png']}"

    /** Opens goods [id] for an account of [identity], with or without a default address. */
    private fun open(identity: Int, id: Int = 7, address: Boolean = true, extra: String = "",
                     ready: (CommodityDetailsActivity) -> Boolean = { it.isDataFinish || it.isAddress }): CommodityDetailsActivity {
        // Each call gets a new server holding one account of this identity. is_default decides
        // whether that account has a default address.
        val server = startServer("{accounts:[{id:1,account:'a',gmt_expired:'2099-01-01',userIdentity:$identity}],goods:[$goods$extra]," +
                "addresses:[{id:11,account_id:1,is_default:$address,area_id:'3',sca_name:'张三',address:'某路1号'}]}")
        servers += server
        login(app, server, identity)
        val a = Robolectric.buildActivity(CommodityDetailsActivity::class.java,
            Intent(app, CommodityDetailsActivity::class.java).putExtra("id", id)).setup().get()
        // By default this waits until the activity reports either its goods data or its address as
        // loaded. Tests that expect a pop-up or a toast pass their own condition.
        waitFor { ready(a) }
        return a
    }

    /**
     * Idles so that a just-shown dialog fragment is committed, then finds it by tag. The tests use
     * C after the spec row and A after the cart button.
     */
    private fun dialog(a: CommodityDetailsActivity, tag: String): View {
        ShadowLooper.idleMainLooper()
        return (a.supportFragmentManager.findFragmentByTag(tag) as AddShoppingCartDialog).requireView()
    }

    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * Taps the first touchable TextView whose text is exactly this; first throws
     * NoSuchElementException when there is none.
     */
    private fun View.tap(text: String) = touchables.first { (it as? TextView)?.text == text }.performClick()

    @Test
    fun showsGoodsWithLabelPriceByIdentityBrandAndBanner() {
        // Identity 5 sees the supreme price label with the integer part of 99.9, and the other
        // price is struck through.
        var a = open(5)
        assertEquals("爆款", a.mBinding.tvTitleType.text.toString())
        // The title is six tabs and a space before title plus describe, whose leading space
        // separates the two.
        assertEquals("\t".repeat(6) + " 瓷砖 800x800", a.mBinding.tvCommodityTitle.text.toString())
        assertTrue(visibleTexts(a.window.decorView).containsAll(
            listOf("尊享价", "99", "¥150", "销量12", "8", "佛山", "品牌A", "在售商品2件", "地板")))
        assertTrue(a.mBinding.tvOtherPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        val banner = a.mediaVideoBannerAdapter!!
        // The video comes first as type 2, followed by each image as type 1.
        assertEquals(listOf(2, 1, 1), (0..2).map { banner.getData(it).type })
        // Page 3 of the banner (video, a.png, b.png) is the second image.
        a.mBinding.banner.setCurrentItem(3, false)
        // Idles so the ViewPager2 lays out the new page before its holder is looked up.
        ShadowLooper.idleMainLooper()
        (a.mBinding.banner.viewPager2.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals("2/2", a.photoShowDialog!!.findViewById<TextView>(R.id.tv_photo_index)!!.text)

        // Identity 3 gets the standard price label, with purchase_price 120.5 shown as 120.
        a = open(3)
        assertEquals(listOf("标准价", "120"), listOf(a.mBinding.tvCommodityPriceType, a.mBinding.tvCommodityTypePrice).map { it.text.toString() })
        // the spec dialog opens with the first spec's price for this identity
        a.mBinding.tvSpecification.performClick()
        // Waits because the dialog fills in the price after the sku answer arrives. 118 is sku
        // 0_0's purchase price, the one identity 3 pays.
        waitFor { dialog(a, "C").findViewById<TextView>(R.id.tv_cart_price)!!.text == "¥118" }
    }

    /** The plans suited to the merchant open on arrival: one its details, more the recommendation list. */
    @Test
    fun suitablePlansOpenOnArrival() {
        // The account's plans choose the route: one plan id opens that plan's details and two open
        // the recommendation list. Both routes lie outside this app, so they land in lost.
        for ((plans, route) in listOf("[4]" to "/diy/marketing/casedetails/activity", "[4,5]" to "/diy/marketing/caserecomm/activity")) {
            val server = startServer("{accounts:[{id:1,account:'a',gmt_expired:'2099-01-01',plans:$plans}],goods:[$goods]}")
            servers += server
            login(app, server)
            // The activity itself is not kept; only the route it navigates to is checked.
            Robolectric.buildActivity(CommodityDetailsActivity::class.java,
                Intent(app, CommodityDetailsActivity::class.java).putExtra("id", 7)).setup()
            waitFor { route in lost }
        }
    }

    @Test
    fun unknownGoodsShowsRemovedPopupThatClosesThePage() {
        // Goods 99 is not served, so the ready condition waits for the removed pop-up rather than
        // for data.
        val a = open(5, id = 99) { shadowOf(app).latestPopupWindow != null }
        val pop = shadowOf(app).latestPopupWindow.contentView
        assertTrue("该商品已下架" in visibleTexts(pop))
        pop.click(R.id.tv_pop_confirm)
        assertTrue(a.isFinishing)
    }

    @Test
    fun cartBuyAndSpecGoByAddressIdentityThenDialog() {
        // No default address: the address dialog opens, and again on every tap until one comes back.
        var a = open(5, address = false)
        a.mBinding.tvAddShoppingCart.performClick()
        assertEquals(2, lost.count { it == "/dialogmain/campaign/activity" })
        // Returning an address with request and result code 1000 fills the address row as the
        // name, two spaces and the address.
        shadowOf(a).callOnActivityResult(1000, 1000, Intent().putExtra("serializable", ShippingAddressBean(11, "3", "张三", "某路1号")))
        assertEquals("张三  某路1号", a.mBinding.tvAddress.text.toString())

        // Identity 2 is sent to the upgrade route instead of buying.
        a = open(2)
        a.mBinding.tvBuyNow.performClick()
        assertEquals("/dialogmain/user/upgrade/activity", lost.last())

        a = open(5)
        a.mBinding.tvSpecification.performClick()
        val spec = dialog(a, "C")
        // Opening the dialog preselects the first value of each spec. The row shows key:value
        // pairs, each followed by two spaces.
        assertEquals("颜色:白  尺寸:L  ", a.mBinding.tvSpecification.text.toString())
        // it opens with the first spec's own stock and price, not the goods' totals
        waitFor { spec.findViewById<TextView>(R.id.tv_cart_stock)!!.text == "库存 5" }
        assertEquals("¥105.6", spec.findViewById<TextView>(R.id.tv_cart_price)!!.text)
        // Choosing the second colour selects sku 1_0, whose stock of 3 is copied to the page's
        // inventory.
        spec.tap("灰")
        waitFor { a.mBinding.tvInventory.text.toString() == "3" }
        // trimEnd drops the spaces the row keeps after the last pair.
        assertEquals("颜色:灰  尺寸:L", a.mBinding.tvSpecification.text.trimEnd())
        // Confirming keeps the choice, so the cart dialog opened next adds sku 1_0 rather than
        // 0_0.
        spec.click(R.id.tv_cart_confirm)
        ShadowLooper.idleMainLooper()
        a.mBinding.tvAddShoppingCart.performClick()
        dialog(a, "A").click(R.id.tv_cart_confirm)
        waitFor { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
        // single() shows that exactly one cart row was stored, holding goods 7, sku 1_0 and count
        // 1.
        val cart = servers.last().data().getAsJsonArray("carts").single().asJsonObject
        assertEquals(listOf("7", "1_0", "1"), listOf("goods_id", "spec", "num").map { cart[it].asString })
    }

    @Test
    fun copiesTitleOpensShortcutMenuAndContactsService() {
        val a = open(5)
        // A long click copies title plus describe without the tab prefix and shows a toast.
        a.mBinding.tvCommodityTitle.performLongClick()
        assertEquals("瓷砖 800x800", app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())

        // Registered only now, so events holds just the posts made by the menu taps.
        EventBus.getDefault().register(this)
        for ((item, screen) in listOf("购物车" to MainActivity::class.java, "客服" to CustomerServiceActivity::class.java)) {
            a.mBinding.ivShortcutMenu.performClick()
            shadowOf(app).latestPopupWindow.contentView.tap(item)
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        // only the items that go to the main screen tell it so
        assertEquals(listOf(3), events.map { it.code })

        // Granted so that the contact button goes straight to the web service page.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        a.mBinding.tvContactCustomerService.performClick()
        val web = shadowOf(app).nextStartedActivity
        assertEquals("客服", web.getStringExtra("type"))
        // The URL carries account_id, mobile and the URL-encoded nick name from the stored login,
        // followed by an empty avatar.
        assertTrue(web.getStringExtra("web_url")!!.endsWith("uid=u9&phone=138&nickName=%E5%BA%97%E4%B8%BB&avatar="))
    }

    /** common.dialog.ViewModel's failures: a spec the server lacks, more than the spec's stock. */
    @Test
    fun specAndCartFailuresShowServerMessage() {
        val a = open(5)
        // spec 白/L has 5: the count stops there; the cart holds 5, one more is refused
        a.mBinding.tvAddShoppingCart.performClick()
        // Waits for sku 0_0's stock of 5 to reach the page.
        waitFor { a.mBinding.tvInventory.text.toString() == "5" }
        repeat(5) { dialog(a, "A").click(R.id.tv_cart_plus) }
        // Five plus taps leave the count at 5, the sku's stock, so the count never goes beyond it.
        assertEquals("5", dialog(a, "A").findViewById<TextView>(R.id.tv_cart_count)!!.text)
        dialog(a, "A").click(R.id.tv_cart_confirm)
        waitFor { ShadowToast.getTextOfLatestToast() == "加入购物车成功" }
        a.mBinding.tvAddShoppingCart.performClick()
        dialog(a, "A").click(R.id.tv_cart_confirm)
        // The cart already holds the whole stock of 5, so a second add of the same sku is refused
        // with the server's message.
        waitFor { ShadowToast.getTextOfLatestToast() == "库存不足" }
        dialog(a, "A").tap("黑")
        // No sku 2_0 exists, so choosing the third colour makes the spec lookup fail with the
        // server's message.
        waitFor { ShadowToast.getTextOfLatestToast() == "400I规格不存在" }
        // After the failed lookup the inventory still shows 5, the dialog stays added, and the
        // server still holds the single row of 5.
        assertEquals("5", a.mBinding.tvInventory.text.toString())
        assertTrue(a.addShoppingCartDialog!!.isAdded)
        assertEquals("5", servers[0].data().getAsJsonArray("carts").single().asJsonObject["num"].asString)
    }

    /** Without network: no removed pop-up but a toast, and taps only toast. */
    @Test
    fun withoutNetworkToastsInstead() {
        // Clearing the active network makes the page show a toast where the removed pop-up would
        // be, and the cart tap shows a different toast.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val a = open(5, id = 99) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("无网络链接", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).latestPopupWindow)
        a.mBinding.tvAddShoppingCart.performClick()
        assertEquals("无网络连接，请检查网络再试", ShadowToast.getTextOfLatestToast())
    }

    /** A sale type other than 0 shows the sale tips and opens no dialog; a goods without brand hides the brand. */
    @Test
    fun saleTypeBlocksCartAndBuy() {
        // Goods 9 is appended through extra with sale_type 1, an empty spec and skus, and no
        // brand.
        val a = open(5, id = 9, extra = ",{id:9,sale_type:1,saleTips:'预售',saleTipsDay:'3天后发货',title:'门',describe:''," +
                "labelName:'',detail:'',spec:[],image_list:['d.png'],supreme_price:'1',purchase_price:'1',skus:{}}")
        // The hint shows saleTips and saleTipsDay on two lines.
        assertEquals("预售\n3天后发货", a.mBinding.tvCommodityHint.text.toString())
        assertEquals(View.GONE, a.mBinding.layoutBrand.visibility)
        a.mBinding.tvAddShoppingCart.performClick()
        a.mBinding.tvBuyNow.performClick()
        // Idling commits any pending fragment transaction, so none() shows that neither tap added
        // a cart dialog.
        ShadowLooper.idleMainLooper()
        assertTrue(a.supportFragmentManager.fragments.none { it is AddShoppingCartDialog })
    }
}
