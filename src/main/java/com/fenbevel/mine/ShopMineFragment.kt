/*
 * Runs a merchant account screen: each show, resume or pull-to-refresh asks the view model for
 * merchant status and shop detail, and the LiveData observers set up in initData fill the order
 * badges, profit figures, profile header, assessment card and a sectioned menu list. Payment
 * statuses cached from the status answer decide where the receipt-code menu entry leads, and mData
 * cached from the detail answer feeds the settings screen. While an assessment runs, the detail
 * observer seeds the seconds field time and a Handler posts itself every second to count it down
 * until it drops below zero. Taps, menu callbacks and scan results are routed to other screens
 * through ARouter paths or a web activity given a portal address.
 */
package com.fenbevel.mine

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.aleyn.mvvm.base.BaseFragment
import com.aleyn.mvvm.floating.FloatingMagnetView
import com.aleyn.mvvm.floating.FloatingView
import com.aleyn.mvvm.floating.MagnetViewListener
import com.aleyn.mvvm.utils.SPreference
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.fenbevel.common.network.entity.MarketToolsBean
import com.fenbevel.common.network.entity.ShopMineBean
import com.fenbevel.common.network.entity.UserManagement
import com.fenbevel.common.widget.zxing.android.CaptureActivity
import com.fenbevel.mine.adapter.MineMultiItemEntity
import com.fenbevel.mine.adapter.ShopMineMenuListAdapter
import com.fenbevel.mine.databinding.FragmentShopMineBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Implements OnRefreshListener so the refresh header calls onRefresh, and OnClickListener so one
 * onClick serves every view registered in initListener.
 */
class ShopMineFragment : BaseFragment<RevisionMineViewModel, FragmentShopMineBinding>(), OnRefreshListener, View.OnClickListener {
    /**
     * Read before each merchant status request: while false, every load also asks for merchant
     * status.
     */
    var isAuth: Boolean = false
    /**
     * Last shop detail payload; null until the first detail answer, so the settings tap does
     * nothing before that.
     */
    var mData: ShopMineBean? = null
    /**
     * Remaining assessment time in seconds, shared by the detail observer, which seeds it, and the
     * handler, which decrements it once per tick.
     */
    var time: Long = 0
    var gson: Gson = Gson()
    /**
     * Copied from the account_id preference in initView.
     */
    var accountId:String=""
    /**
     * These payment statuses start at -2 and are overwritten from the merchant status answer; the
     * receipt-code entry opens its own route only when all three equal 1, so before any answer it
     * leads to the authentication page.
     */
    var wechatStatus: Int = -2
    var applyStatus: Int = -2
    var alipayStatus: Int = -2
    /**
     * Parsed from the isAssessment preference as a string-to-string map; an empty map when parsing
     * throws.
     */
    var assessmentMap: HashMap<String, String>? = null
    /**
     * Created on first access; initView attaches it to the menu RecyclerView and the detail
     * observer refills it on each answer.
     */
    val mAdapter by lazy {
        ShopMineMenuListAdapter()
    }
    companion object {
        /**
         * Plain factory; no arguments are bundled.
         */
        fun newInstance(): ShopMineFragment {
            return ShopMineFragment()
        }
    }
    /**
     * Order matters here: the RecyclerView gets its adapter before initListener registers adapter
     * callbacks and before initData starts observing, so any answer the observers receive finds
     * the list ready.
     */
    @SuppressLint("WrongViewCast")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Both toolbars get top padding equal to the status bar height so their content sits below
        // it.
        mBinding.llToolsbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.llToolsbarTop.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Preference-backed locals with defaults of an empty string for account_id and
        // isAssessment and 0 for userIdentity.
        var accountId by SPreference("account_id", "")
        this.accountId = accountId
        var isAssessment by SPreference("isAssessment", "")
        var useridentity by SPreference("userIdentity", 0)
        //身份值小于6时隐藏收益区域
        if( useridentity < 6){
            mBinding.llEarnings.visibility=View.GONE
            // With the earnings block gone, the order list gets a 120-pixel top margin
            // (MarginLayoutParams values are pixels); reassigning layoutParams makes the view
            // apply the change.
            val layoutParams = mBinding.llOrderList.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = 120
            mBinding.llOrderList.layoutParams = layoutParams
        }
        // Any exception from Gson, such as malformed JSON, yields an empty map instead of failing
        // initView.
        assessmentMap = try {
            gson.fromJson<HashMap<String, String>>(
                isAssessment, object : TypeToken<HashMap<String, String>>() {}.type
            )
        } catch (e: Exception) {
            HashMap<String, String>()
        }
        with(mBinding.rvMineMenu) {
            layoutManager = LinearLayoutManager(activity)
            adapter = mAdapter
        }
        // Refresh, listeners and observers are wired once per view creation.
        initRefresh()
        initListener()
        initData()
    }
    /*初始化数据*/
    private fun initData() {
        //优惠券核销详情
        viewModel.couponsDetail.observe(this) {
            // The coupon type picks the verification web page and the scanned uuid goes into its
            // code query parameter; types 1 to 4 each have their own page and any other value,
            // including 0, falls to the discount coupon page.
            when(it.data.type){
                1->{
                    ARouter
                        .getInstance()
                        .build("/web/activity")
                        .withString(
                            "web_url",
                            "https://m.merchant-portal.example/#/pages/blindBox/verificationResult?code=" + it.data.uuid
                        )
                        .navigation()
                }
                2->{
                    ARouter
                        .getInstance()
                        .build("/web/activity")
                        .withString(
                            "web_url",
                            "https://m.merchant-portal.example/#/pages/redWall/verificationStatus?code=" + it.data.uuid
                        )
                        .navigation()
                }
                3->{
                    ARouter
                        .getInstance()
                        .build("/web/activity")
                        .withString(
                            "web_url",
                            "https://m.merchant-portal.example/#/pages/activity/CommodityWrite/CommodityWrite?code=" + it.data.uuid
                        )
                        .navigation()
                }
                4->{
                    ARouter
                        .getInstance()
                        .build("/web/activity")
                        .withString(
                            "web_url",
                            "https://m.merchant-portal.example/#/pages/activity/verification/verification?code=" + it.data.uuid
                        )
                        .navigation()
                }
                else ->{
                    ARouter
                        .getInstance()
                        .build("/web/activity")
                        .withString(
                            "web_url",
                            "https://m.merchant-portal.example/#/pages/discountCoupon/verificationStatus?code=" + it.data.uuid
                        )
                        .navigation()
                }

            }
        }
        //获取商户状态
        viewModel.getMerchantStatus.observe(this){
            // The status answer also ends a pull-to-refresh, so the spinner stops once either
            // request answers.
            mBinding.refreshLayout.finishRefresh()
            it?.let {
                // A missing data or field keeps the status known so far.
                wechatStatus = it.data?.wechatStatus ?: wechatStatus
                applyStatus = it.data?.applyStatus ?: applyStatus
                alipayStatus = it.data?.alipayStatus ?: alipayStatus
            }
        }

        viewModel.getShopMerchantDetail.observe(this) {
            it?.let {
                // Rebuilds the menu from scratch on each answer: sections are appended in the
                // order user management, marketing tools, my management, and a section is skipped
                // when its field is null.
                mAdapter.data.clear()
             var  list=ArrayList<MarketToolsBean>()
                mData = it.data
                mData?.userManage?.let {
                        userManage -> mAdapter.addData(MineMultiItemEntity(0, "企业用户管理", userManage))
                }
                mData?.marketTools?.let {
                    // The marketing tools section carries only the suctionFlow entry; when that is
                    // null the section is still added with an empty list.
                    if(it.suctionFlow!=null){
                        list.add(MarketToolsBean("",it.suctionFlow))
                    }
                    mAdapter.addData(MineMultiItemEntity(1, "营销工具", null, list))
                }
               mData?.myManage?.let {
                    mAdapter.addData(MineMultiItemEntity(0, "我的管理", it))
                }
                //全部订单
                if (it.data.orderBadge.waitPaid>0){
                    // Each order badge shows its count only when above zero: a count of 3 shows
                    // "3", while 0 or a negative count hides the badge.
                    mBinding.tvOrderPrePaymentFirstNum.visibility=View.VISIBLE
                    mBinding.tvOrderPrePaymentFirstNum. text=it.data.orderBadge.waitPaid.toString()
                }else{
                    mBinding.tvOrderPrePaymentFirstNum.visibility=View.GONE
                }
                if (it.data.orderBadge.waitDeliver>0){
                    mBinding.tvOrderPrePaymentSecondNum.visibility=View.VISIBLE
                    mBinding.tvOrderPrePaymentSecondNum. text=it.data.orderBadge.waitDeliver.toString()
                }else{
                    mBinding.tvOrderPrePaymentSecondNum.visibility=View.GONE
                }
                if (it.data.orderBadge.waitReceiving>0){
                    mBinding.tvOrderPrePaymentThridNum.visibility=View.VISIBLE
                    mBinding.tvOrderPrePaymentThridNum. text=it.data.orderBadge.waitReceiving.toString()
                }else{
                    mBinding.tvOrderPrePaymentThridNum.visibility=View.GONE
                }
                if (it.data.orderBadge.afterSale>0){
                    mBinding.tvOrderPrePaymentFourthNum.visibility=View.VISIBLE
                    mBinding.tvOrderPrePaymentFourthNum. text=it.data.orderBadge.afterSale.toString()
                }else{
                    mBinding.tvOrderPrePaymentFourthNum.visibility=View.GONE
                }
                //营业额或收益
                var mProfit = it.data.profit
                // The ratio text is always set; turnoverRatioType 1.0 colours it color_E71414 with
                // the rise icon, any other non-zero value uses color_46A970 with the decline icon,
                // and 0.0 leaves the previous colour and icon in place.
                mBinding.tvUpOrDeclineLeft.text = "较前一天 ${mProfit.turnoverRatio}%"
                if (mProfit.turnoverRatioType != 0.0) {
                    if (mProfit.turnoverRatioType == 1.0) {
                        mBinding.tvUpOrDeclineLeft.setTextColor(resources.getColor(R.color.color_E71414))
                        mBinding.ivUpOrDeclineLeft.setBackgroundResource(R.drawable.rihuanbi)
                    } else {
                        mBinding.tvUpOrDeclineLeft.setTextColor(resources.getColor(R.color.color_46A970))
                        mBinding.ivUpOrDeclineLeft.setBackgroundResource(R.drawable.rihuanbi_decline)
                    }
                }
                mBinding.tvAgentTotalProfit.text = mProfit.totalProfit.toString()
                mBinding.tvAgentTodayProfit.text = mProfit.todayProfit.toString()
                val mMerchant = it.data.merchant
                mBinding.tvMineUserName.text =mMerchant.merchant_name.toString()
                mBinding.tvValidTime.text =mMerchant.expired_time.toString()
                mBinding.tvMineUserType.text =mMerchant.level_name.toString()
                mBinding.tvTopMineUserType.text =mMerchant.level_name.toString()
                //logo
                mineBadgeMap[ mMerchant.level]?.let {
                    // Runs only for levels present in mineBadgeMap; a level such as 9 leaves both
                    // badge backgrounds unchanged.
                    mBinding.ivMineUserType.setBackgroundResource(it)
                    mBinding.ivTopMineUserType.setBackgroundResource(it)
                }
                // The avatar loads asynchronously into the head view through a rounded-corners
                // transformation.
                mBinding.ivMineHeadView.load(mMerchant.avatar) {
                    transformations(RoundedCornersTransformation())
                }
                // Only status 1 counts down: a running countdown stops on every new answer.
                handler.removeCallbacksAndMessages(null)
                //考核状态不为2时显示考核信息
                it.data.testData?.let {assessment->
                    if (assessment.status != 2) {
                        // time is reseeded from testExpiredTime on every answer, so a refresh
                        // resynchronises the countdown with the server value.
                        it.data.testData?.let {testData->
                            mBinding.clAssessment.visibility = View.VISIBLE
                            time = testData.testExpiredTime
                            mBinding.tvTheGoalNumSettle.  text="剩余${testData.purchase.taskEstimate}待结算"
                            mBinding.tvTheGoalNumSettle.  visibility=View.VISIBLE
                            when(testData.status){
                                1->{
                                    // Splits the seconds into days, hours, minutes and seconds:
                                    // 90061 gives 1 day, 1 hour, 1 minute, 1 second, since 90061 %
                                    // 60 = 1, 90061 % 3600 / 60 = 1, 90061 % 86400 / 3600 = 1 and
                                    // 90061 / 3600 / 24 = 1.
                                    val seconds = time % 60
                                    val minute = time % 3600 / 60
                                    val hour = time % 86400 / 3600
                                    val day = time / 3600 / 24
                                    mBinding.tvMineCountdown?.text = "剩余${day}天${hour}小时${minute}分${seconds}秒"
                                    // Clearing before posting keeps exactly one pending tick, so
                                    // repeated answers never run two countdowns at once.
                                    handler.removeCallbacksAndMessages(null);
                                    // Message code 1000 is the one the handler recognises; the
                                    // first tick runs one second later.
                                    handler.sendEmptyMessageDelayed(1000,1000)
                                }
                                // Status 3 shows the failed state right away without a countdown;
                                // statuses other than 1 and 3 leave the countdown text untouched.
                                3->{
                                    mBinding.tvMineCountdown.text = "考核失败，目标未完成"
                                    mBinding.tvTaskReward.setTextColor(resources.getColor(R.color.color_C44141))
                                    mBinding.tvTaskReward.text = "任务失败，无法获得奖励："
                                    mBinding.ivHintPoint.visibility = View.VISIBLE
                                }

                            }
                            // The progress bars take the task progress values as floats; the texts
                            // after them echo targets, completed counts and subsidy amounts.
                            mBinding.roundProgressbar.progress = testData.standard.taskProgress.toFloat()
                            mBinding.roundProgressbarTheGoal.progress = testData.purchase.taskProgress.toFloat()
                            mBinding.tvStandardEditionMerchant.text = "开通账号\n目标${testData.standard.taskFlag}家"
                            mBinding.tvStandardEditionNum.text = "已激活${testData.standard.taskDone}家"
                            mBinding.tvTheGoal.text = "采购总金额\n目标${testData.purchase.taskFlag}"
                            mBinding.tvTheGoalNum.text = "完成¥${testData.purchase.taskDone}"
                            mBinding.tvStandardEarnings.text = "¥${testData.serviceSubsidy}"
                            mBinding.tvBusinessVolumeEarnings.text = "¥${testData.purchaseSubsidy}"
                            mBinding.tvBusinessEstimateVolume.text = "¥${testData.estimateSubsidy}"
                        }
                    }
                }
            }
            // Runs for null answers too, so a failed or empty detail still ends the refresh
            // spinner.
            mBinding.refreshLayout.finishRefresh()
        }
    }
    //每次切换回来刷新销售详情
    override fun lazyLoadData() {
        // Also the entry point for pull-to-refresh and for being shown again: merchant status is
        // requested only while isAuth is false, shop detail every time, and each answer lands in
        // the observers set up in initData.
        super.lazyLoadData()
        if (!isAuth) {
            viewModel.getMerchantStatus()
        }
        viewModel.getShopMerchantDetail()
    }

    override fun onResume() {
        super.onResume()
        // A resume while the fragment is hidden skips both requests; onHiddenChanged reloads once
        // it is shown.
        if (!isHidden) {
            if (!isAuth) {
                viewModel.getMerchantStatus()
            }
            viewModel.getShopMerchantDetail()
        }
    }

    private fun initListener() {
        // Every header, order, profit and assessment view below sends its taps to onClick, which
        // dispatches on view id.
        setScrollChangeListener()
        mBinding.tvViewAll.setOnClickListener(this)
        mBinding.llMineAwaitPayment.setOnClickListener(this)
        mBinding.llMineAwaitDeliverGoods.setOnClickListener(this)
        mBinding.llMineAwaitTakeGoods.setOnClickListener(this)
        mBinding.llMineAfterSale.setOnClickListener(this)
        mBinding.llAgentTotalProfit.setOnClickListener(this)
        mBinding.llAgentTodayProfit.setOnClickListener(this)
        //评级
        mBinding.llMerchantRewards.setOnClickListener(this)
        mBinding.llAgentRewards.setOnClickListener(this)
        mBinding.llEstimateAgentRewards.setOnClickListener(this)
        mBinding.clStandardEditionMerchant.setOnClickListener(this)
        mBinding.clBusinessVolume.setOnClickListener(this)
        mBinding.clTheGoal.setOnClickListener(this)
        mBinding.ivGth.setOnClickListener(this)
        //设置页
        mBinding.ivTitleSetting.setOnClickListener(this)
        mBinding.ivTitleSettingTop.setOnClickListener(this)
        mBinding.llToolsbar.setOnClickListener(this)
        mBinding.llToolsbarTop.setOnClickListener(this)
        mAdapter.setOnItemToolsClickListener(object : ShopMineMenuListAdapter.OnItemToolsClickListener {
            override fun onItemToolsClick( sectionPosition: Int,groupPosition: Int,entryPosition: Int) {
                // Positions index the adapter section, then the tool group, then the entry inside
                // fission; the section must carry a marketTools list, as the !! throws otherwise.
                val title = mAdapter.data[sectionPosition].marketTools!![groupPosition].fission[entryPosition].title
                val jumpUrl = mAdapter.data[sectionPosition].marketTools!![groupPosition].fission[entryPosition].jumpUrl
                val marketToolsCode = mAdapter.data[sectionPosition].marketTools!![groupPosition].fission[entryPosition].marketToolsCode
                // A jumpUrl containing pages/ is a web route appended to the portal base and
                // opened in the web activity with the title as type; anything else is used
                // directly as a router path carrying marketToolsCode as skucode.
                if (jumpUrl.contains("pages/")) {
                    // Only the entry titled 积分商城 records behaviour 10 before opening, while every
                    // non-web entry records 11.
                    if( "积分商城"==title){
                        viewModel.writeBusinessBehaviorRecord(10,1)
                    }
                    var url = "https://m.merchant-portal.example/#/" + jumpUrl
                    ARouter.getInstance()
                        .build("/web/activity")
                        .withString("web_url", url).withString("type",title)
                        .navigation()
                } else {
                    viewModel.writeBusinessBehaviorRecord(11,1)
                    ARouter.getInstance()
                        .build(jumpUrl)
                        .withString("skucode",marketToolsCode)
                        .navigation()
                }
            }
            override fun onItemMyManageClick(sectionPosition: Int,entryPosition: Int) {
                // Uses the same pages/ test as the tools callback, but web entries here get no
                // type extra.
                val myManage = mAdapter.data[sectionPosition].myManage!![entryPosition]
                val jumpUrl = myManage.jumpUrl
                val title = myManage.title
                if (jumpUrl.contains("pages/")) {
                    var url = "https://m.merchant-portal.example/#/" + jumpUrl
                    ARouter.getInstance()
                        .build("/web/activity")
                        .withString("web_url", url)
                        .navigation()
                } else {
                    // Native routes receive the whole section as UserManagement copies, alongside
                    // the tapped entry's level.
                    val manageEntries = ArrayList<UserManagement>()
                    for (child in mAdapter.data[sectionPosition].myManage!!) {
                        manageEntries.add(UserManagement(
                            child.title,
                            child.level,
                            child.status,
                            child.icon,
                            child.jumpUrl,
                            child.jumpUrl
                        ))
                    }
                    // The entry titled 核销 ignores jumpUrl and starts a camera scan once CAMERA
                    // permission is granted; the scan result comes back through onActivityResult.
                    if( "核销"==title ){
                        activity?.let{
                            PermissionXUtil.checkPermission(it,
                                { goScan()}, "智惠掌柜需要您授权应用摄像头权限，才能扫描二维码", Manifest.permission.CAMERA);
                        }
                    }else if( "收款码"==title ){
                        // The receipt-code entry needs applyStatus, wechatStatus and alipayStatus
                        // all equal to 1; any other combination, including the initial -2 values,
                        // opens the real-name authentication page instead.
                        if(applyStatus==1&&wechatStatus==1&&alipayStatus==1){
                            ARouter.getInstance()
                                .build(jumpUrl)
                                .withInt("level", myManage.level)
                                .withParcelableArrayList("parcelable_list", manageEntries)
                                .navigation()
                        }else{
                            ARouter.getInstance().build("/web/authentication/activity")
                                .withString("web_url", "https://m.merchant-portal.example/#/pages/realNameAuthentication/index")
                                .navigation()
                        }
                    }else{
                        ARouter.getInstance()
                            .build(jumpUrl)
                            .withInt("level", myManage.level)
                            .withParcelableArrayList("parcelable_list", manageEntries)
                            .navigation()
                    }
                }
            }
        })
    }
    private fun initRefresh() {
        mBinding.refreshLayout.setHeaderHeight(90F)//下拉刷新头的高度
        mBinding.refreshLayout.setOnRefreshListener(this)
    }
    /**
     * Pull-to-refresh reuses lazyLoadData, so it repeats exactly the requests of a normal show.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lazyLoadData()
    }

    /**
     * Request code matched in both onActivityResult and onRequestPermissionsResult;
     * DECODED_CONTENT_KEY names the extra read from the scanner's result.
     */
    private val REQUEST_CODE_SCAN = 2
    private val DECODED_CONTENT_KEY = "codedContent"
    //去扫码二维码
    private fun goScan() {
        // The scanner's answer arrives in onActivityResult under REQUEST_CODE_SCAN.
        val intent = Intent(activity, CaptureActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_SCAN)
    }

    @SuppressLint("SetTextI18n")
    private fun setScrollChangeListener() {
        // Fades the overlay toolbar in as content scrolls: while the scroll is under the toolbar
        // height, alpha = scrollY / height * 255, so 100 px into a 200 px toolbar gives black at
        // alpha 127.
        mBinding.nsvView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val titlHeight = mBinding.llToolsbar.height
            val absY = Math.abs(scrollY)
            if (absY < titlHeight) {
                mBinding.llToolsbar.visibility = View.INVISIBLE
                mBinding.llToolsbarTop.visibility = View.VISIBLE
                mBinding.llToolsbarTop.setBackgroundColor(
                    Color.argb(
                        (absY.toFloat() / titlHeight * 255).toInt(), 0, 0, 0
                    )
                )
            }

            // At the very top the in-layout toolbar returns and the overlay is removed from
            // layout.
            if (scrollY == 0) {
                mBinding.llToolsbar.visibility = View.VISIBLE
                mBinding.llToolsbarTop.visibility = View.GONE
            }

            // Past the toolbar height the overlay is painted solid color_000000; its visibility
            // stays as the first branch set it.
            if (absY > titlHeight) {
                val color = context?.resources?.getColor(R.color.color_000000)
                color?.let { mBinding.llToolsbarTop.setBackgroundColor(color) }
            }
        })
    }
    /**
     * Dispatches on view id; ids without a branch fall through to the empty else and do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_title_message,R.id.tv_message_num,R.id.iv_title_message_top,R.id.tv_message_num_top -> {
                ARouter
                    .getInstance()
                    .build("/coupon/author/message/Activity")
                    .navigation()
            }
            R.id.iv_title_setting,R.id.iv_title_setting_top -> {
                // Needs a detail answer first: avatar, pushStatus and lockPhoneStatus all come
                // from the cached mData.
                mData?.let {
                    ARouter
                        .getInstance()
                        .build("/seting/activity")
                        .withString("img_url", it.merchant.avatar)
                        .withInt("status", it.other.pushStatus)
                        .withInt("lockstatus", it.other.lockPhoneStatus)
                        .navigation()
                }
            }
            // The two profit tiles open the same revenue page, differing only in the type query
            // value: 1 for total, 2 for today.
            R.id.ll_agent_total_profit -> {
                ARouter.getInstance()
                    .build("/web/activity")
                    .withString("type", "营业额or收益")
                    .withString(
                        "web_url",
                        "https://m.merchant-portal.example/#/pages/newPayMarketing/totalRevenue?type=1"
                    )
                    .navigation()
            }
            R.id.ll_agent_today_profit -> {
                ARouter.getInstance()
                    .build("/web/activity")
                    .withString("type", "营业额or收益")
                    .withString(
                        "web_url",
                        "https://m.merchant-portal.example/#/pages/newPayMarketing/totalRevenue?type=2"
                    )
                    .navigation()
            }
            // Order tabs pass order_type 1, 2 and 3 to the order list and view-all passes 0;
            // after-sale goes to its own route with order_type 3.
            R.id.ll_mine_await_payment -> {
                ARouter.getInstance()
                    .build("/order//activity")
                    .withInt("order_type", 1)
                    .navigation()
            }
            R.id.ll_mine_await_deliver_goods -> {
                ARouter.getInstance()
                    .build("/order//activity")
                    .withInt("order_type", 2)
                    .navigation()
            }
            R.id.ll_mine_await_take_goods -> {
                ARouter.getInstance()
                    .build("/order//activity")
                    .withInt("order_type", 3)
                    .navigation()
            }
            R.id.ll_mine_after_sale -> {
                ARouter.getInstance()
                    .build("/after/sale/activity")
                    .withInt("order_type", 3)
                    .navigation()
            }

            R.id.tv_view_all -> {
                ARouter.getInstance()
                    .build("/order//activity")
                    .withInt("order_type", 0)
                    .navigation()
            }

            R.id.ll_merchant_rewards -> {
                ARouter.getInstance()
                    .build("/assess/account/activity")
                    .navigation()
            }

            // Both reward entries share one route and differ only in type: 2 here, 1 for the
            // estimated rewards.
            R.id.ll_agent_rewards -> {

                ARouter.getInstance()
                    .build("/assess/purchase/award/activity")
                    .withInt("type", 2)
                    .navigation()
            }

            R.id.ll_estimate_agent_rewards -> {

                ARouter.getInstance()
                    .build("/assess/purchase/award/activity")
                    .withInt("type", 1)
                    .navigation()
            }

            R.id.cl_standard_edition_merchant -> {
                ARouter.getInstance()
                    .build("/assess/create/activity")
                    .navigation()
            }
            R.id.cl_business_volume -> {
                    ARouter.getInstance()
                        .build("/assess/business/activity")
                        .navigation()

            }
                R.id.cl_the_goal -> {
                        ARouter.getInstance()
                            .build("/assess/purchaseearnings/businessdetail/activity")
                            .navigation()

                    }
                else -> {
                }
            }
        }
    /**
     * Moves an indicator in proportion to horizontal scroll: offset / (range - extent) is the
     * scrolled fraction, multiplied by the free track width; track 100, indicator 20, range 1000,
     * extent 400 and offset 300 give 80 * 0.5 = 40 px.
     */
    private fun initTypeRecyclerView(
        rvPremiumOffer: RecyclerView,
        mIndicatorLayout: RelativeLayout,
        mIndicatorView: View
    ) {
        rvPremiumOffer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mIndicatorWidth =
                    (mIndicatorLayout.width - mIndicatorView.width).toFloat()
                val rvWidth: Int = recyclerView.computeHorizontalScrollExtent()
                val rvRange: Int = recyclerView.computeHorizontalScrollRange()
                val rvOffset: Int = recyclerView.computeHorizontalScrollOffset()
                val rvMaxOffset = (rvRange - rvWidth).toFloat()
                val indicatorOffset = rvOffset * 1.0f / rvMaxOffset
                val indicatorMove = mIndicatorWidth * indicatorOffset
                // When the content fits, range equals extent and offset is 0, so 0 / 0 gives NaN
                // and selects the fg background; a scrollable list gets the bg background.
                if (indicatorMove.isNaN()) {
                    mIndicatorLayout.setBackgroundResource(R.drawable.shape_rect_home_topic_6dp_fg)
                } else {
                    mIndicatorLayout.setBackgroundResource(R.drawable.shape_rect_home_topic_6dp_bg)
                }
                mIndicatorView.translationX = indicatorMove
            }
        })
    }
    /*悬浮球*/
   private fun initFloating() {
        // Attaches the floating view to the host activity and adds it; the close-out callback
        // calls remove, and a tap navigates to the help route.
        FloatingView.get().attach(activity as Activity)
        FloatingView.get().add()
        FloatingView.get().setOnCloseOutListener { FloatingView.get().remove() }
            FloatingView.get().listener(object : MagnetViewListener {
                override fun onRemove(magnetView: FloatingMagnetView?) {}
                override fun onClick(magnetView: FloatingMagnetView?) {//点击跳转
                    ARouter
                        .getInstance()
                        .build("/mine/help/activity")
                        .navigation()
                }

            })
    }
    override fun onDestroyView() {
        // The countdown ticks write to this view: they end with it.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Being shown again reloads like a pull-to-refresh; being hidden removes the floating
        // view.
        if (!hidden) {
            lazyLoadData()
        } else {
            FloatingView.get().remove()
        }
    }
    /**
     * Maps merchant level to badge drawable; levels 6 and 11 share one drawable, and 9 and 10 have
     * no entry.
     */
    @SuppressLint("SetTextI18n")
    val mineBadgeMap = mapOf<Int, Int>(
        1 to R.drawable.icon_badge_experience,
        2 to R.drawable.icon_badge_city_partner,
        3 to R.drawable.icon_badge_standard,
        4 to R.drawable.icon_badge_text_agency,
        5 to R.drawable.icon_badge_agency_pink,
        6 to R.drawable.icon_badge_service_provider,
        7 to R.drawable.icon_badge_service_fuwu,
        8 to R.drawable.icon_badge_city,
        11 to R.drawable.icon_badge_service_provider,
        12 to R.drawable.icon_badge_test_agent,
        13 to R.drawable.icon_badge_open_shop_year,
        14 to R.drawable.icon_badge_open_shop_perpetual,

        )

    /**
     * Each tick with what 1000 decrements time by one, redraws the text and posts the next tick a
     * second later, so the text always shows the value after the decrement.
     */
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            try {
                if (msg.what == 1000) {
                    time--
                    val seconds = time % 60
                    val minute = time % 3600 / 60
                    val hour = time % 86400 / 3600
                    val day = time / 3600 / 24
                    mBinding.tvMineCountdown.text = "剩余${day}天${hour}小时${minute}分${seconds}秒"
                    // The chain ends only when time goes below zero: from time 1 the tick shows 0
                    // seconds, then at -1 the failure texts replace the countdown and no further
                    // tick is posted.
                    if (time < 0) {
                        this.removeCallbacksAndMessages(null)
                        mBinding.tvMineCountdown.text = "考核失败，目标未完成"
                        mBinding.tvTaskReward.setTextColor(resources.getColor(R.color.color_C44141))
                        mBinding.tvTaskReward.text = "任务失败，无法获得奖励："
                        mBinding.ivHintPoint.visibility = View.VISIBLE
                    } else {
                        sendEmptyMessageDelayed(1000, 1000)
                    }
                } else {
                    Log.d("TAG", "handler else")
                }
            } catch (e: Throwable) {
                // A throwable inside a tick is printed; when it comes before the repost, it also
                // ends the countdown.
                e.printStackTrace()
            }
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan with a result intent triggers the coupon lookup, whose answer
        // reaches the couponsDetail observer.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // getStringExtra returns null for a missing extra, and Kotlin's toString on null
                // gives the text "null", which is then sent as the code.
                val resultStr = data.getStringExtra(DECODED_CONTENT_KEY).toString()
                viewModel.couponsDetail(resultStr)
            }
        }

    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_SCAN) {
            // An empty grantResults counts as refusal; a grant opens the scanner right away.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goScan()
            } else {
                showCustomizeToast("你拒绝了权限申请，可能无法打开相机扫码哟！")
            }
        }
    }

}
