/*
 * Holds the absolute addresses of the merchant H5 pages as compile-time string constants, grouped
 * by feature with short labels. Nearly all of them share one host and a hash route of the form
 * #/pages/<module>/<page>, and the object keeps no state or logic.
 */
package com.fenbevel.common.common

/**
 * Every member is const val, so Kotlin inlines each string into its callers at compile time, and a
 * changed value only reaches modules that are recompiled against it.
 */
object WebUrlConstant {
    //积分相关H5
    const val WEBURL_ANALYSE = "https://m.merchant.example/#/pages/analyse/index" //数据统计
    /**
     * The route sits after the #, so it is a URL fragment: the browser never sends it to the
     * server. Any query string appended to one of these values lands inside the fragment, where
     * only the page's client-side router reads it.
     */
    const val WEBURL_LUCKYDRAW = "https://m.merchant.example/#/pages/luckyDraw/index" //幸运抽奖入口
    const val WEBURL_ACTIVITYLIST = "https://m.merchant.example/#/pages/luckyDraw/activityList" //幸运抽奖-参加活动
    const val WEBURL_EQUITY = "https://m.merchant.example/#/pages/equity/equity" //权益卡列表
    const val WEBURL_COLLECTION = "https://m.merchant.example/#/pages/openEquity/collection" //开通会员
    const val WEBURL_MAJORDOMO = "https://m.merchant.example/#/pages/majordomo/index" //邀约活动详情
    /**
     * This route (equities/equities) differs from WEBURL_EQUITY above (equity/equity) and from
     * PAGES_EQUITIES_NEWEQUITIES below, so these are three separate pages despite their similar
     * labels.
     */
    const val WEBURL_EQUITIES = "https://m.merchant.example/#/pages/equities/equities" //我的权益卡
    const val WEBURL_INDEX = "https://m.merchant.example/#/pages/unionCard/index" // 联名卡
    const val WEBURL_STORES = "https://m.merchant.example/#/pages/integral/store/store" //主数据列表
    /**
     * The route ends in enter_copy and is kept exactly as written, although the constant name does
     * not carry that suffix.
     */
    const val WEBURL_ENTER = "https://m.merchant.example/#/pages/integral/enter/enter_copy" //主数据
    const val WEBURL_ADDRESS_MAP = "https://m.merchant.example/#/pages/integral/address/map3" //位置服务
    const val WEBURL_MEMBER_SEACND = "https://m.merchant.example/#/pages/member/financialIncome" //会员权益使用率详情(近n天)、 节省
    const val WEBURL_PAINSPOT = "https://m.merchant.example/#/pages/marketing/painSpot" // 痛点 营销经验校园
    const val WEBURL_INTRO = "https://m.merchant.example/#/pages/marketing/intro" // 设计意图
    const val WEBURL_TURNOVERTOTAL = "https://m.merchant.example/#/pages/marketing/turnoverTotal" // 营销效益统计
    const val WEBURL_DATAANALYSIS = "https://m.merchant.example/#/pages/dataAnalysis/dataAnalysis"  // 入口
    const val WEBURL_PROBATION = "https://m.merchant.example/#/pages/member/probation" //会员权益试用心跳保留天数页面
    const val WEBURL_SCHEME = "https://m.merchant.example/#/pages/university/scheme" //东上方案
    const val WEBURL_SCHEMEADAPTATION = "https://m.merchant.example/#/pages/university/schemeAdaptation" //东上方案-东上方案适配
    const val WEBURL_SCHEMEDETAIL = "https://m.merchant.example/#/pages/university/schemeDetail" // 东上方案-东上方案适配 详情
    const val WEBURL_PREFECTURENEW = "https://m.merchant.example/#/pages/prefecture/prefectureNew" // h5-详情(新分类)
    const val WEBURL_PROGRAM_LIST = "https://m.merchant.example/#/pages/program/index" // 方案 列表
    const val WEBURL_PROGRAM_DETAIL = "https://m.merchant.example/#/pages/program/detail" // 方案详情

    /**
     * This constant and the five below share the totalAccount module, and each is a detail page
     * under the same prefix.
     */
    const val WEBURL_TOTALACCOUNT = "https://m.merchant.example/#/pages/totalAccount/index" // 总账户
    const val WEBURL_REVENUEDETAIL = "https://m.merchant.example/#/pages/totalAccount/revenueDetail" // 收益详情
    const val WEBURL_PROFITDETAIL = "https://m.merchant.example/#/pages/totalAccount/profitDetail" // 权益卡
    const val WEBURL_VOUCHERDETAIL = "https://m.merchant.example/#/pages/totalAccount/voucherDetail" // 红包券
    const val WEBURL_INTEGRALDETAIL = "https://m.merchant.example/#/pages/totalAccount/integralDetail" // 积分
    const val WEBURL_EXPENDDETAIL = "https://m.merchant.example/#/pages/totalAccount/expendDetail" // 花出去的钱
    //营销-收银结算
    const val WEBURL_TOTALREVENUE = "https://m.merchant.example/#/pages/newPayMarketing/totalRevenue"

    /**
     * Points at equitiesNew, which is a different page from WEBURL_EQUITIES even though both are
     * labelled as the equity card.
     */
    const val PAGES_EQUITIES_NEWEQUITIES="https://m.merchant.example/#/pages/equities/equitiesNew"                  //权益卡

    const val PAGES_NEWPAYMARKETING_TOTALREVENUENEW="https://m.merchant.example/#/pages/newPayMarketing/totalRevenueNew"  //总收益和预收款


    //------------------------------------营销------------------------------------
    //红包墙
    const val REDWALL = "https://m.merchant.example/#/pages/redWall/index"
    /**
     * The red-packet wall's verification page is verificationStatus, while the blind box below
     * uses verificationResult. The generic names VERIFICATIONRESULT and VERIFICATIONSTATUS
     * therefore each belong to one module only: blind box and discount coupon.
     */
    const val REDWALL_VERIFICATIONRESULT = "https://m.merchant.example/#/pages/redWall/verificationStatus"

    const val BLINDBOX = "https://m.merchant.example/#/pages/blindBox/index"
    const val VERIFICATIONRESULT = "https://m.merchant.example/#/pages/blindBox/verificationResult"

    const val DISCOUNTCOUPON="https://m.merchant.example/#/pages/discountCoupon/index"
    const val VERIFICATIONSTATUS="https://m.merchant.example/#/pages/discountCoupon/verificationStatus"



    //------------------------------------预约------------------------------------
    const val ESTABLISH = "https://m.merchant.example/#/pages/activity/establish/establish"
    /**
     * The reservation pages sit under the activity module, and each route repeats its folder name
     * as the page name.
     */
    const val VERIFICATION = "https://m.merchant.example/#/pages/activity/verification/verification"
    const val COMMODITYWRITE = "https://m.merchant.example/#/pages/activity/CommodityWrite/CommodityWrite"

    //------------------------------------个人中心------------------------------------
    const val SHOP_CERTIFICATION="https://m.merchant.example/#/pages/shopCertification/shopCertification"    //商铺认证

    //实名认证
    const val REAL_NAME_AUTHENTICATION_INDEX="https://m.merchant.example/#/pages/realNameAuthentication/index"
    /**
     * Both real-name pages live in one module: the index entry above and this form page.
     */
    const val REAL_NAME_AUTHENTICATION="https://m.merchant.example/#/pages/realNameAuthentication/realNameAuthentication"

    // 官方客服
    const val WEB_KF_URL = "https://chat.merchant.example/chat/mobile?noCanClose=1&token=YOUR_CHAT_TOKEN"
    // 国家网址
    const val WEB_ICP_GOV = "https://beian.miit.gov.cn/"

}
