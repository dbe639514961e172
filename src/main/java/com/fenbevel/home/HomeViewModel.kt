/*
 * Loads the home module's data (customer-service page, suitable plans, default shipping address
 * and goods detail) from a lazily built repository. Each answer is published in its own
 * MutableLiveData. Every fetching method passes launchGo a block that stores the repository's
 * result, then returns that same holder at once, so callers observe it and the value arrives
 * later. Calling a method again refetches into the same holder.
 */
package com.fenbevel.home

import androidx.lifecycle.MutableLiveData
import com.aleyn.mvvm.base.BaseViewModel
import com.fenbevel.common.network.entity.HomeGoodsDetailsBean
import com.fenbevel.common.network.entity.ServicBean
import com.fenbevel.common.network.entity.ShippingAddressBean
import com.fenbevel.common.network.entity.SuitableCasesBean
import com.priretro.mvvm.app.base.BaseResult
import com.priretro.mvvm.utils.InjectorUtil

class HomeViewModel : BaseViewModel() {

    private val repository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /** A field, not a getter, so that getServiceExplainPageData() below can exist beside it. */
    @JvmField
    val serviceExplainPageData = MutableLiveData<BaseResult<ServicBean>>()

    val defaultAddressBean = MutableLiveData<BaseResult<ShippingAddressBean?>>()

    val homeGoodsDetailsBean = MutableLiveData<BaseResult<HomeGoodsDetailsBean>>()

    /**
     * Private, so callers reach it only through getSuitableCases, which fetches anew on each call.
     */
    private val suitableCases = MutableLiveData<BaseResult<SuitableCasesBean>>()

    /** 客服页数据 **/
    fun serviceExplainPageData(): MutableLiveData<BaseResult<ServicBean>> {
        launchGo({ serviceExplainPageData.value = repository.serviceExplainPageData() })
        return serviceExplainPageData
    }

    /**
     * Returns the holder without fetching; it stays empty until serviceExplainPageData() has run.
     */
    fun getServiceExplainPageData(): MutableLiveData<BaseResult<ServicBean>> {
        return serviceExplainPageData
    }

    /** 适用方案 **/
    fun getSuitableCases(): MutableLiveData<BaseResult<SuitableCasesBean>> {
        launchGo({ suitableCases.value = repository.getSuitableCases() })
        return suitableCases
    }

    /** 默认收货地址，没有时 data 为 null **/
    fun getDefaultAddress(): MutableLiveData<BaseResult<ShippingAddressBean?>> {
        launchGo({ defaultAddressBean.value = repository.getDefaultAddress() })
        return defaultAddressBean
    }

    /** 商品详情；失败时写入带错误码的结果，页面据此提示商品已下架 **/
    fun getGoodsDetail(goodsId: Int, skucode: String): MutableLiveData<BaseResult<HomeGoodsDetailsBean>> {
        launchGo({ homeGoodsDetailsBean.value = repository.getGoodsDetail(goodsId, skucode) },
            { homeGoodsDetailsBean.value = BaseResult(it.errMsg, 0, it.code, null) })
        return homeGoodsDetailsBean
    }
}
