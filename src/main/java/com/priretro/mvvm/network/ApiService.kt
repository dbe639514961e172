/*
 * Declares the backend's HTTP endpoints as suspend functions, and Retrofit builds their one
 * implementation in RetrofitClient. Each repository wraps a call with check(), so its caller gets
 * a BaseResult only when the code is 200. Fixed values go as @Query or @Field, open-ended sets as
 * @QueryMap or @FieldMap, OrderSubmitBean as a Gson-written JSON body, and the image as one
 * multipart part. The map values carry @JvmSuppressWildcards because Kotlin's Map<String, Any>
 * would otherwise reach Java as a wildcard type, which Retrofit rejects. A null @Query value, as
 * getAppVersion's version may be, is left out of the URL.
 */
package com.priretro.mvvm.network

import com.fenbevel.common.network.entity.AccountBean
import com.fenbevel.common.network.entity.AddressBean
import com.fenbevel.common.network.entity.AgreementBean
import com.fenbevel.common.network.entity.AppVersionBean
import com.fenbevel.common.network.entity.AreaStoreDetailBean
import com.fenbevel.common.network.entity.BusinessSubsidyListBean
import com.fenbevel.common.network.entity.CouponsDetailBean
import com.fenbevel.common.network.entity.DeliveFeBean
import com.fenbevel.common.network.entity.HomeGoodsDetailsBean
import com.fenbevel.common.network.entity.LoginBean
import com.fenbevel.common.network.entity.MerchantStatusBean
import com.fenbevel.common.network.entity.OpenAccountBean
import com.fenbevel.common.network.entity.OrderSubmitBean
import com.fenbevel.common.network.entity.OrderSubmitPreviewBean
import com.fenbevel.common.network.entity.ParentMobileBean
import com.fenbevel.common.network.entity.PurchaseSubsidyListBean
import com.fenbevel.common.network.entity.RetrieveInfBean
import com.fenbevel.common.network.entity.RevisionMerchantDetailBean
import com.fenbevel.common.network.entity.ServicBean
import com.fenbevel.common.network.entity.ShippingAddressBean
import com.fenbevel.common.network.entity.ShopMineBean
import com.fenbevel.common.network.entity.SpecInfoBean
import com.fenbevel.common.network.entity.SubmitOrderPreBean
import com.fenbevel.common.network.entity.SuitableCasesBean
import com.fenbevel.common.network.entity.VideoTradeGoodsStatusBean
import com.priretro.mvvm.app.base.BaseResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Every endpoint of the backend, the one list both the app and the stub server follow.
 * Every answer is the JSON of BaseResult: {"errMsg": "...", "count": 0, "code": 200, "data": ...}
 * (code 200 = success). Every request carries the saved token, if any, in the "token" header.
 * GET parameters go in the query, POST parameters form-encoded, OrderSubmitBean as a JSON body,
 * the image as the multipart part "file". Paging answers hold current_page, per_page, last_page,
 * total and data; dates are "yyyy-MM-dd HH:mm".
 */
interface ApiService {

    /** account + password; a wrong pair answers an error code. */
    @FormUrlEncoded
    @POST("api/login")
    suspend fun pwdLogin(
        @Field("account") account: String,
        @Field("password") password: String
    ): BaseResult<LoginBean>

    /** Agreement by id: 7 privacy, 10 user agreement, 18 account cancellation. */
    @GET("api/proclamation")
    suspend fun getProclamation(@Query("type") type: String): BaseResult<AgreementBean>

    /** The newest version of the given type when newer than [version], else data null. */
    @GET("api/app/version")
    suspend fun getAppVersion(
        @Query("type") type: String,
        @Query("version") version: String?
    ): BaseResult<AppVersionBean?>

    /**
     * A non-2xx HTTP status makes the suspend call throw before any BaseResult exists, so check()
     * only ever sees answers that came back with a 2xx status.
     */
    @GET("api/service/explain")
    suspend fun serviceExplainPageData(): BaseResult<ServicBean>

    /**
     * Sends no parameters and answers one SuitableCasesBean; the caller's identity reaches the
     * backend only through the token header.
     */
    @GET("api/goods/suitable/cases")
    suspend fun getSuitableCases(): BaseResult<SuitableCasesBean>

    /** The user's default address, data null when there is none. */
    @GET("api/address/default")
    suspend fun getDefaultAddress(): BaseResult<ShippingAddressBean?>

    /** goods_id, skucode. */
    @GET("api/goods/detail")
    suspend fun getGoodsDetail(
        @Query("goods_id") goodsId: Int,
        @Query("skucode") skucode: String
    ): BaseResult<HomeGoodsDetailsBean>

    /** goodsId. */
    @GET("api/goods/video/trade/status")
    suspend fun getVideoTradeGoodsStatus(
        @QueryMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<VideoTradeGoodsStatusBean>

    /** source_type, behavior, optional number and source_id. */
    @FormUrlEncoded
    @POST("api/behavior/record")
    suspend fun writeBusinessBehaviorRecord(
        @FieldMap map: Map<String, @JvmSuppressWildcards Any>
    ): BaseResult<Any>

    @POST("api/order/preview")
    suspend fun orderSubmitPreview(@Body data: OrderSubmitBean): BaseResult<OrderSubmitPreviewBean>

    /**
     * Takes the same JSON body as orderSubmitPreview but answers SubmitOrderPreBean; it is wrapped
     * by OrderRepository, not HomeRepository.
     */
    @POST("api/order/submit/pre")
    suspend fun submitOrderPre(@Body data: OrderSubmitBean): BaseResult<SubmitOrderPreBean>

    /** id (goods), index (chosen spec, see HomeGoodsDetailsBean), userid. */
    @GET("api/goods/spec")
    suspend fun getSpecInfo(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResult<SpecInfoBean>

    /** good_number, good_id, deliver_id, spec, address_id. */
    @GET("api/goods/deliver/fee")
    suspend fun getDeliverFee(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResult<DeliveFeBean>

    /** num, goods_id, spec, source, source_video_id; more than the stock answers an error. */
    @FormUrlEncoded
    @POST("api/cart/add")
    suspend fun getAddShoppingCart(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): BaseResult<Any>

    /**
     * Answers the whole province list in one response with no paging. An entry's code is what
     * getCityList takes, and a city's code is what getAreaList takes, so the three calls run in
     * that order.
     */
    @GET("api/region/province")
    suspend fun getProvinceList(): BaseResult<ArrayList<AddressBean>>

    /** code of the province. */
    @GET("api/region/city")
    suspend fun getCityList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResult<ArrayList<AddressBean>>

    /** code of the city. */
    @GET("api/region/area")
    suspend fun getAreaList(@QueryMap map: Map<String, @JvmSuppressWildcards Any>): BaseResult<ArrayList<AddressBean>>

    /** The LoginBean of the account linked to the user. */
    @POST("api/identity/switch")
    suspend fun switchIdentitySetting(): BaseResult<LoginBean>

    /**
     * Takes no parameters, so the token header added by RetrofitClient is the only thing that
     * names the account. With no saved token the header is left off entirely.
     */
    @GET("api/account")
    suspend fun getAccount(): BaseResult<AccountBean>

    /**
     * Parameterless like getAccount and answers RetrieveInfBean for whichever account the token
     * header names.
     */
    @GET("api/store/auth")
    suspend fun getStoreIsAuth(): BaseResult<RetrieveInfBean>

    /** 0 none, 1 in review, 2 verified, 3 refused. */
    @GET("api/store/status")
    suspend fun storeStatus(): BaseResult<Int>

    /** Stores the image; data is the URL it is then served at. */
    @Multipart
    @POST("api/upload/image")
    suspend fun getFormImg(@Part file: MultipartBody.Part): BaseResult<String>

    @FormUrlEncoded
    @POST("api/avatar")
    suspend fun avatarSetting(@Field("url") url: String): BaseResult<Any>

    /** Removes the account: a later login with it fails. */
    @POST("api/account/logout")
    suspend fun logoutAccount(): BaseResult<Any>

    /** code scanned from the coupon; unknown code answers an error. */
    @GET("api/coupons/detail")
    suspend fun couponsDetail(@Query("code") code: String): BaseResult<CouponsDetailBean>

    /**
     * Merchant status for the account behind the token header; no query parameters are sent.
     */
    @GET("api/merchant/status")
    suspend fun getMerchantStatus(): BaseResult<MerchantStatusBean>

    /**
     * Shop data as ShopMineBean, chosen only by the token header.
     */
    @GET("api/merchant/shop/detail")
    suspend fun getShopMerchantDetail(): BaseResult<ShopMineBean>

    /**
     * Answers RevisionMerchantDetailBean with a plain GET and no parameters.
     */
    @GET("api/merchant/revision/detail")
    suspend fun getRevisionMerchantDetail(): BaseResult<RevisionMerchantDetailBean>

    /**
     * Answers ParentMobileBean for the current token; nothing else is sent.
     */
    @GET("api/merchant/parent/mobile")
    suspend fun getParentMobile(): BaseResult<ParentMobileBean>

    /** Clears the user's label_tips flag. */
    @POST("api/merchant/label/tips")
    suspend fun setLabelTips(): BaseResult<Any>

    @GET("api/account/open/list")
    suspend fun getOpenAccountList(
        @Query("page") page: Int,
        @Query("keywords") keywords: String,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): BaseResult<OpenAccountBean>

    /** status: the "type" argument of the assessment page (rows with that status). */
    @GET("api/test/purchase/list")
    suspend fun testPurchaseDetail(
        @Query("page") page: Int,
        @Query("status") status: Int,
        @Query("keywords") keywords: String
    ): BaseResult<PurchaseSubsidyListBean>

    /** id of the account. */
    @GET("api/subsidy/business/list")
    suspend fun getBusinessSubsidyList(
        @Query("id") id: Int,
        @Query("page") page: Int,
        @Query("keywords") keywords: String,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): BaseResult<BusinessSubsidyListBean>

    /** id of the account; status: 1 estimated, 2 settled. */
    @GET("api/subsidy/purchase/list")
    suspend fun getPurchaseSubsidyList(
        @Query("id") id: Int,
        @Query("status") status: Int,
        @Query("page") page: Int,
        @Query("keywords") keywords: String,
        @Query("start_time") startTime: String,
        @Query("end_time") endTime: String
    ): BaseResult<PurchaseSubsidyListBean>

    /**
     * id is sent as a single query value, and unlike the lists above the answer is one
     * AreaStoreDetailBean, not a page.
     */
    @GET("api/store/area/detail")
    suspend fun getAreaStoreDetail(@Query("id") id: Int): BaseResult<AreaStoreDetailBean>
}
