/*
 * Wraps the home, goods, order-preview and region calls of ApiService, passes arguments through
 * unchanged and runs check() on each answer. A caller therefore gets either a BaseResult with code
 * 200 or a thrown ResponseThrowable. The map-taking methods accept a HashMap, which fits
 * ApiService's Map parameters, and each entry becomes a query or form field under its key.
 */
package com.priretro.mvvm.repository

import com.fenbevel.common.network.entity.OrderSubmitBean
import com.priretro.mvvm.network.ApiService
import com.priretro.mvvm.network.check

class HomeRepository(private val api: ApiService) {

    suspend fun serviceExplainPageData() = api.serviceExplainPageData().check()

    suspend fun getSuitableCases() = api.getSuitableCases().check()

    suspend fun getDefaultAddress() = api.getDefaultAddress().check()

    suspend fun getGoodsDetail(goodsId: Int, skucode: String) = api.getGoodsDetail(goodsId, skucode).check()

    suspend fun getVideoTradeGoodsStatus(map: HashMap<String, Any>) = api.getVideoTradeGoodsStatus(map).check()

    suspend fun writeBusinessBehaviorRecord(map: HashMap<String, Any>) = api.writeBusinessBehaviorRecord(map).check()

    suspend fun orderSubmitPreview(data: OrderSubmitBean) = api.orderSubmitPreview(data).check()

    suspend fun getSpecInfo(map: HashMap<String, Any>) = api.getSpecInfo(map).check()

    suspend fun getDeliverFee(map: HashMap<String, Any>) = api.getDeliverFee(map).check()

    suspend fun getAddShoppingCart(map: HashMap<String, Any>) = api.getAddShoppingCart(map).check()

    suspend fun getProvinceList() = api.getProvinceList().check()

    suspend fun getCityList(map: HashMap<String, Any>) = api.getCityList(map).check()

    suspend fun getAreaList(map: HashMap<String, Any>) = api.getAreaList(map).check()
}
