/*
 * Shows one product's details and sends the user on to buying, address, plan and support screens.
 * initView reads launch extras and saved user values into fields, initData asks HomeViewModel for
 * the goods detail, and the homeGoodsDetailsBean observer in initObserve fills the banner, web
 * detail, prices and buttons. That observer then builds the AddShoppingCartDialog and requests the
 * default address. The address observer and onActivityResult set isAddress and isDataFinish, which
 * onClick checks before showing the dialog, so buying opens only after both the detail and an
 * address have arrived. A banner video can move to a tiny floating window when the page scrolls
 * down, and the scroll and page listeners coordinate this through the shared bannerPosition,
 * lastScrollY and isOpenWicket fields.
 */
package com.fenbevel.home.details

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import coil.load
import coil.transform.RoundedCornersTransformation
import com.aleyn.mvvm.dialog.AddShoppingCartDialog
import com.aleyn.mvvm.dialog.CustomerServicePhoneDialog
import com.aleyn.mvvm.dialog.ShortcutMenuPop
import com.aleyn.mvvm.utils.SPreference
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.base.CommonActivity
import com.fenbevel.common.bean.MainEventBean
import com.fenbevel.common.dialog.PhotoShowDialog
import com.fenbevel.common.dialog.PopUniversal
import com.fenbevel.common.network.entity.ShippingAddressBean
import com.fenbevel.common.network.entity.Value
import com.fenbevel.common.utils.NetworkUtil
import com.fenbevel.common.utils.ScreenUtil
import com.fenbevel.common.widget.ObservableScrollView
import com.fenbevel.common.widget.banner.adapter.MediaVideoBannerAdapter
import com.fenbevel.common.widget.banner.adapter.ResourceBean
import com.fenbevel.home.HomeViewModel
import com.fenbevel.home.R
import com.fenbevel.home.adapter.RecommendCommodityListAdapter
import com.fenbevel.home.adapter.SafeguardListAdapter
import com.fenbevel.home.databinding.ActivityCommodityDetailsBinding
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus

/**
 * Implements View.OnClickListener so that one onClick handles most of the buttons registered in
 * initListener. The back arrow, the title long press and the scroll listeners use their own
 * lambdas instead.
 */
class CommodityDetailsActivity : CommonActivity<HomeViewModel, ActivityCommodityDetailsBinding>(),
    View.OnClickListener {

    /**
     * Horizontal strip of the detail's brand_goods. Tapping any item opens the brand page of the
     * current detail, not a page for the tapped item itself.
     */
    val mAdapter: RecommendCommodityListAdapter by lazy {
        RecommendCommodityListAdapter()
    }
    /**
     * Three-column grid filled from the detail's service list.
     */
    val mSafeguardAdapter: SafeguardListAdapter by lazy { SafeguardListAdapter() }
    /**
     * Id of the first suitable case. It is set in the getSuitableCases observer and sent along
     * whenever exactly one plan exists.
     */
    var business_plan_id = 0 // 业务方案id
    var goods_id = 0 // 商品 id
    /**
     * A value of 0 keeps the buy buttons dark and lets the cart and buy taps open the dialog. Any
     * other value greys both buttons and shows the sale tips instead.
     */
    var sale_type = 0 // 销售方式
    /**
     * Number of suitable cases. The ll_marketing_campaign tap returns at once while this is 0.
     */
    var planSize = 0 // 方案个数
    /**
     * Status bar height in dp rather than pixels, worked out in initView.
     */
    var statusBarHeight = 0
    /**
     * Copied from the "userType" preference, which defaults to -1000. A value of 1 hides the order
     * hint and shows the upgrade text.
     */
    var user_type = 0
    /**
     * Values 1 and 2 send the cart, buy, spec and address taps to the upgrade page. Values above 3
     * show the supreme price instead of the purchase price.
     */
    var useridentity = 0 // 用户等级  1 金牌， 2铂金

    /**
     * Banner items built by initDataList: an optional video first, then one item per image. The
     * list is handed to MediaVideoBannerAdapter once.
     */
    private var dataList: ArrayList<ResourceBean>? = null

    /**
     * Built only on the first successful detail response. Its null check is what stops the banner
     * from being set up a second time.
     */
    var mediaVideoBannerAdapter: MediaVideoBannerAdapter? = null

    var customerServiceDialog: CustomerServicePhoneDialog? = null
    var photoShowDialog: PhotoShowDialog? = null
    /**
     * Image list of the current detail, handed to PhotoShowDialog when a banner page is tapped.
     */
    var images: MutableList<String>? = null
    /**
     * accountId and the three fields below are filled from preferences in initView and go into the
     * chat page address.
     */
    var accountId: String = ""
    var avatar: String = ""
    var nickName: String = ""
    var account_mobile: String = ""
    private var hintQuotation: PopUniversal? = null
    /**
     * Set to true as soon as the page passes 1000 on banner page 0, even when the video is not
     * playing. It is reset only by a scroll stop below 600, so a stop between 600 and 1000 leaves
     * it unchanged.
     */
    var isOpenWicket = false
    var lastScrollY: Int = 0 //滑动专用
    /**
     * Taken from the launch intent, defaulting to 0, and passed unchanged to
     * AddShoppingCartDialog.
     */
    var source_video_id: Int = 0 //扫码关注或者视频关注

    /**
     * 0 属于普通商品 1属于二维码进来 2属于领取名片来来
     */
    var source: Int = 1
    /**
     * Forwarded to the brand and case pages and to the dialog.
     */
    var source_type: Int = 0 // 建材:0 家居:1
    /**
     * When non-empty, initView hides the bottom bar and the brand row, the address and spec taps
     * stop short of opening anything, and the value is sent with getGoodsDetail.
     */
    var skucode: String = ""


    override fun layoutId() = R.layout.activity_commodity_details

    /**
     * Copies the launch extras and saved preferences into fields, then sets up the lists, banner,
     * web view and listeners. The listeners are registered last, so every field they read is
     * already filled.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Converts pixels to dp by dividing by the screen density. For example, 72 px at density
        // 3.0 gives 24.
        statusBarHeight = (BarUtils.getStatusBarHeight() / ScreenUtil.getDensity(this)).toInt()
        source_type = intent.getIntExtra("source_type", 0)
        // Each SPreference-backed local is read once and copied into a field, so later changes to
        // the saved value are not seen by this screen.
        var userType: Int by SPreference("userType", -1000)
        user_type = userType
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.color_F3F3F3))
        BarUtils.setStatusBarLightMode(this, true)
        val isKdb: Boolean by SPreference("isKdb", false)
        val userIdentity: Int by SPreference("userIdentity", 0)
        useridentity = userIdentity
        val savedAccountId: String by SPreference("account_id", "")
        accountId = savedAccountId
        val savedAvatar: String by SPreference("img_url", "")
        avatar = savedAvatar
        val savedNickName: String by SPreference("nick_name", "")
        nickName = savedNickName
        val savedAccountMobile: String by SPreference("account_mobile", "")
        account_mobile = savedAccountMobile
        goods_id = intent.getIntExtra("id", 0)
        source = intent.getIntExtra("source", 1)
        source_video_id = intent.getIntExtra("source_video_id", 0)
        // getStringExtra returns null when the extra is absent, and the elvis operator turns that
        // into an empty string.
        try {
            skucode = intent.getStringExtra("skucode") ?: ""
        } catch (e: NullPointerException) {
            skucode = ""
        }
        mBinding.rvRecommendList.apply {
            val layoutManager = LinearLayoutManager(this@CommodityDetailsActivity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            setLayoutManager(layoutManager)
            adapter = mAdapter
        }
        mBinding.rvSafeguard.apply {
            // Three columns per row. For example, six service items fill two rows.
            setLayoutManager(GridLayoutManager(this@CommodityDetailsActivity, 3))
            adapter = mSafeguardAdapter
        }
        // ORs in STRIKE_THRU_TEXT_FLAG so the flags already on the view are kept while the other
        // price is struck through.
        mBinding.tvOtherPrice.paintFlags = mBinding.tvOtherPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A screen opened with a sku code shows neither the cart and buy bar nor the brand entry.
        if (!TextUtils.isEmpty(skucode)) {
            mBinding.clBottomButton.visibility = View.GONE
            mBinding.layoutBrand.visibility = View.GONE
        }
        // initBanner also registers the customer-service observer and starts that request.
        initBanner()
        initWeb()
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Resumes any Jzvd player paused in onStop and keeps its fullscreen mode in portrait.
        Jzvd.goOnPlayOnResume()
        Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.llCommoditySavePrice.setOnClickListener(this)
        mBinding.llMarketingCampaign.setOnClickListener(this)
        mBinding.layoutBrand.setOnClickListener(this)
        mBinding.ivShortcutMenu.setOnClickListener(this)
        mBinding.tvAddShoppingCart.setOnClickListener(this)
        mBinding.tvBuyNow.setOnClickListener(this)
        mBinding.tvSpecification.setOnClickListener(this)
        mBinding.searchToolbar.setOnClickListener(this)
        mBinding.tvContactCustomerService.setOnClickListener(this)
        mBinding.tvAddress.setOnClickListener(this)
        // The title text starts with the tab padding added in the detail observer. trim() strips
        // those tabs and the following space, so only the title and description are copied.
        mBinding.tvCommodityTitle.setOnLongClickListener(object : View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                val copyStr: String = mBinding.tvCommodityTitle.getText().toString()
                copy(copyStr.trim())
                return true
            }

        })
        // Every scroll records scrollY for the stop listener below. Only banner page 0 can trigger
        // the tiny window, and bannerPosition is kept up to date by the banner's page listener.
        mBinding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            lastScrollY = scrollY
            // For example, scrolling to 1200 while on page 0 with no window open flips
            // isOpenWicket once. Further scrolling past 1000 does nothing more until a stop below
            // 600 clears the flag.
            if (scrollY > 1000 && !isOpenWicket &&  bannerPosition == 0) {
                isOpenWicket = true
                // Asks the banner adapter for its video holder at index 1. When playback
                // completes, the listener calls Jzvd.backPress, pauses playback and reapplies the
                // light F3F3F3 status bar. That is the same status bar pair this class applies
                // after each backPress.
                mediaVideoBannerAdapter?.getVideoHolder(1)?.apply {
                    player.setOnVideoPlaybackCompletedListener {
                        Jzvd.backPress()
                        Jzvd.goOnPlayOnPause()
                        BarUtils.setStatusBarColor(
                            this@CommodityDetailsActivity,
                            ColorUtils.getColor(R.color.color_F3F3F3)
                        )
                        BarUtils.setStatusBarLightMode(this@CommodityDetailsActivity, true)
                    }
                    // 正在播放时切换为小窗
                    if (player.state == Jzvd.STATE_PLAYING) {
                        player?.gotoTinyScreen()
                        // The tiny window's back image calls backPress and then stops the banner
                        // video rather than only pausing it.
                        player?.tinyBackImageView?.setOnClickListener {
                            Jzvd.backPress()
                            mediaVideoBannerAdapter?.stopVideo()
                            BarUtils.setStatusBarColor(
                                this@CommodityDetailsActivity,
                                ColorUtils.getColor(R.color.color_F3F3F3)
                            )
                            BarUtils.setStatusBarLightMode(this@CommodityDetailsActivity, true)
                        }
                    }
                }
            }
        }

        mBinding.scrollView.setOnScrollStatusListener(object :
            ObservableScrollView.OnScrollStatusListener {
            override fun onScrollStop() {
                // lastScrollY is the last scrollY seen by the scroll listener; this listener gets no
                // position of its own. The status bar colour and light mode are reapplied on every
                // stop, not only when the tiny window closes.
                if (lastScrollY < 600 && isOpenWicket) {
                    isOpenWicket = false
                    Jzvd.backPress()
                }
                BarUtils.setStatusBarColor(
                    this@CommodityDetailsActivity,
                    ColorUtils.getColor(R.color.color_F3F3F3)
                )
                BarUtils.setStatusBarLightMode(this@CommodityDetailsActivity, true)
            }

            override fun onScrolling() {
            }

        })

    }

    private fun initBanner() {

        // Reads the brand id from detailsBean. The detail observer sets detailsBean before it adds
        // any brand goods, so detailsBean is already filled whenever an item can be tapped.
        mAdapter.setOnItemClickListener { _, _, _ ->
            ARouter.getInstance().build("/commodity/details/brand/activity")
                .withInt("source_type", source_type)
                .withInt("id", mBinding.detailsBean!!.brand.id).navigation()
        }

        mBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // initDataList puts the video at page 0 when there is one. Leaving that page pauses
            // the player, and returning to it resumes playback.
            override fun onPageSelected(position: Int) {
                bannerPosition = position
                if (position == 0) {
                    Jzvd.goOnPlayOnResume()
                } else {
                    Jzvd.goOnPlayOnPause()
                }
            }

        })
        // The request starts before the observer is attached, and LiveData still delivers the
        // latest value once observe is called.
        viewModel.serviceExplainPageData()
        viewModel.getServiceExplainPageData().observe(this, Observer {
            // The dialog is built from the first successful result with chat channels only.
            if (it != null  && it.code == 200 && customerServiceDialog == null && it.data?.serviceChatChannel != null) {
                customerServiceDialog = CustomerServicePhoneDialog(
                    this,
                    it.data?.serviceChatChannel!!
                )
            }
        })
    }

    /**
     * Current banner page, read by the scroll listener. It starts at 0, so the first page counts
     * as shown before any swipe.
     */
    var bannerPosition = 0
    /**
     * Turns on JavaScript and zoom, uses a wide viewport with overview mode, and lays the detail
     * HTML out in a single column sized to the screen.
     */
    private fun initWeb() {
        mBinding.webView.settings.javaScriptEnabled = true
        mBinding.webView.settings.setSupportZoom(true)
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.useWideViewPort = true
        mBinding.webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        mBinding.webView.settings.loadWithOverviewMode = true
    }

    /**
     * Observes three LiveData streams. The suitable-cases stream opens a case screen directly, the
     * default-address stream unlocks buying, and the goods-detail stream drives the whole page.
     */
    override fun initObserve() {
        // Opens a screen as soon as data arrives. More than one case goes to the recommendation
        // list with goods_id as planid, and exactly one goes to that case's details with
        // business_plan_id. For example, two cases give planSize 2 and open the list; zero cases
        // only store planSize 0.
        viewModel.getSuitableCases().observe(this, Observer {
            if (it.data != null) {
                if (it.data.data != null) {
                    planSize = it.data.data.size
                    if (it.data.data.size > 0) {
                        business_plan_id = it.data.data[0].id
                    }

                    if (planSize > 0) {
                        if (planSize > 1) {
                            ARouter.getInstance().build("/diy/marketing/caserecomm/activity")
                                .withInt("source_type", source_type)
                                .withInt("planid", goods_id).navigation()
                        } else {
                            ARouter.getInstance().build("/diy/marketing/casedetails/activity")
                                .withInt("source_type", source_type)
                                .withInt("id", business_plan_id).withInt("planid", goods_id)
                                .navigation()
                        }
                    }
                }
            }
        })

        // A code-200 result with data fills the address line and unlocks the cart and buy buttons.
        // A code-200 result with no data sets isAddress and opens the campaign page with request
        // code 1000. Any other code leaves everything unchanged.
        viewModel.defaultAddressBean.observe(this, Observer {
            if (it != null && it.code == 200) {
                if (it.data != null) {
                    isAddress = false
                    mBinding.tvAddress.text = "${it.data!!.sca_name}  ${it.data!!.address}"
                    // In this class, getDefaultAddress is called only after the detail observer
                    // has built the dialog, so the dialog normally exists by the time this runs.
                    addShoppingCartDialog?.setAddressId(it.data!!.area_id, it.data!!.id)
                    isDataFinish = true
                    mBinding.tvBuyNow.isClickable = true
                    mBinding.tvAddShoppingCart.isClickable = true
                } else {
                    isAddress = true
                    ARouter.getInstance().build("/dialogmain/campaign/activity")
                        .withInt("type", 3000).navigation(this, 1000)

                }
            }
        })

        // On success, this applies the sale state, title, web detail, banner, detail video, brand,
        // price and hint texts, then rebuilds the dialog. On failure, it shows either the
        // off-shelf popup or a no-network toast.
        viewModel.homeGoodsDetailsBean.observe(this, Observer {
            if (it != null && it.code == 200) {
                sale_type = it.data!!.sale_type
                // A non-zero sale_type greys both buttons and replaces the hint with saleTips and
                // saleTipsDay on two lines. Zero shows the remark, when present, along with the
                // struck-through other price.
                if (sale_type != 0) {
                    mBinding.tvBuyNow
                        .setBackgroundResource(R.drawable.shape_buy_now_gray)
                    mBinding.tvCommodityPriceType.setTextColor(
                        resources.getColor(
                            R.color.white
                        )
                    )
                    mBinding.tvAddShoppingCart
                        .setBackgroundResource(R.drawable.shape_buy_now_gray)
                    mBinding.tvCommodityHint.text =
                        it.data!!.saleTips + "\n" + it.data!!.saleTipsDay
                } else {
                    if (!TextUtils.isEmpty(it.data!!.remark)){
                        mBinding.tvRemarkHint.text = it.data!!.remark
                        mBinding.llRemarkHint.visibility = View.VISIBLE
                        mBinding.viewThird.visibility = View.VISIBLE
                    }
                    mBinding.tvCommodityPriceType.setTextColor(
                        resources.getColor(
                            R.color.color_FFE3BC
                        )
                    )
                    mBinding.tvBuyNow
                        .setBackgroundResource(R.drawable.shape_buy_now_black)
                    mBinding.tvAddShoppingCart
                        .setBackgroundResource(R.drawable.shape_add_shaopping_cart)
                    mBinding.tvOtherPrice.visibility = View.VISIBLE
                    mBinding.viewLine.visibility = View.VISIBLE
                }
                // Kept for PhotoShowDialog so that banner taps open the images of the latest
                // response.
                images = it.data!!.image_list
                mBinding.detailsBean = it.data!!
                // An empty label hides the tag view but keeps its space, because INVISIBLE still
                // takes part in layout, and it gives no padding.
                val labelLength: Int = if (TextUtils.isEmpty(it.data!!.labelName)) {
                    mBinding.tvTitleType.visibility = View.INVISIBLE
                    0
                } else {
                    //商品标签
                    mBinding.tvTitleType.text = it.data!!.labelName
                    it.data!!.labelName.length
                }
                // Builds tab padding in front of the title. For example, a 2-character label runs
                // index 0..5 and gives six tabs, that is labelLength*2+2, followed by a space, the
                // title and describe.
                var s = ""
                if (labelLength > 0) {
                    for (index in 0..labelLength * 2 + 1) {
                        s += "\t"
                    }
                }
                mBinding.tvCommodityTitle.text = s + " " + it.data!!.title + it.data!!.describe
                //富文本
                mBinding.webView.loadDataWithBaseURL(
                    null,
                    setWebVIewImage(it.data!!.detail),
                    "text/html",
                    "utf-8",
                    null
                )
                //品牌商品
                if (it.data!!.brand_goods != null) {
                    mAdapter.addData(it.data!!.brand_goods)
                }
                // Only the first successful response builds the banner. Later responses keep the
                // existing adapter and pages.
                if (null == mediaVideoBannerAdapter) {
                    initDataList(it.data!!.video, it.data!!.image_list)
                    mediaVideoBannerAdapter =
                        MediaVideoBannerAdapter(this, dataList!!, it.data!!.frame)
                    mBinding.banner.setMinimumWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    mBinding.banner.adapter = mediaVideoBannerAdapter!!
                    mBinding.banner.setIndicator(CircleIndicator(this))
                    // With a video, banner position 0 is the video, so the image index is
                    // position-1. For example, tapping position 2 opens images[1]. Without a
                    // video, the position is used as given.
                    mediaVideoBannerAdapter?.setOnBannerListener { data, position ->
                        try {
                            if (TextUtils.isEmpty(it.data!!.video)) {
                                photoShowDialog =
                                    PhotoShowDialog(this@CommodityDetailsActivity, images, position)

                            } else {
                                photoShowDialog =
                                    PhotoShowDialog(
                                        this@CommodityDetailsActivity,
                                        images,
                                        position - 1
                                    )

                            }
                            photoShowDialog?.show()
                        } catch (e: Exception) {
                        }
                    }
                }
                // Saved progress for the detail video is cleared so it starts from the beginning.
                // It plays automatically only when getNetworkConnectionType returns "2", and
                // otherwise waits for a tap.
                if (TextUtils.isEmpty(it.data!!.detail_video)) {
                    mBinding.jzPlayer.visibility = View.GONE
                } else {
                    JZUtils.clearSavedProgress(this, it.data!!.detail_video)
                    mBinding.jzPlayer.setUp(it.data!!.detail_video, "")
                    // 判断网络
                    if (NetworkUtil.getNetworkConnectionType(this) == "2") {
                        mBinding.jzPlayer.startVideoAfterPreloading()
                    }
                }
                // Resource 0 removes the banner's placeholder background once content is set.
                mBinding.banner.setBackgroundResource(0)
                try {
                    mSafeguardAdapter.addData(it.data!!.service)
                } catch (e: Exception) {
                }
                if (it.data!!.brand != null) {
                    mBinding.ivRecommendCommodity.load(it.data!!.brand.logo) {
                        transformations(RoundedCornersTransformation())
                    }
                } else {
                    mBinding.layoutBrand.visibility = View.GONE
                }
                if (useridentity > 3) {
                    mBinding.tvCommodityPriceType.text = "尊享价"
                    mBinding.tvCommodityTypePrice.text =
                        it.data!!.supreme_price.toDouble().toInt().toString()+""
                } else {
                    mBinding.tvCommodityPriceType.text = "标准价"
                    //getPurchase_price():商品底价
                    mBinding.tvCommodityTypePrice.text =
                        it.data!!.purchase_price.toDouble().toInt().toString()+""
                }

                // For user_type 1 the order hint is hidden and the upgrade text is fixed whatever
                // the identity. Every other type sees the save_price text with a link to the
                // benefits.
                if (user_type == 1) {
                    mBinding.tvOrderHint.visibility = View.GONE
                    when(useridentity){
                        else -> {
                            mBinding.tvUpgradeView.text = "立即升级"
                        }
                    }
                } else {
                    mBinding.tvOrderHint.visibility = View.VISIBLE
                    mBinding.tvOrderContentText.text =
                        "\"省去¥${it.data!!.save_price}元   可去查看更多权益\""
                    mBinding.tvUpgradeView.text = "去查看"
                }
                // Builds a new dialog from every successful response with the current identity,
                // sale type and source values. It then requests the default address so the address
                // observer can give the dialog an address id, and attaches the spec and stock
                // listeners last.
                addShoppingCartDialog = AddShoppingCartDialog(it.data!!, useridentity,sale_type, source,source_type,source_video_id)
                viewModel.getDefaultAddress()
                initDialogListener()
            } else {
                // Unless getNetworkConnectionType returns "1", shows a popup saying the item is
                // off the shelf; tapping the popup finishes the screen. When it returns "1", only
                // a no-network toast is shown.
                if ("1" != NetworkUtil.getNetworkConnectionType(this)) {
                    hintQuotation = PopUniversal(
                        this,
                        "该商品已下架", true, true)
                    hintQuotation!!.showAtLocation(
                        View(this),
                        Gravity.CENTER,
                        0,
                        0
                    )
                    if (hintQuotation != null) {
                        hintQuotation!!.setOnClickListener {
                            finish()
                            hintQuotation?.dismiss()
                        }
                    }
                } else {
                    showCustomizeToast("无网络链接")
                }
            }
        })
    }

    override fun initData() {
        super.initData()
        // goods_id is 0 when the launch intent had no id, and skucode is empty when no sku code
        // was given.
        viewModel.getGoodsDetail(goods_id,skucode)
    }

    var addShoppingCartDialog: AddShoppingCartDialog? = null
    /**
     * True when the server returned no default address. While it is true, the cart, buy and spec
     * taps reopen the campaign page instead of the dialog.
     */
    var isAddress = false
    /**
     * Set once an address has reached the dialog, either from the address observer or from
     * onActivityResult. The cart, buy and spec taps all require it before showing the dialog.
     */
    var isDataFinish = false


    /**
     * Must run after addShoppingCartDialog has been assigned, because it dereferences the dialog
     * with !!. The detail observer calls it right after building the dialog.
     */
    private fun initDialogListener() {
        addShoppingCartDialog!!.apply {
            setOnSpecClickListener(object : AddShoppingCartDialog.OnSpecClickListener {
                // Builds "key:value" pairs, each followed by two spaces. For example, color red
                // and size L give "color:red  size:L  ". A null list clears the text.
                override fun onSpec(list: MutableList<Value>?) {
                    var specText = ""
                    list?.let {
                        for(item in list) {
                            specText = specText + item.attribute_key +":"+item.attribute_value+"  "
                        }
                    }
                    mBinding.tvSpecification.text = specText
                }

                // trimEnd removes the trailing spaces so that splitting on two spaces yields no
                // empty last entry. Each entry containing the tapped key is replaced by the new
                // pair. For example, "color:red  size:L" with size:M becomes "color:red  size:M
                // ".
                override fun onSpecCilck(item: Value?) {
                    var content = ""
                    val strArray: Array<out String> = mBinding.tvSpecification.text.trimEnd().split("  ").toTypedArray()
                    for (s in strArray) {
                        if (s.contains(item?.attribute_key!!)) content += "${item.attribute_key}:" +
                                "${item.attribute_value}  "
                        else content += "$s  "
                    }
                    mBinding.tvSpecification.text = content
                }

            })
            setOnStockClickListener(object : AddShoppingCartDialog.OnStockClickListener {
                override fun onStock(number: Int) {
                    // Shows the stock count reported by the dialog.
                    mBinding.tvInventory.text = number.toString()
                }

            })
        }
    }

    /**
     * Every tap first needs isNetworkConnected. Without a connection, only a toast is shown.
     */
    override fun onClick(v: View?) {
            if (viewModel.isNetworkConnected(this)){
                when (v?.id) {
                    R.id.ll_commodity_save_price -> {
                        // The "isNew" preference, defaulting to false, picks which of the two
                        // benefit pages the web activity opens.
                        val isNew: Boolean by SPreference("isNew", false)
                        val url =  when{
                            isNew->"https://m.shop.example/#/pages/equities/equities"
                            else -> "https://m.shop.example/#/pages/equity/equity"
                        }
                        ARouter.getInstance().build("/web/activity")
                            .withString("type", "查看权益")
                            .withString("web_url", url).navigation()
                    }
                //加入购物车
                    R.id.tv_add_shopping_cart -> {
                        // Without a saved address, the campaign page opens with request code 1000
                        // instead of the dialog.
                        if (isAddress) {
                            ARouter.getInstance().build("/dialogmain/campaign/activity")
                                .withInt("type", 3000).navigation(this, 1000)
                            return
                        }
                        // Identities 1 and 2 go to the upgrade page, and all others may open the
                        // dialog.
                        when (useridentity) {
                            1, 2 -> ARouter.getInstance().build("/dialogmain/user/upgrade/activity")
                                .navigation()

                            else -> {
                                try {
                                    // When the dialog is null, the string "null" parses to false,
                                    // so isDialogAdded is never null here. The dialog is shown only when it is
                                    // not already added, which keeps a second tap from adding it
                                    // twice.
                                    val isDialogAdded: Boolean? = addShoppingCartDialog?.isAdded.toString().toBoolean()
                                    // Only sale_type 0 with an address in place opens the dialog.
                                    // The "A" tag marks the cart button, "B" is used for buy now
                                    // and "C" for the spec row.
                                    if (sale_type == 0 && isDataFinish) {
                                        //添加 标识
                                        if (addShoppingCartDialog != null  && !isDialogAdded!!)
                                        addShoppingCartDialog?.show(supportFragmentManager, "A")
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                //立即购买
                    R.id.tv_buy_now -> {
                        if (isAddress) {
                            ARouter.getInstance().build("/dialogmain/campaign/activity")
                                .withInt("type", 3000).navigation(this, 1000)
                            return
                        }
                        when (useridentity) {
                            1, 2 -> ARouter.getInstance().build("/dialogmain/user/upgrade/activity")
                                .navigation()

                            else -> {
                                try {
                                    val isDialogAdded: Boolean? = addShoppingCartDialog?.isAdded.toString().toBoolean()
                                    if (sale_type == 0 && isDataFinish) {
                                        //添加 标识
                                        if (addShoppingCartDialog != null && !isDialogAdded!!)
                                        addShoppingCartDialog?.show(supportFragmentManager, "B")
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                //地址
                    R.id.tv_address -> {
                        when (useridentity) {
                            1, 2 -> ARouter.getInstance().build("/dialogmain/user/upgrade/activity")
                                .navigation()

                            else -> {
                                // The address picker opens only when there is no sku code. Its
                                // result comes back to onActivityResult with request code 1000.
                                if (TextUtils.isEmpty(skucode))
                                    ARouter.getInstance().build("/shipping/address/activity")
                                    .withInt("type", 1).navigation(this, 1000)
                            }
                        }
                    }
                //客服
                    R.id.tv_contact_customer_service -> {
                        // The chat page opens only after both storage and camera permissions are
                        // granted, and the rationale text below explains why they are requested.
                        PermissionXUtil.checkPermission(
                            this,
                            {
                                // accountId, mobile, nick name and avatar come from preferences
                                // read in initView. They are empty strings when nothing was saved.
                                // Nick name and avatar are encoded, as they may hold & ? = or spaces.
                                // This runs only after storage and camera access are granted.
                                var url =
                                    "https://chat.shop.example/chat/mobile?noCanClose=1&token=YOUR_CHAT_TOKEN&uid=$accountId&phone=$account_mobile&nickName=${Uri.encode(nickName)}&avatar=${Uri.encode(avatar)}"
                                ARouter.getInstance().build("/web/activity")
                                    .withString("type", "客服")
                                    .withString("web_url", url).navigation()
                            },
                            "为了能与客服发送图片信息，示例商城申请获取储存、相机权限",
                            Manifest.permission.WRITE_EXTERNAL_STORAGE ,Manifest.permission.CAMERA

                        )

                    }
                //品牌
                    R.id.layout_brand -> {
                        // Reads the brand id from the current detail, like the brand-goods item
                        // click.
                        ARouter.getInstance().build("/commodity/details/brand/activity")
                            .withInt("source_type", source_type)
                            .withInt("id", mBinding.detailsBean!!.brand.id).navigation()
                    }
                //营销方案
                    R.id.ll_marketing_campaign -> {
                        // With more than one plan, a web page lists them for goods_id. With
                        // exactly one, the case details open; unlike the observer path, no
                        // source_type is passed here.
                        if (planSize <= 0) return
                        if (planSize > 1) {
                            ARouter.getInstance().build("/web/activity").withString("type", "方案列表")
                                .withString(
                                    "web_url",
                                    "https://m.shop.example/#/pages/university/schemeAdaptation?id=${goods_id}"
                                ).navigation()
                        } else {

                            ARouter.getInstance().build("/diy/marketing/casedetails/activity")
                                .withInt("id", business_plan_id).withInt("planid", goods_id)
                                .navigation()
                        }
                    }
                //全局搜索
                    R.id.search_toolbar -> {
                        ARouter.getInstance().build("/search/activity").navigation()
                    }
                //全局菜单
                    R.id.iv_shortcut_menu -> {
                        // The shortcut menu is anchored at viewTop. The service item opens
                        // customer service, and every other item posts MainEventBean(9000, type)
                        // and then opens the main activity.
                        val pop = ShortcutMenuPop(this).show(mBinding.viewTop, 0, 0)
                        pop.setOnItemClickListener(object : ShortcutMenuPop.OnItemClickListener {
                            override fun onItemClick(type: Int) {
                                pop.dismiss()
                                if (pop.FUNCTION_DIVISION_SERVICE == type) {
                                    ARouter.getInstance().build("/customer/service/activity")
                                        .navigation()
                                } else {
                                    //发送EventBus
                                    EventBus.getDefault().post(MainEventBean(9000, type))
                                    ARouter.getInstance().build("/main/activity").navigation()
                                }
                            }
                        })
                    }
                //属性
                    R.id.tv_specification -> {
                        // The spec row follows the same address and identity checks as the cart
                        // button.
                        if (isAddress) {
                            ARouter.getInstance().build("/dialogmain/campaign/activity")
                                .withInt("type", 3000).navigation(this, 1000)
                            return
                        }
                        when (useridentity) {
                            1, 2 -> ARouter.getInstance().build("/dialogmain/user/upgrade/activity")
                                .navigation()

                            else -> {
                                try {
                                    val isDialogAdded: Boolean? = addShoppingCartDialog?.isAdded.toString().toBoolean()
                                    // Unlike the cart and buy buttons, this ignores sale_type but
                                    // needs an empty skucode.
                                    if (isDataFinish && TextUtils.isEmpty(skucode)) {
                                        //添加 标识
                                        if (addShoppingCartDialog != null && !isDialogAdded!!)
                                        addShoppingCartDialog?.show(supportFragmentManager, "C")

                                    }
                                } catch (e: Exception) {

                                }
                            }
                        }

                    }
                }
            } else {
                showCustomizeToast("无网络连接，请检查网络再试")
            }

    }

    /**
     * 富文本显示图片问题
     */
    fun setWebVIewImage(html: String): String {
        // The header sets a device-width viewport without user scaling and caps img and table
        // width at 100% with auto height, so wide images in the detail HTML shrink to fit the
        // screen.
        val header = "<html>" + "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, " +
                "initial-scale=1.0, user-scalable=no\"> " +
                "<style>" + "img{max-width: 100%; width:auto; height:auto;}" +
                "</style>" +
                "<style>" + "table{max-width: 100%; width:auto; height:auto;}" +
                "</style>" +
                "</head>" + "<body>"
        val footer = "</body>" + "</html>"
        // The HTML is inserted unchanged between header and footer. An empty detail gives a page
        // with an empty body.
        return header + html + footer
    }

    /**
     * A result is read as an address pick only when its result code equals the request code. For
     * example, request 1000 answered with result 1000 sets the address line, passes the area and
     * address ids to the dialog and unlocks buying. Results 3000 and 2000 only dismiss the cart
     * dialog if it exists.
     */
    protected override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == resultCode) {
            data?.let {
                val shippingAddressBean =
                    data.getSerializableExtra("serializable") as ShippingAddressBean
                mBinding.tvAddress.text = "${shippingAddressBean.sca_name}  ${shippingAddressBean.address}"
                addShoppingCartDialog?.setAddressId(
                    shippingAddressBean.area_id,
                    shippingAddressBean.id
                )
                isAddress = false
                isDataFinish = true
            }
        } else if (resultCode == 3000) {
            if (addShoppingCartDialog != null) {
                if (addShoppingCartDialog != null) {
                    addShoppingCartDialog!!.dismiss()
                }
            }
        } else if (resultCode == 2000) {
            if (addShoppingCartDialog != null) {
                if (addShoppingCartDialog != null) {
                    addShoppingCartDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Builds the banner items fresh each time. For example, a video and three images give four
     * items: the video first as type 2, then three images as type 1. Auto-loop is turned off
     * whenever a video leads the list, and is on otherwise.
     */
    private fun initDataList(video: String?, imageList: MutableList<String>?) {
        dataList = ArrayList()
        if (TextUtils.isEmpty(video)) {
            mBinding.banner.isAutoLoop(true)
        } else {
            mBinding.banner.isAutoLoop(false)
            val videoBean = ResourceBean()
            videoBean.type = 2
            videoBean.url = video
            dataList?.add(videoBean)
        }
        // imageList must not be null. An empty list with no video leaves the banner with no pages.
        for (bean in imageList!!) {
            val imageBean = ResourceBean()
            imageBean.type = 1
            imageBean.url = bean
            dataList?.add(imageBean)
        }

    }

    /**
     * Copies the text as plain text under the label "Label", replacing the current clip, then
     * shows a toast confirming the copy.
     */
    fun copy(content: String) { // 获取系统剪贴板
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager // 创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        val clipData = ClipData.newPlainText("Label", content) // 把数据集设置（复制）到剪贴板
        clipboard.setPrimaryClip(clipData)
        showCustomizeToast("复制成功")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases every Jzvd player, clears the dialog, image and popup references, and destroys
        // the WebView after detaching its children.
        Jzvd.releaseAllVideos()
        mediaVideoBannerAdapter = null
        addShoppingCartDialog = null
        customerServiceDialog = null
        photoShowDialog = null
        images = null
        hintQuotation = null
        mBinding.webView.removeAllViews()
        mBinding.webView.destroy()
    }

    override fun onBackPressed() {
        // When Jzvd consumes the back press, for example to leave fullscreen or the tiny window,
        // the status bar is reset and the activity stays open. Otherwise the normal back handling
        // runs.
        if (Jzvd.backPress()) {
            BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.color_F3F3F3))
            BarUtils.setStatusBarLightMode(this, true)
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback whenever the screen is hidden. onResume continues it.
        Jzvd.goOnPlayOnPause()
    }

    fun callSevicePhone(phone: String) {
        // Starts ACTION_CALL with a tel: URI for the given number, and only after CALL_PHONE has
        // been granted.
        PermissionXUtil.checkPermission(
            this,
            {
                val intent = Intent()
                intent.action = Intent.ACTION_CALL
                intent.data = Uri.parse("tel:$phone")
                startActivity(intent)
            },
            "为了方便与客服取得联系，示例商城申请获取拨打电话权限",
            Manifest.permission.CALL_PHONE
        )
    }


}
