/*
 * Builds the merchant "mine" page. It reads cached identity and assessment values, lays out three
 * four-column grids, and fills every section from two ViewModel answers: the merchant's payment
 * status and the revision merchant detail. lazyLoadData issues both requests, and onResume,
 * unhiding and pull-to-refresh all rerun it. The observers in initData copy each answer into
 * fields such as level and the allow_* flags, and at click time those fields decide whether a tap
 * opens a route or the rights-upgrade popup. A Handler runs a one-second countdown for the
 * assessment card from the time field, and onDestroyView ends it.
 */
package com.fenbevel.mine

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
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
import com.fenbevel.common.dialog.CallUpgradeServiceDialog
import com.fenbevel.common.dialog.PopUniversal
import com.fenbevel.common.dialog.revision.PopAssessPurchaseHint
import com.fenbevel.common.dialog.revision.PopAssessmentHint
import com.fenbevel.common.dialog.revision.PopRevisionHint
import com.fenbevel.common.dialog.revision.PopRevisionIdentityHint
import com.fenbevel.common.dialog.revision.PopRevisionRightsUpgrade
import com.fenbevel.common.dialog.revision.PopRevisionVtRenewHint
import com.fenbevel.common.network.entity.MineStoreToolsData
import com.fenbevel.common.network.entity.UserManagement
import com.fenbevel.common.utils.BadgeUtil
import com.fenbevel.mine.adapter.MineEnterpriseManageAdapter
import com.fenbevel.mine.adapter.MineManageAdapter
import com.fenbevel.mine.adapter.MineStoreToolsAdapter
import com.fenbevel.mine.databinding.FragmentRevisionMineBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.scwang.smartrefresh.header.DeliveryHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * This fragment is its own refresh listener, its own click listener for most tiles, and the button
 * listener of the rights-upgrade popup. So onRefresh, onClick and onButtonClick below are the
 * entry points those widgets call back into.
 */
class RevisionMineFragment: BaseFragment<RevisionMineViewModel,FragmentRevisionMineBinding>(),
    OnRefreshListener,View.OnClickListener, PopRevisionRightsUpgrade.OnPopRevisionUpgradeButtonClickListener {
    /**
     * Payment-setup statuses copied from the merchant-status answer. They start at -2, so until an
     * answer arrives the receiving-code tile treats the merchant as not set up and opens the
     * authentication page, because that route needs all three equal to 1.
     */
    var wechatStatus= -2
    var applyStatus= -2
    var alipayStatus= -2

    /**
     * Merchant level from the detail answer. It picks the badge and the label tables below, swaps
     * which figure goes in which header slot when it is 1, and chooses routes for the revenue
     * tiles, where 11 gets its own page.
     */
    var level: Int = 0
    /**
     * Set only when a detail answer carries a non-empty list. The enterprise grid's click handler
     * does nothing while this is still null, and otherwise passes it on to the opened route.
     */
    var user_management:ArrayList<UserManagement>?=null
    /**
     * Rights flags from the detail answer, read at click time. For red packets, the integral mall
     * and the turntable, both 1 and 2 open the feature on different routes, and any other value
     * shows the upgrade popup. SMS, union cards and purchases open only on 1.
     */
    var allow_red_package = 0
    var allow_union_cards = 0 //是否有权限使用1非0
    var allow_turntable = 0
    var allow_case = 0
    var case_count = 0
    var allow_integral_mall = 0
    var allow_purchase = 0
    var allow_sms = 0
    var allow_scan = 0
    /**
     * Day-over-day turnover change as text. The detail observer places it between fixed words and
     * a percent sign in both change labels.
     */
    var ratio = ""

    var ratio_type = 0 //1涨2跌
    /**
     * Passed with avatar and pushStatus to the settings route as extras. All three keep their last
     * detail values, so a tap before the first answer sends their initial values.
     */
    var lockPhoneStatus = 0

    var hintQuotation:PopUniversal?=null

    /**
     * Adapters are created on first use and live as long as the fragment. Detail answers clear and
     * refill their data instead of replacing the adapters.
     */
    val mEnterpriseManageAdapter by lazy { MineEnterpriseManageAdapter() }

    val mStoreToolsAdapter by lazy { MineStoreToolsAdapter() }

    val mManagementAdapter by lazy { MineManageAdapter() }
    var callUpgradeServiceDialog:CallUpgradeServiceDialog?=null

    companion object {
        fun newInstance() = RevisionMineFragment()
    }

    /**
     * Store-tool list kept across answers. It holds four base entries added in initView, plus a
     * union-card entry that each detail answer removes and, if allowed, inserts again at index 2,
     * so the list holds at most one of it.
     */
    val mStoreTools = ArrayList<MineStoreToolsData>()

    var avatar:String=""

    var pushStatus = 0

    var popAssessmentHint:PopAssessmentHint?=null

    var popAssessPurchaseHint:PopAssessPurchaseHint?=null

    var accountId:String=""

    var popRevisionRightsUpgrade:PopRevisionRightsUpgrade?=null

    var popRevisionHint:PopRevisionHint?=null

    /**
     * Chooses which dialog the parent-mobile observer shows. In this fragment the only request for
     * the parent mobile comes from onButtonClick, which sets this to true first, and nothing here
     * sets it back to false.
     */
    var isCallPhone=false
    /**
     * Cached identity from preferences. A value of 1 makes the upgrade popup's button open the
     * rights web page instead of fetching a phone number, and 3 hides the valid-time row.
     */
    var useridentity=0

    /**
     * Parsed from the cached assessment JSON. A parse failure leaves an empty map.
     */
    var assessmentMap:HashMap<String,String>?=null

    /**
     * Seconds left on the assessment, loaded from testExpiredTime. Each handler tick subtracts
     * one, and the countdown text is derived from this value.
     */
    var time: Long = 0
    var gson: Gson = Gson()

    // level -> badge icon
    val mineBadgeMap: Map<Int, Int> = mapOf(
        1 to R.drawable.icon_badge_experience,
        2 to R.drawable.icon_badge_city_partner,
        3 to R.drawable.icon_badge_standard,
        4 to R.drawable.icon_badge_text_agency,
        5 to R.drawable.icon_badge_agency_pink,
        6 to R.drawable.icon_badge_service_provider,
        7 to R.drawable.icon_badge_service_provider,
        8 to R.drawable.icon_badge_enjoy,
        11 to R.drawable.icon_badge_service_provider,
        12 to R.drawable.icon_badge_service_provider
    )
    /**
     * Label for the first header figure, by level. Only levels 1 to 8, 11 and 12 are keys; for 9
     * or 10 the lookup yields null and the TextView gets null text. Level 1 is the one key that
     * puts the store label first, matching the value swap in the detail observer.
     */
    val mineTextFistMap: Map<Int, String> = mapOf(
        1 to "门店总营业额",
        2 to "补贴总收益",
        3 to "补贴总收益",
        4 to "补贴总收益",
        5 to "补贴总收益",
        6 to "代理总收益",
        7 to "代理总收益",
        8 to "代理总收益",
        11 to "代理总收益",
        12 to "代理总收益"
    )
    /**
     * Label for the second header figure, the reverse pairing of mineTextFistMap. Level 1 gets the
     * subsidy label here, and every other key gets the store-turnover label.
     */
    val mineTextFistMapEnd: Map<Int, String> = mapOf(
        1 to "补贴总收益",
        2 to "门店总营业额",
        3 to "门店总营业额",
        4 to "门店总营业额",
        5 to "门店总营业额",
        6 to "门店总营业额",
        7 to "门店总营业额",
        8 to "门店总营业额",
        11 to "门店总营业额",
        12 to "门店总营业额"
    )

    /**
     * Same shape as mineTextFistMap but for the today figures, so the today row reads in the same
     * order as the totals row for each level.
     */
    val mineTextSeandMap: Map<Int, String> = mapOf(
        1 to "今日门店营业额",
        2 to "今日补贴收益",
        3 to "今日补贴收益",
        4 to "今日补贴收益",
        5 to "今日补贴收益",
        6 to "今日代理收益",
        7 to "今日代理收益",
        8 to "今日代理收益",
        11 to "今日代理收益",
        12 to "今日代理收益"
    )
    /**
     * Today counterpart of mineTextFistMapEnd. Together with the three maps above, it gives each
     * listed level four labels, and unlisted levels get none.
     */
    val mineTextSeandMapEnd: Map<Int, String> = mapOf(
        1 to "今日补贴收益",
        2 to "今日门店营业额",
        3 to "今日门店营业额",
        4 to "今日门店营业额",
        5 to "今日门店营业额",
        6 to "今日门店营业额",
        7 to "今日门店营业额",
        8 to "今日门店营业额",
        11 to "今日门店营业额",
        12 to "今日门店营业额"
    )


    /**
     * Runs once per created view. It pads the two toolbars under the status bar, seeds the store
     * tools, copies cached preferences and attaches the grids, and only then wires observers,
     * refresh and clicks, so those callbacks find the adapters already in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Both toolbar variants get the same top padding, so swapping between them during scroll
        // does not shift their content.
        mBinding.llToolsbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        mBinding.llToolsbarTop.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);


        // Base tool order. The union-card tile is not in it; each detail answer may insert it at
        // index 2, between the SMS and receiving-code entries.
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_red_packet_talk,"红包拓客"))
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_group_send_message,"短信群发"))
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_money_receiving_qrcode,"收款码"))
        mStoreTools.add(MineStoreToolsData(R.drawable.icon_mine_material_store,"物料商城"))

        // Each local property is delegated to SPreference with a key and a default, and its value
        // is copied into the field of the same name, which the local declaration shadows.
        var accountId:String by SPreference("account_id","")
        this.accountId = accountId
        var isAssessment:String by SPreference("isAssessment","")
        // Malformed JSON throws from Gson and falls back to an empty map.
        try {
            assessmentMap=gson.fromJson(isAssessment, object : TypeToken<HashMap<String, String>>() {}.type)
        }catch (e:Exception){
            assessmentMap= HashMap()
        }
        var useridentity:Int by SPreference("userIdentity",0)
        this.useridentity=useridentity
        // Identity 3 hides the valid-time row; other identities leave it as laid out.
        if (useridentity==3){
            mBinding.llValidTime.visibility=View.GONE
        }
        // All three grids use four columns, so six entries, for example, wrap into a row of four
        // and a row of two.
        mBinding.rvEnterpriseManage.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter =mEnterpriseManageAdapter
        }

        mBinding.rvStoreTools.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter =mStoreToolsAdapter
        }

        mBinding.rvManagement.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter =mManagementAdapter
        }

        // Observers are registered here. The requests that feed them start later, from
        // lazyLoadData on resume, unhide or refresh.
        initData()

        initRefresh()

        initListener()

    }

    /**
     * Attaches the floating view to the current activity and shows it, and its close control
     * removes it again. lazyLoadData calls this each time the page is visible, and onHiddenChanged
     * removes the view when the page is hidden.
     */
    private fun initFloating(){
        FloatingView.get().attach(activity)
        FloatingView.get().add()
        //关闭点回调
        FloatingView.get().setOnCloseOutListener {
            FloatingView.get().remove()
        }
        FloatingView.get().listener(object : MagnetViewListener {
            override fun onRemove(magnetView: FloatingMagnetView?) {
            }

            override fun onClick(magnetView: FloatingMagnetView?) {
            }
        })
    }

    /**
     * Shared reload for onResume, unhiding and pull-to-refresh. While visible it shows the
     * floating view, then asks for the payment status and the merchant detail, whose observers in
     * initData update the page.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (!isHidden){initFloating()}
        viewModel.getMerchantStatus()
        viewModel.getRevisionMerchantDetail()

    }

    /**
     * Drives the assessment countdown with message code 1000. Each handled message lowers time by
     * one and, unless time has gone negative, queues the next message a second later. Other codes
     * are only logged.
     */
    private val handler:Handler =@SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // The try covers the whole tick, so a failure while writing to the binding is
                // printed and ends the chain, because the next message is never queued.
                1000 -> try {
                    time--
                    val second: Long = time % 60
                    // Splits the remaining seconds. With time 90061: 90061 % 60 = 1 second, (90061
                    // % 3600) / 60 = 61 / 60 = 1 minute, (90061 % 86400) / 3600 = 3661 / 3600 = 1
                    // hour, and 90061 / 3600 / 24 = 25 / 24 = 1 day.
                    val minute = time % 3600 / 60
                    val hour = time % 86400 / 3600
                    val day = (time / 3600) / 24
                    mBinding.tvMineCountdown.text ="剩余${day}天${hour}小时${minute}分${second}秒"
                    // The check comes after the decrement and the text update. So the tick that
                    // takes time from 0 to -1 first writes a negative reading, then replaces it
                    // with the failure text and queues nothing further.
                    if (time<0){
                        removeCallbacksAndMessages(null)
                        mBinding.tvMineCountdown.text ="考核失败，目标未完成"
                        mBinding.tvTaskReward.setTextColor(resources.getColor(R.color.color_C44141))
                        mBinding.tvTaskReward.text ="任务失败，无法获得奖励："
                        mBinding.ivHintPoint.visibility=View.VISIBLE
                    }else{
                        // Each tick schedules only the next one, so one chain gives one decrement
                        // per second. Anything that starts another chain has to clear the queue
                        // first, as the detail observer does.
                        sendEmptyMessageDelayed(1000, 1000)
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                else -> Log.d("TAG","handler else")
            }
        }
    }
    /**
     * Registers one observer per ViewModel LiveData, with the fragment as owner. They run on every
     * answer, including each repeated lazyLoadData, so most branches below set a view both ways
     * rather than rely on its previous state.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun initData() {
        with(viewModel){
            // Ignores answers without data. The flag decides between a popup with its own call
            // button and the reusable upgrade-service dialog; both lead to callPhone with the
            // returned mobile.
            getParentMobile.observe(this@RevisionMineFragment) {
                if (it.data != null) {
                    if (!isCallPhone) {
                        PopRevisionVtRenewHint(activity, it.data!!.mobile).apply {
                            showAtLocation(View(this@RevisionMineFragment.activity), Gravity.CENTER,0,0)
                            setOnPopRevisionVtRenewClickListener {
                                callPhone(it.data!!.mobile)
                                dismiss()
                            }
                        }
                    } else {
                        // The dialog is built once and reused. Its click listener is set again on
                        // each answer, so a tap dials the mobile from the latest answer.
                        if (callUpgradeServiceDialog == null) {
                            callUpgradeServiceDialog = CallUpgradeServiceDialog(context!!, it.data!!.mobile)
                        }
                        callUpgradeServiceDialog?.show()
                        callUpgradeServiceDialog?.setOnClickListener(object : CallUpgradeServiceDialog.OnClickListener {
                            override fun onBtnCilck() {
                                callPhone(it.data!!.mobile)
                            }
                        })
                    }

                }
            }

            // Ends the pull-to-refresh animation, then copies each status, keeping the current
            // value for any field the answer leaves null. A null answer changes nothing.
            getMerchantStatus.observe(this@RevisionMineFragment){
                mBinding.refreshLayout.finishRefresh()
                if (it != null) {
                    wechatStatus=it.data?.wechatStatus ?: wechatStatus
                    applyStatus=it.data?.applyStatus ?: applyStatus
                    alipayStatus=it.data?.alipayStatus ?: alipayStatus
                }
            }

            // Main page update. It skips everything when the answer or its data is null, but still
            // ends the refresh at the bottom. It copies the rights flags and profile fields first,
            // because the click handlers and the sections below read those fields.
            getRevisionMerchantDetail.observe(this@RevisionMineFragment){
                if(it != null&&it.data!=null) {
                    level=it.data?.level!!
                    allow_red_package=it.data?.allow_red_package!!
                    allow_union_cards=it.data?.allow_union_cards!!
                    allow_turntable=it.data?.allow_turntable!!
                    allow_case=it.data?.allow_case!!
                    case_count=it.data?.case_count!!
                    allow_integral_mall=it.data?.allow_integral_mall!!
                    allow_purchase=it.data?.allow_purchase!!
                    allow_sms=it.data?.allow_sms!!
                    allow_scan=it.data?.allow_scan!!
                    ratio = it.data?.store_today_turnover_ratio!!

                    ratio_type=it.data?.store_today_turnover_ratio_type!!
                    pushStatus=it.data?.pushStatus!!
                    lockPhoneStatus=it.data?.lockPhoneStatus!!
                    avatar=it.data?.avatar!!

                    // Rebuilds the tools grid from mStoreTools on every answer: clear the adapter,
                    // drop any earlier union-card entry, insert it again only if allowed, then add
                    // the whole list.
                    mStoreToolsAdapter.data.clear()
                    // Returning to the out label right after the removal leaves forEach at once.
                    // The loop therefore does not keep stepping through the list it just changed,
                    // and only the first match is removed.
                    run out@{
                        mStoreTools.forEach {
                            if (it.titleName=="联盟卡"){
                                mStoreTools.remove(it)
                                return@out
                            }
                        }
                    }
                    // Any non-zero flag shows the tile, but opening it still needs the flag to be
                    // 1 in the click handler. With the four base entries, the order becomes red
                    // packet, SMS, union card, receiving code, material store.
                    if (allow_union_cards!=0){
                        mStoreTools.add(2,MineStoreToolsData(R.drawable.icon_union_card,"联盟卡"))
                    }
                    mStoreToolsAdapter.addData(mStoreTools)

                    // The marketing block is only made visible here, never hidden. With at least
                    // the four base entries, it is shown after any detail answer that has data.
                    if (mStoreToolsAdapter.data.size >0 ){
                        mBinding.llMarktingInfo.visibility=View.VISIBLE
                    }

                    // Decides the assessment card. It is hidden without test data or with status
                    // 2. Any other status shows it, loads time, and fills the rings and targets;
                    // status 1 then starts the countdown, status 3 shows the failure text, and
                    // other statuses show neither.
                    val mTestData = it.data?.test_data
                    // Only status 1 counts down: a running countdown stops on every new answer.
                    handler.removeCallbacksAndMessages(null)
                    when {
                        mTestData == null -> {
                            mBinding.clAssessment.visibility=View.GONE
                        }
                        mTestData.status==2 -> {
                            mBinding.clAssessment.visibility=View.GONE
                        }
                        else -> {
                            mBinding.clAssessment.visibility=View.VISIBLE
                            // Stored before the status check, so status 1 counts down from this
                            // value, while other statuses only keep it.
                            time = mTestData.testExpiredTime
                            mBinding.tvTheGoalNumSettle.text = "剩余" + mTestData.purchase.taskEstimate + "待结算"
                            mBinding.tvTheGoalNumSettle.visibility = View.VISIBLE

                            // Writes the first reading at once, because the handler's first tick
                            // comes a second later and shows time already lowered by one.
                            if (mTestData.status == 1) {

                                val second: Long = time % 60
                                val minute = time % 3600 / 60
                                val hour = time % 86400 / 3600
                                val day = (time / 3600) / 24
                                mBinding.tvMineCountdown?.text = "剩余${day}天${hour}小时${minute}分${second}秒"

                                // Clear pending ticks before scheduling a new one. Detail loads
                                // repeat on refresh, resume and unhide, and each one runs a single
                                // countdown, so it never drops several seconds per real second.
                                handler.removeCallbacksAndMessages(null)
                                handler.sendEmptyMessageDelayed(1000, 1000)
                            }else if (mTestData.status == 3){
                                // Same failure presentation the handler applies when a running
                                // countdown passes zero.
                                mBinding.tvMineCountdown.text ="考核失败，目标未完成"
                                mBinding.tvTaskReward.setTextColor(resources.getColor(R.color.color_C44141))
                                mBinding.tvTaskReward.text ="任务失败，无法获得奖励："
                                mBinding.ivHintPoint.visibility=View.VISIBLE
                            }

                            // Each ring takes its task progress as a float. The three rings cover
                            // standard activations, business volume and the purchase target.
                            mBinding.roundProgressbar.setProgress(mTestData.standard.taskProgress.toFloat())
                            mBinding.roundProgressbarBusinessVolume.setProgress(mTestData.account.taskProgress.toFloat())
                            mBinding.roundProgressbarTheGoal.setProgress(mTestData.purchase.taskProgress.toFloat())

                            // Labels combine fixed text with the target and done values. For
                            // example, a target of 5 with 3 done shows a target of 5 stores and 3
                            // activated. Money values get a yuan-sign prefix.
                            mBinding.tvStandardEditionMerchant.text = "激活标准版\n目标" + mTestData.standard.taskFlag + "家"
                            mBinding.tvStandardEditionNum.text = "已激活" + mTestData.standard.taskDone + "家"

                            mBinding.tvBusinessVolume.text = "业务额\n目标" + mTestData.account.taskFlag
                            mBinding.tvBusinessVolumeNum.text = "完成¥"+mTestData.account.taskDone

                            mBinding.tvTheGoal.text = "采购总金额\n目标" + mTestData.purchase.taskFlag
                            mBinding.tvTheGoalNum.text = "完成¥"+mTestData.purchase.taskDone
                            mBinding.tvStandardEarnings.text = "¥"+mTestData.serviceSubsidy
                            mBinding.tvBusinessVolumeEarnings.text = "¥"+mTestData.purchaseSubsidy
                            mBinding.tvBusinessEstimateVolume.text = "¥"+mTestData.estimateSubsidy
                        }
                    }

                    // Enterprise section. It is shown and refilled only for a non-empty list,
                    // which is also stored for the click handler. Null or empty hides it and
                    // leaves the adapter and user_management as they were.
                    if (it.data!!.user_management!=null){
                        if (it.data!!.user_management!!.size>0){
                            mEnterpriseManageAdapter.data.clear()
                            mBinding.llEnterpriseManage.visibility=View.VISIBLE
                            mEnterpriseManageAdapter.addData(it.data?.user_management!!)
                            user_management=it.data?.user_management!!
                        }else{
                            mBinding.llEnterpriseManage.visibility=View.GONE
                        }
                     }else{
                        mBinding.llEnterpriseManage.visibility=View.GONE
                     }

                    // My-management section follows the same show-or-hide rule as the enterprise
                    // section, and also passes apply_count to its adapter.
                    if (it.data!!.my_management!=null){
                        if (it.data!!.my_management!!.size>0){
                            mBinding.llMyManage.visibility=View.VISIBLE
                            mManagementAdapter.data.clear()
                            mManagementAdapter.setApplyCount(it.data!!.apply_count)
                            mManagementAdapter.addData(it.data?.my_management!!)
                        }else{
                            mBinding.llMyManage.visibility=View.GONE
                        }
                    }else{
                        mBinding.llMyManage.visibility=View.GONE
                    }

                    // Each order-state badge shows its count only above zero; zero or less hides
                    // it instead of showing 0.
                    if (it.data!!.wait_paid>0){
                        mBinding.tvOrderPrePaymentFirstNum.visibility=View.VISIBLE
                        mBinding.tvOrderPrePaymentFirstNum.text=it.data!!.wait_paid.toString()
                    }else{
                        mBinding.tvOrderPrePaymentFirstNum.visibility=View.GONE
                    }
                    if (it.data!!.wait_deliver>0){
                        mBinding.tvOrderPrePaymentSecondNum.visibility=View.VISIBLE
                        mBinding.tvOrderPrePaymentSecondNum.text=it.data!!.wait_deliver.toString()
                    }else{
                        mBinding.tvOrderPrePaymentSecondNum.visibility=View.GONE
                    }
                    if (it.data!!.wait_receiving>0){
                        mBinding.tvOrderPrePaymentThridNum.visibility=View.VISIBLE
                        mBinding.tvOrderPrePaymentThridNum.text=it.data!!.wait_receiving.toString()
                    }else{
                        mBinding.tvOrderPrePaymentThridNum.visibility=View.GONE
                    }
                    if (it.data!!.after_sale>0){
                        mBinding.tvOrderPrePaymentFourthNum.visibility=View.VISIBLE
                        mBinding.tvOrderPrePaymentFourthNum.text=it.data!!.after_sale.toString()
                    }else{
                        mBinding.tvOrderPrePaymentFourthNum.visibility=View.GONE
                    }

                    // Both change labels get the same text and, below, the same colour and arrow.
                    // Only which container is shown depends on level.
                    mBinding.tvUpOrDeclineEnd.text="较前一天 ${ratio}%"
                    mBinding.tvUpOrDeclineLeft.text="较前一天 ${ratio}%"

                    // Merchants other than level 1 use the end container. ratio_type 0 makes it
                    // INVISIBLE so it keeps its space, 1 uses red with the rising icon, and any
                    // other non-zero value uses green with the falling icon.
                    if (level!=1){
                        if (ratio_type!=0){
                            mBinding.llUpOrDeclineEnd.visibility=View.VISIBLE
                            if (ratio_type==1){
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
                            mBinding.llUpOrDeclineEnd.visibility=View.INVISIBLE
                        }
                        // Value source by level: 12 and 6 to 8 show agent profit; 9 to 11 and any
                        // other level except 1 show subsidy profit. Store turnover always fills
                        // the second pair.
                        if (level==12){
                            mBinding.tvAgentTotalProfit.text = "${it.data?.agent_total_profit}"
                            mBinding.tvAgentTodayProfit.text = "${it.data?.agent_today_profit}"
                            mBinding.tvStoreTotalTurnover.text = "${it.data?.store_total_turnover}"
                            mBinding.tvStoreTodayTurnover.text = "${it.data?.store_today_turnover}"
                        }else if (level>8){
                           mBinding.tvAgentTotalProfit.text = "${it.data?.subsidy_total_profit}"
                           mBinding.tvAgentTodayProfit.text = "${it.data?.subsidy_today_profit}"
                           mBinding.tvStoreTotalTurnover.text = "${it.data?.store_total_turnover}"
                           mBinding.tvStoreTodayTurnover.text = "${it.data?.store_today_turnover}"
                        }else if(level>5){
                            mBinding.tvAgentTotalProfit.text = "${it.data?.agent_total_profit}"
                            mBinding.tvAgentTodayProfit.text = "${it.data?.agent_today_profit}"
                            mBinding.tvStoreTotalTurnover.text = "${it.data?.store_total_turnover}"
                            mBinding.tvStoreTodayTurnover.text = "${it.data?.store_today_turnover}"
                        }else{
                            mBinding.tvAgentTotalProfit.text = "${it.data?.subsidy_total_profit}"
                            mBinding.tvAgentTodayProfit.text = "${it.data?.subsidy_today_profit}"
                            mBinding.tvStoreTotalTurnover.text = "${it.data?.store_total_turnover}"
                            mBinding.tvStoreTodayTurnover.text = "${it.data?.store_today_turnover}"
                        }
                    }else{
                        // Level 1 uses the left container with the same colour rule, and the
                        // figures swap places. The views named for store turnover carry subsidy
                        // profit and those named for agent profit carry store turnover, matching
                        // the level-1 labels.
                        if (ratio_type!=0){
                            mBinding.llUpOrDeclineLeft.visibility=View.VISIBLE
                            if (ratio_type==1){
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
                            mBinding.llUpOrDeclineLeft.visibility=View.INVISIBLE
                        }
                        mBinding.tvStoreTotalTurnover.text = "${it.data?.subsidy_total_profit}"
                        mBinding.tvStoreTodayTurnover.text = "${it.data?.subsidy_today_profit}"
                        mBinding.tvAgentTotalProfit.text = "${it.data?.store_total_turnover}"
                        mBinding.tvAgentTodayProfit.text = "${it.data?.store_today_turnover}"
                    }

                    // The launcher badge call has its own try, so a failure there does not stop
                    // the rest of this update.
                    try {
                        BadgeUtil.setBadgeCount(context, it.data!!.messageWaitCount, R.mipmap.ic_launcher)
                    }catch (e:Exception){}

                    // A message count above zero shows on both toolbar variants, so whichever one
                    // is visible after scrolling carries it.
                    if (it.data!!.messageWaitCount>0){
                        mBinding.tvMessageNum.visibility=View.VISIBLE
                        mBinding.tvMessageNumTop.visibility=View.VISIBLE
                        mBinding.tvMessageNum.text=it.data?.messageWaitCount.toString()
                        mBinding.tvMessageNumTop.text=it.data?.messageWaitCount.toString()

                    }else{
                        mBinding.tvMessageNum.visibility=View.GONE
                        mBinding.tvMessageNumTop.visibility=View.GONE
                    }

                    // Calling toString on a null value gives the text "null" rather than an empty
                    // field.
                    mBinding.tvMineUserName.text=it.data?.merchant_name.toString()
                    mBinding.tvValidTime.text=it.data?.expired_time.toString()
                    mBinding.tvMineUserType.text=it.data?.level_name.toString() //用户身份
                    // Levels missing from the badge map, such as 9 or 10, skip the call and keep
                    // whatever background the view already had.
                    mineBadgeMap[it.data!!.level]?.let { badgeRes -> mBinding.ivMineUserType.setBackgroundResource(badgeRes) }

                    mBinding.tvTotalHint.text=mineTextFistMap[it.data!!.level]
                    mBinding.tvTodayTotalHint.text=mineTextSeandMap[it.data!!.level]
                    mBinding.tvStoreTotalFisrt.text=mineTextFistMapEnd[it.data!!.level]
                    mBinding.tvStoreTotalSecond.text=mineTextSeandMapEnd[it.data!!.level]

                    // Loads the avatar into the head view through Coil's load extension, with a
                    // RoundedCornersTransformation built with its default arguments.
                    mBinding.ivMineHeadView.load(it.data?.avatar){
                        transformations(RoundedCornersTransformation())
                    }

                    // The identity popup appears for each answer whose label_tips is 1. Its button
                    // calls setLabelTips before closing, and later answers decide whether it shows
                    // again.
                    if (it.data!!.label_tips==1){
                        PopRevisionIdentityHint(activity, it.data!!.avatar,
                            it.data!!.level_name,it.data!!.merchant_name,
                            it.data!!.label).apply {
                            showAtLocation(View(context), Gravity.CENTER,0,0)
                            setOnPopRevisionIdentityButtonClickListener {
                                viewModel.setLabelTips()
                                dismiss()
                            }
                        }
                    }

                }
                // Sits outside the null check, so the refresh indicator stops even when the answer
                // has no data.
                mBinding.refreshLayout.finishRefresh()
            }

        }
    }

    /**
     * Links a horizontally scrolling list to an indicator view. On each scroll, the indicator's
     * translationX is set from the fraction of the scrollable distance already scrolled.
     */
    private fun initTypeRecyclerView(rvPremiumOffer:RecyclerView,mIndicatorLayout:RelativeLayout,mIndicatorView:View){
        rvPremiumOffer.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // move the indicator along with the horizontal scroll position
                val range = recyclerView.computeHorizontalScrollRange()
                val extent = recyclerView.computeHorizontalScrollExtent()
                val offset = recyclerView.computeHorizontalScrollOffset()
                // Scrollable distance is the content range minus the visible extent. Zero or less
                // means the list fits, so the indicator stays put and no division by zero occurs.
                val scrollable = range - extent
                if (scrollable > 0) {
                    val proportion = offset.toFloat() / scrollable
                    // Example: range 1000, extent 400 and offset 300 give 300 / 600 = 0.5. With a
                    // 100 px track and a 40 px indicator, the indicator moves 30 px.
                    mIndicatorView.translationX = (mIndicatorLayout.width - mIndicatorView.width) * proportion
                }
            }
        })
    }

    /**
     * Wires scroll fading and all clicks. Most views route to onClick, while the two settings
     * icons open the settings route directly. Each of the three grids gets an item listener that
     * checks the network first.
     */
    private fun initListener(){
        setScrollChangeListener()
        with(mBinding){
            tvViewAll.setOnClickListener(this@RevisionMineFragment)
            llMineAwaitPayment.setOnClickListener(this@RevisionMineFragment)
            llMineAwaitDeliverGoods.setOnClickListener(this@RevisionMineFragment)
            llMineAwaitTakeGoods.setOnClickListener(this@RevisionMineFragment)
            llMineAfterSale.setOnClickListener(this@RevisionMineFragment)
            llMineRedPacketTalk.setOnClickListener(this@RevisionMineFragment)
            llMineGroupSendMessage.setOnClickListener(this@RevisionMineFragment)
            llMineUnionCard.setOnClickListener(this@RevisionMineFragment)
            llMineMoneyReceivingQrcode.setOnClickListener(this@RevisionMineFragment)
            llMineIntegralStore.setOnClickListener(this@RevisionMineFragment)
            llMineDrainageFlywheel.setOnClickListener(this@RevisionMineFragment)
            llMineIntelligentMarketingProgram.setOnClickListener(this@RevisionMineFragment)
            llAgentTotalProfit.setOnClickListener(this@RevisionMineFragment)
            llAgentTodayProfit.setOnClickListener(this@RevisionMineFragment)
            llStoreTotalTurnover.setOnClickListener(this@RevisionMineFragment)
            llStoreTodayTurnover.setOnClickListener(this@RevisionMineFragment)

            // Both settings icons, one per toolbar variant, send the same extras: avatar, push
            // status and lock status from the last detail answer.
            ivTitleSetting.setOnClickListener {
                ARouter.getInstance()
                    .build("/seting/activity")
                    .withString("img_url",avatar)
                    .withInt("status",pushStatus)
                    .withInt("lockstatus",lockPhoneStatus)
                    .navigation()
            }
            ivTitleSettingTop.setOnClickListener {
                ARouter.getInstance()
                    .build("/seting/activity")
                    .withString("img_url",avatar)
                    .withInt("status",pushStatus)
                    .withInt("lockstatus",lockPhoneStatus)
                    .navigation()
            }
            ivTitleMessage.setOnClickListener(this@RevisionMineFragment)
            ivTitleMessageTop.setOnClickListener(this@RevisionMineFragment)
            tvMessageNum.setOnClickListener(this@RevisionMineFragment)
            tvMessageNumTop.setOnClickListener(this@RevisionMineFragment)

            llMineMaterialStore.setOnClickListener(this@RevisionMineFragment)
            llMerchantRewards.setOnClickListener(this@RevisionMineFragment)
            llAgentRewards.setOnClickListener(this@RevisionMineFragment)
            llEstimateAgentRewards.setOnClickListener(this@RevisionMineFragment)
            clStandardEditionMerchant.setOnClickListener(this@RevisionMineFragment)
            clBusinessVolume.setOnClickListener(this@RevisionMineFragment)
            clTheGoal.setOnClickListener(this@RevisionMineFragment)
            ivGth.setOnClickListener(this@RevisionMineFragment)
            llToolsbar.setOnClickListener(this@RevisionMineFragment)
            llToolsbarTop.setOnClickListener(this@RevisionMineFragment)
        }
        // Tips entries show the assessment hint popup, which is built once and not shown again
        // while it is already showing. Other entries open their jump_android route with their
        // level and the enterprise list. Taps before a list has been stored do nothing.
        mEnterpriseManageAdapter.setOnItemClickListener{_, _, position ->
            if (viewModel.isNetworkConnected(context)){
                val data = mEnterpriseManageAdapter.data[position]
                if (user_management !=null){
                    if (data.isTips){
                        if (popAssessmentHint==null){
                            popAssessmentHint=PopAssessmentHint(requireActivity())
                        }
                        if (popAssessmentHint?.isShowing == false) {
                            popAssessmentHint?.showAtLocation(View(context), Gravity.CENTER,0,0)
                        }
                        popAssessmentHint?.setOnPopRevisionButtonClickListener {
                            popAssessmentHint?.dismiss()
                        }
                    }else{
                        ARouter.getInstance()
                            .build(data.jump_android)
                            .withInt("level",data.level)
                            .withParcelableArrayList("parcelable_list",user_management)
                            .navigation()
                    }
                }
            }else{
                showCustomizeToast("无网络连接，请检查网络再试")
            }
        }

        // Dispatches on the tile title, so these titles must match the strings in mStoreTools
        // exactly. A title with no branch does nothing.
        mStoreToolsAdapter.setOnItemClickListener{_, _, position ->
            if (viewModel.isNetworkConnected(context)) {
                val data = mStoreToolsAdapter.data[position]
                when(data.titleName){
                    "红包拓客"->{
                        // Behaviour records are written only when a route opens, not when the
                        // upgrade popup appears.
                        if (allow_red_package==2){
                            viewModel.writeBusinessBehaviorRecord(11, 1)
                            ARouter.getInstance().build("/red/envelope/activity").navigation()
                        } else if (allow_red_package==1){
                            viewModel.writeBusinessBehaviorRecord(11, 1)
                            if (level == 1 || level == 2 || level == 9 || level == 10 || level == 11) {
                                ARouter.getInstance().build("/red/envelope/firstkdb/activity").navigation()
                            } else {
                                ARouter.getInstance().build("/red/envelope/firstkdb/activity").navigation()
                            }
                        }else{
                            setPopRightsUpgrade()
                        }
                    }
                    "短信群发"->{
                        if (allow_sms==1){
                            viewModel.writeBusinessBehaviorRecord(11, 1)
                            ARouter.getInstance().build("/group/message/activity").navigation()
                        }else{
                            setPopRightsUpgrade()
                        }
                    }
                    "收款码"->{
                        // All three statuses must equal 1. Any other combination, including the
                        // initial -2, opens the authentication web page.
                        if (applyStatus == 1 && wechatStatus == 1 && alipayStatus == 1) {
                            ARouter.getInstance().build("/account/receiving/code/activity").navigation()
                        }else{
                            ARouter.getInstance().build("/web/authentication/activity")
                                .withString("web_url","https://m.shop.example/#/pages/realNameAuthentication/index")
                                .navigation()
                        }
                    }
                    "物料商城"-> {
                        ARouter.getInstance().build("/revision/material/activity").navigation()
                    }
                    "推广官"->{
                        ARouter.getInstance().build("/minemarketing/officer/activity").navigation()
                    }
                    "联盟卡"->{
                        // The tile is shown for any non-zero flag but opens only for 1; other
                        // non-zero values show the upgrade popup.
                        if (allow_union_cards==1){
                            ARouter.getInstance().build("/web/activity")
                                .withString("type","联盟卡")
                                .withString("web_url","https://m.shop.example/#/pages/unionCard/index")
                                .navigation()
                        }else{
                            setPopRightsUpgrade()
                        }
                    }
                }
            }else{
                showCustomizeToast("无网络连接，请检查网络再试")
            }
        }

        // A jump_android containing "pages" is treated as a web path, appended to the shop base
        // address and opened in the web route. Anything else is used as a router path. Both cases
        // need status 1; otherwise the upgrade popup shows.
        mManagementAdapter.setOnItemClickListener{_, _, position ->
            if (viewModel.isNetworkConnected(context)){
                val data = mManagementAdapter.data[position]
                if (data.jump_android.contains("pages")){
                    if (data.status==1){
                        val url="https://m.shop.example/#/"+data.jump_android
                        ARouter.getInstance()
                            .build("/web/activity")
                            .withString("type","数据分析")
                            .withString("web_url",url)
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }else{
                    if (data.status==1){
                        ARouter.getInstance()
                            .build(data.jump_android)
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
            }else{
                showCustomizeToast("无网络连接，请检查网络再试")
            }
        }
    }

    /**
     * Sets the delivery-style header with a height of 90 and makes this fragment the refresh
     * listener. The observers end the refresh, not this method.
     */
    private fun initRefresh(){
        val header = DeliveryHeader(activity)
        mBinding.refreshLayout.setRefreshHeader(header)
        mBinding.refreshLayout.setHeaderHeight(90f)
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    /**
     * A pull reruns the same load as resume. The merchant-status and detail observers both call
     * finishRefresh.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        lazyLoadData()
    }

    /**
     * nsv滑动监听
     */
    private fun setScrollChangeListener(){
        // Fades in the overlay toolbar while the scroll stays within one toolbar height, hides it
        // again at the top, and makes it opaque beyond that height.
        mBinding.nsvView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY,
                                                                                 _, _ ->
            val height = mBinding.llToolsbar.height //获取toolbar的高度
            val absScrollY = Math.abs(scrollY)
            when {
                // Within the first toolbar height, the overlay's black background alpha follows
                // the scroll. Example: height 200 and scrollY 50 give 0.25, so alpha 63 of 255.
                // This branch needs height above zero, so the division is never by zero. A scroll
                // exactly equal to the height matches no case and keeps the last colour.
                absScrollY < height -> {
                    mBinding.llToolsbar.visibility=View.INVISIBLE
                    mBinding.llToolsbarTop.visibility=View.VISIBLE

                    val alpha: Float = absScrollY.toFloat() / height
                    val colorAlpha = (alpha * 255).toInt()
                    mBinding.llToolsbarTop.setBackgroundColor(Color.argb(colorAlpha, 0, 0, 0))
                }
            }
            // Back at the top, the original toolbar returns and the overlay is removed from
            // layout.
            if (scrollY == 0){
                mBinding.llToolsbar.visibility=View.VISIBLE
                mBinding.llToolsbarTop.visibility=View.GONE
            }
            // Past one toolbar height, the overlay gets the solid colour resource. This is skipped
            // while the fragment has no context.
            if (absScrollY>height){
                val resources = context?.resources
                if (resources != null) {
                    val color = resources.getColor(R.color.color_000000)
                    mBinding.llToolsbarTop.setBackgroundColor(color)
                }
            }
        })
    }

    /**
     * Every tap first needs a connection; otherwise only a toast shows. Views whose id has no
     * branch do nothing.
     */
    override fun onClick(view: View?) {
        if (viewModel.isNetworkConnected(context)) {
            when (view?.id) {
                // The four message views, two per toolbar variant, all open the message route.
                R.id.iv_title_message, R.id.tv_message_num, R.id.iv_title_message_top, R.id.tv_message_num_top -> {
                    ARouter.getInstance()
                        .build("/coupon/author/message/Activity")
                        .navigation()
                }
                R.id.ll_mine_material_store -> {
                    ARouter.getInstance().build("/revision/material/activity").navigation()
                }
                // Level 1 swaps the routes of the revenue tiles. Agent-profit tiles open native
                // turnover statistics for level 1 and a web revenue page otherwise, while
                // store-turnover tiles do the reverse. Level 11 gets its own web revenue page.
                // Type 1 goes with the total tiles and type 2 with the today tiles.
                R.id.ll_agent_total_profit -> {
                    if (level!=1){
                        val url = if (level == 11) {
                            "https://m.shop.example/#/pages/newPayMarketing/totalRevenueNew?type=1"
                        } else{
                            "https://m.shop.example/#/pages/newPayMarketing/totalRevenue?type=1"
                        }
                        setTotalUrl(url)
                    }else{
                        ARouter.getInstance()
                            .build("/revision/turnover/statistics/activity")
                            .withInt("type",1)
                            .navigation()
                    }
                }
                R.id.ll_agent_today_profit -> {
                    if (level!=1){
                        val url = if (level == 11) {
                            "https://m.shop.example/#/pages/newPayMarketing/totalRevenueNew?type=2"
                        } else{
                            "https://m.shop.example/#/pages/newPayMarketing/totalRevenue?type=2"
                        }
                        setTotalUrl(url)

                    }else{
                        ARouter.getInstance()
                            .build("/revision/turnover/statistics/activity")
                            .withInt("type",2)
                            .navigation()
                    }
                }
                R.id.ll_store_total_turnover -> {
                    if (level!=1){
                        ARouter.getInstance()
                            .build("/revision/turnover/statistics/activity")
                            .withInt("type",1)
                            .navigation()
                    }else{
                        setTotalUrl("https://m.shop.example/#/pages/newPayMarketing/totalRevenue?type=1")
                    }
                }
                R.id.ll_store_today_turnover -> {
                    if (level!=1){
                        ARouter.getInstance()
                            .build("/revision/turnover/statistics/activity")
                            .withInt("type",2)
                            .navigation()
                    }else{
                        setTotalUrl("https://m.shop.example/#/pages/newPayMarketing/totalRevenue?type=2")
                    }
                }
                // Order tiles need allow_purchase 1. The order_type extra is 1 to 3 for the three
                // order states and 0 for view-all, while after-sale uses its own route.
                R.id.ll_mine_await_payment -> {
                    if (allow_purchase==1){
                        ARouter.getInstance()
                            .build("/order//activity")
                            .withInt("order_type", 1)
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
                R.id.ll_mine_await_deliver_goods -> {
                    if (allow_purchase==1){
                        ARouter.getInstance()
                            .build("/order//activity")
                            .withInt("order_type", 2)
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
                R.id.ll_mine_await_take_goods -> {
                    if (allow_purchase==1){
                        ARouter.getInstance()
                            .build("/order//activity")
                            .withInt("order_type", 3)
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
                R.id.ll_mine_after_sale -> {
                    if (allow_purchase==1){
                        ARouter.getInstance()
                            .build("/after/sale/activity")
                            .withInt("order_type", 3)
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
                R.id.tv_view_all -> {
                    if (allow_purchase == 1) {
                        ARouter.getInstance().build("/order//activity").withInt("order_type", 0)
                            .navigation()
                    } else {
                        setPopRightsUpgrade()
                    }
                }
                // Value 2 opens one integral-mall page and 1 another, both after recording
                // behaviour code 10; other values get the upgrade popup.
                R.id.ll_mine_integral_store -> {
                    if (allow_integral_mall==2){
                        viewModel.writeBusinessBehaviorRecord(10, 1)
                        ARouter.getInstance().build("/web/activity")
                            .withString("type", "积分商城")
                            .withString("web_url", "https://m.shop.example/#/pages/integral/store/store")
                            .navigation()
                    }else if (allow_integral_mall==1){
                        viewModel.writeBusinessBehaviorRecord(10, 1)
                        ARouter.getInstance().build("/web/activity")
                            .withString("type", "积分商城")
                            .withString("web_url", "https://m.shop.example/#/pages/integral/enter/enter_copy")
                            .navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
                // Values 1 and 2 open different drainage routes, each after recording behaviour
                // code 11.
                R.id.ll_mine_drainage_flywheel -> {
                    if (allow_turntable==1){
                        viewModel.writeBusinessBehaviorRecord(11, 1)
                        ARouter.getInstance().build("/drainage/open/activity").navigation()
                    }else if (allow_turntable==2){
                        viewModel.writeBusinessBehaviorRecord(11, 1)
                        ARouter.getInstance().build("/drainage/activity").navigation()
                    }else{
                        setPopRightsUpgrade()
                    }
                }
                // The upgrade popup shows only when both allow_case and case_count are 0.
                // Otherwise allow_case 1 picks the first page, and any other value picks the
                // second; for example, 0 with a case count of 3 opens the second page.
                R.id.ll_mine_intelligent_marketing_program -> {
                    if (allow_case==0&&case_count==0){
                        setPopRightsUpgrade()
                    }else{
                        val url = if (allow_case==1) {
                            "https://m.shop.example/#/pages/marketing/painSpot"
                        }else{
                            "https://m.shop.example/#/pages/marketing/intro"
                        }
                        ARouter.getInstance().build("/web/activity")
                            .withString("type", "智能营销方案")
                            .withString("web_url", url.toString())
                            .navigation()
                    }
                }
                R.id.ll_merchant_rewards -> {
                    ARouter.getInstance()
                        .build("/assess/account/activity")
                        .navigation()
                }
                R.id.ll_agent_rewards -> {
                    ARouter.getInstance()
                        .build("/assess/purchase/award/activity")
                        .withInt("type",2)
                        .navigation()
                }
                R.id.ll_estimate_agent_rewards -> {
                    ARouter.getInstance()
                        .build("/assess/purchase/award/activity")
                        .withInt("type",1)
                        .navigation()
                }
                R.id.cl_standard_edition_merchant -> {
                    ARouter.getInstance()
                        .build("/assess/standard/activity")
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
                // The purchase hint popup is built once and shown again on every tap.
                R.id.iv_gth -> {
                    if (popAssessPurchaseHint==null){
                        popAssessPurchaseHint=PopAssessPurchaseHint(requireActivity())
                    }
                    popAssessPurchaseHint?.showAtLocation(View(context), Gravity.CENTER,0,0)
                }
            }
        }else{
            showCustomizeToast("无网络连接，请检查网络再试")
        }
    }

    /**
     * Opens the shared web route with the given url and one fixed type title, which every revenue
     * page here uses.
     */
    private fun setTotalUrl(url:String?){
        ARouter.getInstance()
            .build("/web/activity")
            .withString("type","营业额or收益")
            .withString("web_url",url)
            .navigation()
    }

    /**
     * One upgrade popup is built on first need and reused for every denied tap. Its button
     * listener is this fragment, so the button reaches onButtonClick.
     */
    private fun setPopRightsUpgrade(){
        if (popRevisionRightsUpgrade==null){
            popRevisionRightsUpgrade=PopRevisionRightsUpgrade(activity)
        }
        popRevisionRightsUpgrade?.showAtLocation(View(context), Gravity.CENTER,0,0)
        popRevisionRightsUpgrade?.setOnPopRevisionUpgradeButtonClickListener(this)
    }

    override fun onDestroyView() {
        // The countdown ticks write to this view: they end with it.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Unhiding reloads the same way onResume does. Hiding removes the floating view that
     * lazyLoadData adds.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            lazyLoadData()
        }else{
            FloatingView.get().remove()
        }
    }

    /**
     * Identity 1 opens the rights web page. Other identities set isCallPhone and request the
     * parent mobile, and the getParentMobile observer then shows the call dialog. The popup closes
     * in both cases.
     */
    override fun onButtonClick() {
        if (useridentity==1){
            ARouter.getInstance().build("/web/activity")
                .withString("type", "查看权益升级")
                .withString("web_url", "https://m.shop.example/#/pages/equities/equitiesNew")
                .navigation()
        }else{
            isCallPhone=true
            viewModel.getParentMobile()
        }
        popRevisionRightsUpgrade?.dismiss()
    }

    /**
     * Asks for the call permission through PermissionXUtil with an explanation text. The lambda
     * passed first starts an ACTION_CALL intent on a tel: URI of the number. Without an activity,
     * nothing happens.
     */
    fun callPhone(phone: String) {
        //申请拨打电话权限
        activity?.let {
            PermissionXUtil.checkPermission(it,
                {
                    val intent = Intent()
                    intent.action = Intent.ACTION_CALL
                    intent.data =
                        Uri.parse("tel:$phone")
                    startActivity(intent)
                },
                "为了方便与客服取得联系，小店助手申请获取拨打电话权限",
                Manifest.permission.CALL_PHONE
            )
        }
    }

    /**
     * Each resume while visible reloads. A missing connection is reported by toast, but the
     * requests are still sent.
     */
    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            lazyLoadData()
            if (!viewModel.isNetworkConnected(context)) {
                showCustomizeToast("无网络连接，请检查网络再试")
            }
        }
    }

}
