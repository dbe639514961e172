/*
 * Forwards the account, store, merchant, coupon, upload and subsidy-list calls to ApiService with
 * unchanged arguments, applying check() so that non-200 codes surface as ResponseThrowable.
 * getFormImg is the one method with work of its own: it turns a file path into the multipart part
 * the upload endpoint expects.
 */
package com.priretro.mvvm.repository

import com.priretro.mvvm.network.ApiService
import com.priretro.mvvm.network.check
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class MineRepository(private val api: ApiService) {

    suspend fun switchIdentitySetting() = api.switchIdentitySetting().check()

    suspend fun getAccount() = api.getAccount().check()

    suspend fun getStoreIsAuth() = api.getStoreIsAuth().check()

    suspend fun storeStatus() = api.storeStatus().check()

    /** Uploads the image file at [path] as the multipart part "file". */
    suspend fun getFormImg(path: String) = File(path).let {
        val body = RequestBody.create(MediaType.parse("image/*"), it)
        // The part is named file and carries the file's own name as its filename; for example,
        // path /x/a.jpg sends filename a.jpg.
        api.getFormImg(MultipartBody.Part.createFormData("file", it.name, body)).check()
    }

    suspend fun avatarSetting(url: String) = api.avatarSetting(url).check()

    suspend fun logoutAccount() = api.logoutAccount().check()

    suspend fun couponsDetail(code: String) = api.couponsDetail(code).check()

    suspend fun getMerchantStatus() = api.getMerchantStatus().check()

    suspend fun getShopMerchantDetail() = api.getShopMerchantDetail().check()

    suspend fun getRevisionMerchantDetail() = api.getRevisionMerchantDetail().check()

    suspend fun getParentMobile() = api.getParentMobile().check()

    suspend fun setLabelTips() = api.setLabelTips().check()

    suspend fun getOpenAccountList(page: Int, keywords: String, startTime: String, endTime: String) =
        api.getOpenAccountList(page, keywords, startTime, endTime).check()

    suspend fun testPurchaseDetail(page: Int, status: Int, keywords: String) =
        api.testPurchaseDetail(page, status, keywords).check()

    suspend fun getBusinessSubsidyList(id: Int, page: Int, keywords: String, startTime: String, endTime: String) =
        api.getBusinessSubsidyList(id, page, keywords, startTime, endTime).check()

    suspend fun getPurchaseSubsidyList(
        id: Int, status: Int, page: Int, keywords: String, startTime: String, endTime: String
    ) = api.getPurchaseSubsidyList(id, status, page, keywords, startTime, endTime).check()

    suspend fun getAreaStoreDetail(id: Int) = api.getAreaStoreDetail(id).check()
}
