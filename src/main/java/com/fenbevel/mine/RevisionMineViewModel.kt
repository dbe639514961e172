/*
 * View model for the revised mine screens. Each request method launches a repository call through
 * launchGo and returns the LiveData holder it writes, so callers can observe either the return
 * value or the field. Methods that pass an error block also write failures into their holder, so
 * an observer always gets an answer. The others leave the holder untouched when the call throws.
 * setLabelTips and writeBusinessBehaviorRecord write no holder and pass isShowDialog as false.
 */
package com.fenbevel.mine

import androidx.lifecycle.MutableLiveData
import com.aleyn.mvvm.base.BaseViewModel
import com.fenbevel.common.network.entity.AreaStoreDetailBean
import com.fenbevel.common.network.entity.BusinessSubsidyListBean
import com.fenbevel.common.network.entity.CouponsDetailBean
import com.fenbevel.common.network.entity.MerchantStatusBean
import com.fenbevel.common.network.entity.OpenAccountBean
import com.fenbevel.common.network.entity.ParentMobileBean
import com.fenbevel.common.network.entity.PurchaseSubsidyListBean
import com.fenbevel.common.network.entity.RevisionMerchantDetailBean
import com.fenbevel.common.network.entity.ShopMineBean
import com.priretro.mvvm.app.base.BaseResult
import com.priretro.mvvm.utils.InjectorUtil

/**
 * RevisionMineFragment reads its own members inside with(viewModel), so no member here may share a
 * name with one of the fragment's (level, avatar, ratio, time, handler, ...).
 */
class RevisionMineViewModel : BaseViewModel() {

    /**
     * Both repositories are built lazily; only writeBusinessBehaviorRecord reaches homeRepository.
     */
    private val repository by lazy {
        InjectorUtil.getMineRepository()
    }

    private val homeRepository by lazy {
        InjectorUtil.getHomeRepository()
    }

    val couponsDetail = MutableLiveData<BaseResult<CouponsDetailBean>>()

    val getMerchantStatus = MutableLiveData<BaseResult<MerchantStatusBean>>()

    val getShopMerchantDetail = MutableLiveData<BaseResult<ShopMineBean>>()

    val getRevisionMerchantDetail = MutableLiveData<BaseResult<RevisionMerchantDetailBean>>()

    val getParentMobile = MutableLiveData<BaseResult<ParentMobileBean>>()

    val getOpenAccountList = MutableLiveData<BaseResult<OpenAccountBean>>()

    /**
     * This holder is private and separate from getPurchaseSubsidyList, so the two lists never
     * overwrite each other's results even though they share a result type.
     */
    private val testPurchaseDetail = MutableLiveData<BaseResult<PurchaseSubsidyListBean>>()

    val getBusinessSubsidyList = MutableLiveData<BaseResult<BusinessSubsidyListBean>>()

    val getPurchaseSubsidyList = MutableLiveData<BaseResult<PurchaseSubsidyListBean>>()

    val getAreaStoreDetail = MutableLiveData<BaseResult<AreaStoreDetailBean>>()

    /** 优惠券核销详情 **/
    fun couponsDetail(code: String): MutableLiveData<BaseResult<CouponsDetailBean>> {
        launchGo({ couponsDetail.value = repository.couponsDetail(code) })
        return couponsDetail
    }

    /** 商户认证状态；失败时提示并写入 null，观察者据此结束刷新 **/
    fun getMerchantStatus(): MutableLiveData<BaseResult<MerchantStatusBean>> {
        launchGo({ getMerchantStatus.value = repository.getMerchantStatus() }, {
            // The toast joins code and message with a colon: code 401 with message 登录失效 gives
            // "401:登录失效". The toast is posted, while the holder below is set directly.
            defUI.toastEvent.postValue("${it.code}:${it.errMsg}")
            getMerchantStatus.value = null
        })
        return getMerchantStatus
    }

    /** 我的页面详情（商城版） **/
    fun getShopMerchantDetail(): MutableLiveData<BaseResult<ShopMineBean>> {
        launchGo({ getShopMerchantDetail.value = repository.getShopMerchantDetail() }, {
            defUI.toastEvent.postValue("${it.code}:${it.errMsg}")
            getShopMerchantDetail.value = null
        })
        return getShopMerchantDetail
    }

    /** 我的页面详情（改版） **/
    fun getRevisionMerchantDetail(): MutableLiveData<BaseResult<RevisionMerchantDetailBean>> {
        launchGo({ getRevisionMerchantDetail.value = repository.getRevisionMerchantDetail() }, {
            defUI.toastEvent.postValue("${it.code}:${it.errMsg}")
            getRevisionMerchantDetail.value = null
        })
        return getRevisionMerchantDetail
    }

    /** 上级联系电话 **/
    fun getParentMobile(): MutableLiveData<BaseResult<ParentMobileBean>> {
        launchGo({ getParentMobile.value = repository.getParentMobile() })
        return getParentMobile
    }

    /** 身份提示已读 **/
    fun setLabelTips() {
        // Nothing is returned or stored, and no error block is passed.
        launchGo({ repository.setLabelTips() }, isShowDialog = false)
    }

    /** 记录用户行为 **/
    fun writeBusinessBehaviorRecord(sourceType: Int, behavior: Int) {
        // The request body is a two-entry map: sourceType 3 and behavior 1 give {source_type=3,
        // behavior=1}.
        val map = hashMapOf<String, Any>()
        map["source_type"] = sourceType
        map["behavior"] = behavior
        // The empty error block does nothing with a failure, and no holder is written either way.
        launchGo({ homeRepository.writeBusinessBehaviorRecord(map) }, {}, isShowDialog = false)
    }

    /** 开户记录；失败时写入带错误码的结果，页面据此显示空页 **/
    fun getOpenAccountList(page: Int = 1, keywords: String = "", startTime: String = "",
                           endTime: String = "", isShowDialog: Boolean = true)
            : MutableLiveData<BaseResult<OpenAccountBean>> {
        // With only defaults, this fetches page 1 with no keyword or date filter. A failure is
        // stored as a result carrying the error's errMsg and code, so the list page still receives
        // a value.
        launchGo({ getOpenAccountList.value = repository.getOpenAccountList(page, keywords, startTime, endTime) },
            { getOpenAccountList.value = BaseResult(it.errMsg, 0, it.code, null) }, isShowDialog)
        return getOpenAccountList
    }

    /** 测评采购收益；每次返回同一个 holder **/
    fun testPurchaseDetail(page: Int, status: Int, keywords: String)
            : MutableLiveData<BaseResult<PurchaseSubsidyListBean>> {
        // Every call writes this one holder, so an observer registered on the first call also sees
        // later pages.
        launchGo({ testPurchaseDetail.value = repository.testPurchaseDetail(page, status, keywords) },
            { testPurchaseDetail.value = BaseResult(it.errMsg, 0, it.code, null) })
        return testPurchaseDetail
    }

    /** 账户业务补贴收入 **/
    fun getBusinessSubsidyList(id: Int, page: Int = 1, keywords: String = "", startTime: String = "",
                               endTime: String = "", isShowDialog: Boolean = true)
            : MutableLiveData<BaseResult<BusinessSubsidyListBean>> {
        // The defaults match getOpenAccountList: page 1, empty keyword and dates, and isShowDialog
        // true.
        launchGo({ getBusinessSubsidyList.value =
            repository.getBusinessSubsidyList(id, page, keywords, startTime, endTime) },
            { getBusinessSubsidyList.value = BaseResult(it.errMsg, 0, it.code, null) }, isShowDialog)
        return getBusinessSubsidyList
    }

    /** 采购补贴收入（status 2 已结算，1 预估） **/
    fun getPurchaseSubsidyList(id: Int, status: Int = 2, page: Int = 1, keywords: String = "",
                               startTime: String = "", endTime: String = "", isShowDialog: Boolean = true)
            : MutableLiveData<BaseResult<PurchaseSubsidyListBean>> {
        // status defaults to 2, so a call without it asks for the settled records; pass 1 for the
        // estimated ones.
        launchGo({ getPurchaseSubsidyList.value =
            repository.getPurchaseSubsidyList(id, status, page, keywords, startTime, endTime) },
            { getPurchaseSubsidyList.value = BaseResult(it.errMsg, 0, it.code, null) }, isShowDialog)
        return getPurchaseSubsidyList
    }

    /** 区域门店详情 **/
    fun getAreaStoreDetail(id: Int): MutableLiveData<BaseResult<AreaStoreDetailBean>> {
        // There is no error block, so a failure leaves the holder unchanged.
        launchGo({ getAreaStoreDetail.value = repository.getAreaStoreDetail(id) })
        return getAreaStoreDetail
    }
}
