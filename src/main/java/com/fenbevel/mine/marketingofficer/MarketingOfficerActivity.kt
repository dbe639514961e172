/*
 * Shows a merchant hub screen that loads the merchant detail and the payment account status from
 * RevisionMineViewModel, keeps the returned permission flags in fields, and fills three
 * four-column grids and the header statistics from them. setRefreshData starts both requests; it
 * runs from initData, from pull-to-refresh and from onRestart, and the observers registered in
 * initData write each result back into the fields and views. Later clicks on grid items read those
 * fields to choose between opening a screen through ARouter and showing the rights-upgrade popup.
 * That popup's button either opens a web page or requests a parent mobile number, and its observer
 * shows a dialog that dials the number. Scrolling the page fades a second toolbar in over the
 * first.
 */
package com.fenbevel.mine.marketingofficer

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.aleyn.mvvm.base.AppManager
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.utils.SPreference
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.dialog.CallUpgradeServiceDialog
import com.fenbevel.common.dialog.PopUniversal
import com.fenbevel.common.dialog.revision.PopRevisionIdentityHint
import com.fenbevel.common.dialog.revision.PopRevisionRightsUpgrade
import com.fenbevel.common.dialog.revision.PopRevisionVtRenewHint
import com.fenbevel.common.network.entity.MineStoreToolsData
import com.fenbevel.common.network.entity.UserManagement
import com.fenbevel.common.utils.BadgeUtil
import com.fenbevel.mine.R
import com.fenbevel.mine.RevisionMineViewModel
import com.fenbevel.mine.adapter.MineEnterpriseManageAdapter
import com.fenbevel.mine.adapter.MineManageAdapter
import com.fenbevel.mine.adapter.MineStoreToolsAdapter
import com.fenbevel.mine.databinding.ActivityMarketingOfficerBinding
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.scwang.smartrefresh.header.DeliveryHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlin.math.abs

/**
 *描述：营销官中间页
 */
class MarketingOfficerActivity : BaseActivity<RevisionMineViewModel, ActivityMarketingOfficerBinding>(),
    PopRevisionRightsUpgrade.OnPopRevisionUpgradeButtonClickListener,
    OnRefreshListener, View.OnClickListener {
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at zero, so
     * the first press always shows the hint.
     */
    var exitTime = 0L
    var level: Int = 0
    /**
     * Copied once in initView from the "userIdentity" preference, which defaults to 0; a value of
     * 1 makes the upgrade popup's button open a web page instead of requesting a parent mobile.
     */
    var useridentity: Int = 0
    /**
     * 2 opens the red envelope screen, 1 opens the firstkdb variant, and any other value shows the
     * upgrade popup.
     */
    var allow_red_package = 0 //红包拓客
    /**
     * Any nonzero value adds the union card entry to the store tools grid.
     */
    var allow_union_cards = 0 //联盟卡
    var allow_turntable = 0 //幸运转盘
    var allow_case = 0 //案例服务
    var case_count = 0 //案例服务 新增
    var allow_integral_mall = 0 //积分商城服务
    var allow_purchase = 0 //物料采购
    /**
     * Only 1 opens the group message screen; any other value shows the upgrade popup.
     */
    var allow_sms = 0 //短信群发
    var allow_scan = 0 //小程序扫码
    /**
     * Master list of store tool entries; initView seeds it once, and each detail response copies
     * it into the adapter after taking out or putting back the union card entry.
     */
    val mStoreTools = ArrayList<MineStoreToolsData>()
    /**
     * Sent to the settings screen as "status"; 0 until the first detail response.
     */
    var pushStatus =0;
    val mStoreToolsAdapter: MineStoreToolsAdapter by lazy { MineStoreToolsAdapter() }
    val mEnterpriseManageAdapter: MineEnterpriseManageAdapter by lazy { MineEnterpriseManageAdapter() }
    val mManagementAdapter: MineManageAdapter by lazy { MineManageAdapter() }
    /**
     * Created on first use and reused for every later show.
     */
    var popRevisionRightsUpgrade: PopRevisionRightsUpgrade? = null
    var hintQuotation: PopUniversal? = null
    /**
     * Sent to the settings screen as "img_url"; empty until the first detail response.
     */
    var avatar = "";
    /**
     * Built once with the first mobile received; the dialog is reused for later responses.
     */
    var callUpgradeServiceDialog: CallUpgradeServiceDialog? = null
    var popRevisionVtRenewHint: PopRevisionVtRenewHint? = null
    /**
     * Forwarded to enterprise management screens; it stays null until a response brings a nonempty
     * list, and enterprise item clicks do nothing while it is null.
     */
    var user_management:ArrayList<UserManagement>? = null
    /**
     * Shown as "较前一天 <ratio>%" on both ratio labels.
     */
    var ratio:String = ""
    var ratio_type: Int = 0// 0无变化 1上升 2下降
    /**
     * The three statuses start at -2, which is not 1, so the receiving code tool opens the
     * authentication web page until the status response reports all three as 1.
     */
    var applyStatus:Int = -2
    var alipayStatus:Int = -2
    var wechatStatus:Int = -2
    /**
     * Badge drawable per merchant level; for a level with no key the lookup gives null and the
     * badge background is left as it was.
     */
    val mineBadgeMap =
        mapOf(
            1 to R.drawable.icon_badge_experience,
            2 to R.drawable.icon_badge_city_partner,
            3 to R.drawable.icon_badge_standard,
            4 to R.drawable.icon_badge_text_agency,
            5 to R.drawable.icon_badge_agency_pink,
            6 to R.drawable.icon_badge_service_provider,
            7 to R.drawable.icon_badge_service_provider,
            8 to R.drawable.icon_badge_enjoy,
            9 to R.drawable.icon_badge_text_agency,
            10 to R.drawable.icon_badge_text_agency,
        )
    /**
     * This map and the three below supply the captions of the four statistic cards; only levels 9
     * and 10 have entries, so for any other level the lookup gives null and the caption is set to
     * null text.
     */
    val mineTextFistMap =
        mapOf(
            9 to "补贴总收益", 10 to "补贴总收益"
        )
    val mineTextFistMapEnd =
        mapOf(
            9 to "门店总营业额", 10 to "门店总营业额"
        )
    val mineTextSeandMap =
        mapOf(
            9 to "今日补贴收益", 10 to "今日补贴收益"
        )
    val mineTextSeandMapEnd =
        mapOf(
            9 to "今日门店营业额", 10 to "今日门店营业额"
        )
    /**
     * Sets a transparent status bar, pads both toolbars so their content sits below it, seeds the
     * store tools, reads the stored identity, attaches the three grids, then sets up refresh and
     * the listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        // Both toolbars get the same top padding, so their content lines up when the scroll
        // listener swaps one for the other.
        mBinding.llToolsbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.llToolsbarTop.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
        // Order matters: the union card entry is later inserted at index 2, between the group
        // message entry and the receiving code entry.
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_red_packet_talk, "红包拓客"))
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_group_send_message, "短信群发"))
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_money_receiving_qrcode, "收款码"))
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_mine_material_store, "物料商城"))
        // The delegated local reads the preference when it is accessed; the field keeps that one
        // value for the life of this activity.
        var useridentity: Int by SPreference("userIdentity", 0)
        this.useridentity = useridentity
        mBinding.rvEnterpriseManage.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mEnterpriseManageAdapter
        }
        mBinding.rvStoreTools.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mStoreToolsAdapter
        }
        mBinding.rvManagement.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mManagementAdapter
        }
        initRefresh()
        initListener()
    }
    private fun initListener() {
        setScrollChangeListener() //滚动 顶部导航栏 相对应的改变
        mBinding.ivTitleMessage.setOnClickListener(this)//消息中心
        mBinding.ivTitleMessageTop.setOnClickListener(this)
        mBinding.tvMessageNum.setOnClickListener(this)
        mBinding.tvMessageNumTop.setOnClickListener(this)
        mBinding.llAgentTotalProfit.setOnClickListener(this)//总收益
        mBinding.llAgentTodayProfit.setOnClickListener(this)//今日收益
        mBinding.llStoreTotalTurnover.setOnClickListener(this)//门店总营业额
        mBinding.llStoreTodayTurnover.setOnClickListener(this)//门店今日营业额
        mBinding.ivTitleSetting.setOnClickListener(this)// 设置按钮
        mBinding.ivTitleSettingTop.setOnClickListener(this)// 设置按钮
        // Store tool clicks branch on the title text, so these strings must match the titles
        // seeded in initView.
        mStoreToolsAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mStoreToolsAdapter.data[position]
            when (data.titleName) {
                "收款码" ->{
                    // All three statuses must equal 1; any other combination, including the
                    // starting -2 values, routes to the real-name authentication web page.
                    if (applyStatus == 1 && wechatStatus == 1 && alipayStatus == 1){
                        ARouter.getInstance().build("/account/receiving/code/activity").navigation()
                    }else{
                        ARouter.getInstance().build("/web/authentication/activity")
                            .withString("web_url", "https://m.merchant-portal.example/#/pages/realNameAuthentication/index")
                            .navigation()
                    }
                }
                "物料商城" ->{
                    ARouter.getInstance().build("/revision/material/activity")
                        .navigation()
                }
                "短信群发" ->{
                    if(allow_sms ==1){
                        ARouter.getInstance().build("/group/message/activity")
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
                "红包拓客" ->{
                    if (allow_red_package == 2){
                        ARouter.getInstance().build("/red/envelope/activity")
                            .navigation()
                    }else if (allow_red_package == 1){
                        ARouter.getInstance().build("/red/envelope/firstkdb/activity")
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
            }
        }
        //企业管理
        mEnterpriseManageAdapter.setOnItemClickListener { adapter, view, position ->
            val enterpriseManageBean = mEnterpriseManageAdapter.data[position]
            // The clicked item supplies the route and its level, and the whole stored list goes
            // along as a parcelable list.
            if (user_management!= null){
                ARouter.getInstance().build(enterpriseManageBean.jump_android) // 跳转企业管理对应等级
                    .withInt("level",enterpriseManageBean.level)
                    .withParcelableArrayList("parcelable_list", user_management) // 添加 List
                    .navigation()
            }
        }
        //我的管理
        mManagementAdapter.setOnItemClickListener { adapter, view, position ->
            val mineManagementBean = mManagementAdapter.data[position]
            // Routes containing "pages" are web paths appended to the portal base URL and opened
            // in the web screen; other routes go straight to ARouter. In both cases status 1 is
            // required, and any other status shows the upgrade popup.
            if (mineManagementBean.jump_android.contains("pages")){
                if(mineManagementBean.status ==1){
                    val full_url ="https://m.merchant-portal.example/#/"+mineManagementBean.jump_android
                    ARouter.getInstance().build("/web/activity").withString("type","数据分析").withString("web_url", full_url).navigation()
                }else{
                    setPopRightsUpgrade()
                }
            }else{
                if(mineManagementBean.status ==1){
                    ARouter.getInstance().build(mineManagementBean.jump_android).navigation()
                }else{
                    setPopRightsUpgrade()
                }
            }
        }
    }
    //版本开通弹框
    private fun setPopRightsUpgrade(){
        // The popup is built on first use; the listener is set after every show, so its button
        // always reaches onButtonClick.
        if (popRevisionRightsUpgrade == null) {
            popRevisionRightsUpgrade = PopRevisionRightsUpgrade(this)
        }
        popRevisionRightsUpgrade?.showAtLocation(View(this), Gravity.CENTER, 0, 0)
        popRevisionRightsUpgrade?.setOnPopRevisionUpgradeButtonClickListener(this)
    }
    /**
     * Starts the first load, then registers observers for the status, the parent mobile and the
     * merchant detail responses.
     */
    override fun initData() {
        setRefreshData()
        viewModel.getMerchantStatus.observe(this) { resultState ->
            mBinding.refreshLayout.finishRefresh()
            resultState?.let {
                val data = it.data
                // A missing data or field keeps the status known so far.
                wechatStatus = data?.wechatStatus ?: wechatStatus
                applyStatus = data?.applyStatus ?: applyStatus
                alipayStatus = data?.alipayStatus ?: alipayStatus
            }
        }
        viewModel.getParentMobile.observe(this) { resultState ->
            resultState.data?.let {
                // The dialog keeps the mobile it was built with; only the call button below uses
                // the number from the latest response.
                if (callUpgradeServiceDialog == null) {
                    callUpgradeServiceDialog =
                        CallUpgradeServiceDialog(this, it.mobile)
                }
                callUpgradeServiceDialog?.show()
                // The listener is replaced on each response, so the button dials that response's
                // mobile and then closes the dialog.
                callUpgradeServiceDialog?.setOnClickListener(object :
                    CallUpgradeServiceDialog.OnClickListener {
                    override fun onBtnCilck() {
                        callPhone(resultState.data!!.mobile)
                        callUpgradeServiceDialog?.dismiss()
                    }
                })
            }
        }
        viewModel.getRevisionMerchantDetail.observe(this) {
            if (it != null) {
                if (it.data != null) {
                    val data = it.data
                    // Each flag is copied into its field, where the click handlers read it on
                    // later taps.
                    level = data!!.level!!
                    allow_red_package = data.allow_red_package!! //红包拓客
                    allow_union_cards = data.allow_union_cards!! //联盟卡
                    allow_turntable = data.allow_turntable!! //幸运转盘
                    allow_case = data.allow_case!! //案例服务
                    case_count = data.case_count!! //案例服务 新增
                    allow_integral_mall = data.allow_integral_mall!! //积分商城服务
                    allow_purchase = data.allow_purchase!! //物料采购
                    allow_sms = data.allow_sms!! //短信群发
                    allow_scan = data.allow_scan!! //小程序扫码
                    ratio = data.store_today_turnover_ratio!!
                    ratio_type = data.store_today_turnover_ratio_type!!
                    pushStatus = data.pushStatus!!
                    avatar = data.avatar!!
                    //联盟卡服务
                    mStoreToolsAdapter.data.clear()
                    for (element in mStoreTools) {
                        if (element.titleName.equals("联盟卡")) {
                            mStoreTools.remove(element)
                            // Leaving the loop right after the removal keeps the for loop from
                            // advancing over a list it has just changed, which would throw
                            // ConcurrentModificationException.
                            break
                        }
                    }
                    if (allow_union_cards != 0) {
                        mStoreTools.add(2, MineStoreToolsData(R.drawable.icon_union_card, "联盟卡"))
                    }
                    mStoreToolsAdapter.addData(mStoreTools)

                    // A nonempty list refills the enterprise grid and is kept for the click
                    // handler; null or an empty list hides the section.
                    if (data.user_management != null && data.user_management!!.size > 0) {
                        mEnterpriseManageAdapter.data.clear()
                        mBinding.llEnterpriseManage.visibility = View.VISIBLE
                        mEnterpriseManageAdapter.addData(data.user_management!!)
                        user_management = data.user_management!!
                    } else {
                        mBinding.llEnterpriseManage.visibility = View.GONE
                    }
                    // A nonempty list refills the management grid together with the apply count;
                    // null or an empty list hides the section.
                    if (data.my_management != null && data.my_management!!.size > 0) {
                        mBinding.llMyManage.visibility = View.VISIBLE
                        mManagementAdapter.data.clear()
                        mManagementAdapter.setApplyCount(data.apply_count)
                        mManagementAdapter.addData(data.my_management!!)
                    } else {
                        mBinding.llMyManage.visibility = View.GONE
                    }
                    // Both ratio labels get the same text. Type 1 colors them red with the rising
                    // icon, any other nonzero type colors them green with the declining icon, and
                    // 0 hides only the end row.
                    mBinding.tvUpOrDeclineEnd.text = "较前一天 " + ratio + "%"
                    mBinding.tvUpOrDeclineLeft.text = "较前一天 " + ratio + "%"
                    if (ratio_type!= 0){
                        mBinding.llUpOrDeclineEnd.visibility = View.VISIBLE
                        if (ratio_type == 1){
                            mBinding.tvUpOrDeclineEnd.setTextColor(resources.getColor(R.color.color_E71414))
                            mBinding.tvUpOrDeclineLeft.setTextColor(resources.getColor(R.color.color_E71414))
                            mBinding.ivUpOrDeclineEnd.setBackgroundResource(R.drawable.rihuanbi)
                            mBinding.ivUpOrDeclineLeft.setBackgroundResource(R.drawable.rihuanbi)
                        }else{
                            mBinding.tvUpOrDeclineEnd.setTextColor(resources.getColor(R.color.color_46A970))
                            mBinding.tvUpOrDeclineLeft.setTextColor(resources.getColor(R.color.color_46A970))
                            mBinding.ivUpOrDeclineEnd.setBackgroundResource(R.drawable.rihuanbi_decline)
                            mBinding.ivUpOrDeclineLeft.setBackgroundResource(R.drawable.rihuanbi_decline)
                        }
                    }else{
                        mBinding.llUpOrDeclineEnd.visibility = View.INVISIBLE
                    }
                    // Calling toString on a nullable value gives the text "null" when the field is
                    // null, so such a field shows as "null".
                    mBinding.tvAgentTotalProfit.text = data?.subsidy_total_profit.toString()+""
                    mBinding.tvAgentTodayProfit.text = data?.subsidy_today_profit.toString()+""
                    mBinding.tvStoreTotalTurnover.text = data?.store_total_turnover.toString()+""
                    mBinding.tvStoreTodayTurnover.text = data?.store_today_turnover.toString()+""
                    // The launcher badge count is set with any exception swallowed, so a failure
                    // here does not stop the rest of the binding.
                    try {
                        BadgeUtil.setBadgeCount(this,data?.messageWaitCount!!,R.mipmap.ic_launcher)
                    }catch (E:Exception){
                    }
                    // A positive count shows it on both message badges; zero hides both.
                    if(data?.messageWaitCount!! >0){
                        mBinding.tvMessageNum.visibility = View.VISIBLE
                        mBinding.tvMessageNumTop.visibility = View.VISIBLE
                        mBinding.tvMessageNum.text = data?.messageWaitCount.toString() +""
                        mBinding.tvMessageNumTop.text = data?.messageWaitCount.toString()+""
                    }else{
                        mBinding.tvMessageNum.visibility = View.GONE
                        mBinding.tvMessageNumTop.visibility = View.GONE
                    }
                    mBinding.tvMineUserName.text = data.merchant_name+ ""
                    mBinding.tvValidTime.text = data!!.expired_time+ ""
                    mBinding.tvMineUserType.text = data.level_name+ ""
                    val badgeRes = mineBadgeMap[data.level]
                    badgeRes?.let {
                        mBinding.ivMineUserType.setBackgroundResource(it)
                    }

                    mBinding.tvTotalHint.text = mineTextFistMap[data.level]
                    mBinding.tvTodayTotalHint.text = mineTextSeandMap[data.level]
                    mBinding.tvStoreTotalFisrt.text = mineTextFistMapEnd[data.level]
                    mBinding.tvStoreTotalSecond.text = mineTextSeandMapEnd[data.level]

                    // Coil loads the avatar asynchronously into the header image with rounded
                    // corners.
                    Coil.imageLoader(mBinding.ivMineHeadView.context).enqueue(
                        ImageRequest.Builder(mBinding.ivMineHeadView.context)
                            .data(data?.avatar)
                            .target(mBinding.ivMineHeadView)
                            .transformations(RoundedCornersTransformation())
                            .build()
                    )
                    // When label_tips is 1, a new identity popup is shown; its button reports
                    // through setLabelTips and then closes the popup.
                    if (data.label_tips == 1) {
                        val popRevisionIdentityHint = PopRevisionIdentityHint(context = this, data.avatar,data.level_name,data.merchant_name,data.label)
                        popRevisionIdentityHint.showAtLocation(View(this), Gravity.CENTER, 0, 0)
                        popRevisionIdentityHint.setOnPopRevisionIdentityButtonClickListener {
                            viewModel.setLabelTips()
                            popRevisionIdentityHint.dismiss()
                        }
                    }
                }
            }
            // This runs also when the response or its data is null, so the refresh animation stops
            // in every case.
            mBinding.refreshLayout.finishRefresh()
        }
    }
    /**
     * Routes by view id; the toolbar and its top copy share the same handlers.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_title_setting ,R.id.iv_title_setting_top-> {
                // Avatar and push status are the values of the last detail response, empty and 0
                // before any arrives.
                ARouter.getInstance().build("/seting/activity").withString("img_url",avatar).withInt("status",pushStatus).withInt("type",  1).navigation()
            }
            // type=1 opens total revenue and type=2 today's revenue in the web screen.
            R.id.ll_agent_total_profit -> {
                setTotalUrl("https://m.merchant-portal.example/#/pages/newPayMarketing/totalRevenueNew?type=1")
            }
            R.id.ll_agent_today_profit -> {
                setTotalUrl("https://m.merchant-portal.example/#/pages/newPayMarketing/totalRevenueNew?type=2")
            }
            // type 1 opens the total turnover statistics and type 2 today's turnover statistics.
            R.id.ll_store_total_turnover ->
                ARouter.getInstance().build("/revision/turnover/statistics/activity")
                    .withInt("type",1)
                    .navigation()
            R.id.ll_store_today_turnover ->
                ARouter.getInstance().build("/revision/turnover/statistics/activity")
                    .withInt("type",2)
                    .navigation()
            R.id.iv_title_message ,R.id.tv_message_num ,R.id.iv_title_message_top,R.id.tv_message_num_top->
                ARouter.getInstance().build("/revision/message/activity")
                    .navigation()
        }
    }
    // 滚动 顶部导航栏 相对应的改变
    private fun setScrollChangeListener() {
        // Below the toolbar height the top copy is shown with black at an alpha that scales with
        // the scroll: a toolbar 120 px high and scrollY 60 give alpha 255 × 0.5, about 127. At
        // scrollY 0 the later check undoes this and shows the original toolbar again; past the
        // height the top copy turns solid color_000000. A scroll equal to the height matches
        // neither branch and keeps the previous background.
        mBinding.nsvView.setOnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            val height = mBinding.llToolsbar.height
            val absScroll = abs(scrollY)
            if (absScroll < height) {
                mBinding.llToolsbar.visibility = View.INVISIBLE
                mBinding.llToolsbarTop.visibility = View.VISIBLE
                val alpha = 255 * (absScroll.toFloat() / height.toFloat())
                mBinding.llToolsbarTop.setBackgroundColor(Color.argb(alpha.toInt(), 0, 0, 0))
            }
            if (scrollY == 0) {
                mBinding.llToolsbar.visibility = View.VISIBLE
                mBinding.llToolsbarTop.visibility = View.GONE
            }
            if (absScroll > height) {
                resources?.let {
                    mBinding.llToolsbarTop.setBackgroundColor(it.getColor(R.color.color_000000))
                }
            }
        }
    }

    /**
     * Identity 1 opens the equities web page; any other identity requests the parent mobile, whose
     * observer shows the call dialog. The popup closes in both cases.
     */
    override fun onButtonClick() {
        if (useridentity==1 ){
            ARouter.getInstance().build("/web/activity").withString("type","查看权益升级").withString("web_url","https://m.merchant-portal.example/#/pages/equities/equitiesNew").navigation()
        }else {
            viewModel.getParentMobile()
        }
        popRevisionRightsUpgrade?.dismiss()
    }
    /**
     * Uses a DeliveryHeader 90 dp high, with this activity as the refresh listener.
     */
    private fun initRefresh() {
        val header = DeliveryHeader(this)
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setHeaderHeight(90f)
        mBinding.refreshLayout.setOnRefreshListener(this);
    }
    /**
     * Moves an indicator thumb across its track in proportion to the horizontal scroll of the
     * given RecyclerView.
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
                val extent = recyclerView.computeHorizontalScrollExtent()// 获取可见部分的长度
                val range = recyclerView.computeHorizontalScrollRange()// 获取全部长度
                val offset = recyclerView.computeHorizontalScrollOffset()// 获取水平滑动的偏移量
                // With a range of 1000, a visible extent of 400 and a scroll offset of 300, the
                // process is 300 / 600 = 0.5. An indicator track of 100 and a thumb of 20 then give
                // a distance of 0.5 * 80 = 40.
                val process = offset / (range - extent).toFloat()// 计算滚动的比例
                val distance = process * (mIndicatorLayout.width - mIndicatorView.width)// 滑块需要滚动的长度

                // When the content fits, range equals extent and the offset is 0, so 0 divided by
                // 0 gives NaN and the foreground shape is used.
                if (distance.isNaN()){//无除数时
                    mIndicatorLayout.setBackgroundResource(R.drawable.shape_rect_home_topic_6dp_fg)
                }else{//有除数时
                    mIndicatorLayout.setBackgroundResource(R.drawable.shape_rect_home_topic_6dp_bg)
                }
                mIndicatorView.translationX = distance
            }
        })
    }
    /**
     * Pull-to-refresh reloads both requests; each observer stops the animation when its result
     * arrives.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        setRefreshData()
    }
    /**
     * Reloads when the user returns from another activity, so flags and statistics reflect what
     * changed there.
     */
    override fun onRestart() {
        super.onRestart()
        setRefreshData()
    }
    /** 网络请求*/
    private fun setRefreshData() {
        viewModel.getRevisionMerchantDetail()
        viewModel.getMerchantStatus()
    }
    /**
     * Opens the given portal URL in the web screen with a fixed type label.
     */
    private fun setTotalUrl(url:String) {
        ARouter.getInstance().build("/web/activity")
            .withString("type","营业额or收益")
            .withString("web_url",url)
            .navigation()
    }
    // 拨号
    fun callPhone(phone: String) {
        // The lambda builds an ACTION_CALL intent, which places the call directly instead of
        // opening the dialer and needs the CALL_PHONE permission named here; the Chinese text is
        // the reason shown to the user.
        PermissionXUtil.checkPermission(this, {
            val intent = Intent()
            intent.setAction(Intent.ACTION_CALL)
            intent.setData(Uri.parse("tel:${phone}"))
            startActivity(intent)
        }, "为了方便与客服取得联系，小铺助手申请获取拨打电话权限", Manifest.permission.CALL_PHONE)
    }
    /**
     * Exits only on a second press within 2000 ms. Example: a press at 10000 shows the hint, a
     * press at 11500 (1500 later) finishes all activities and exits, while a press at 12500
     * instead shows the hint again and resets the window.
     */
    override fun onBackPressed() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            showCustomizeToast("再按一次退出")
            exitTime = System.currentTimeMillis()
        } else {
            AppManager.getAppManager().finishAllActivity()
            AppManager.getAppManager().AppExit()
            super.onBackPressed()
        }
    }
}
