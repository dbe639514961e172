/*
 * Wraps a set of home and order backend calls for a dialog as LiveData. Each public method builds
 * a parameter map where needed and runs the repository call inside launchGo from BaseViewModel. It
 * stores the result in the matching MutableLiveData field and returns that same field, so callers
 * observe it. Repeated calls reuse one LiveData per request, so observers always see the latest
 * write. The methods treat failures in three ways: some set the value to null, some store a
 * BaseResult carrying the error, and some pass no error block at all.
 */
package com.fenbevel.common.dialog

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.aleyn.mvvm.base.BaseViewModel
import com.fenbevel.common.network.entity.AddressBean
import com.fenbevel.common.network.entity.DeliveFeBean
import com.fenbevel.common.network.entity.OrderSubmitBean
import com.fenbevel.common.network.entity.OrderSubmitPreviewBean
import com.fenbevel.common.network.entity.SpecInfoBean
import com.fenbevel.common.network.entity.SubmitOrderPreBean
import com.fenbevel.common.network.entity.VideoTradeGoodsStatusBean
import com.priretro.mvvm.app.base.BaseResult
import com.priretro.mvvm.utils.InjectorUtil

class ViewModel : BaseViewModel() {

    /**
     * Created on first access; every request method except submitOrderPre goes through it.
     */
    private val repository by lazy {
        InjectorUtil.getHomeRepository()
    }

    /**
     * Only submitOrderPre uses this repository.
     */
    private val orderRepository by lazy {
        InjectorUtil.getOrderRepository()
    }

    val submitOrderPre = MutableLiveData<BaseResult<SubmitOrderPreBean>>()

    val writeBusinessBehaviorRecord = MutableLiveData<BaseResult<Any>>()

    val addShoppingCart = MutableLiveData<BaseResult<Any>>()

    val deliverFee = MutableLiveData<BaseResult<DeliveFeBean>>()

    val specInfoBean = MutableLiveData<BaseResult<SpecInfoBean>>()

    val getCityList = MutableLiveData<BaseResult<ArrayList<AddressBean>>>()

    val getAreaList = MutableLiveData<BaseResult<ArrayList<AddressBean>>>()

    val getProvinceList = MutableLiveData<BaseResult<ArrayList<AddressBean>>>()

    val orderSubmitPreview = MutableLiveData<BaseResult<OrderSubmitPreviewBean>>()

    /**
     * The property shares its name with the method below; inside that method the bare name
     * resolves to this property, not to a recursive call.
     */
    val getVideoTradeGoodsStatus = MutableLiveData<BaseResult<VideoTradeGoodsStatusBean>>()

    fun getVideoTradeGoodsStatus(goodsId: Int)
            : MutableLiveData<BaseResult<VideoTradeGoodsStatusBean>> {
        val map = hashMapOf<String, Any>()
        map["goodsId"] = goodsId
        // No error block is passed, so this method writes the LiveData only on success, and no
        // loading dialog is requested.
        launchGo({ getVideoTradeGoodsStatus.value = repository.getVideoTradeGoodsStatus(map) },
            isShowDialog = false)
        return getVideoTradeGoodsStatus
    }

    /**  记录用户行为  **/
    fun writeBusinessBehaviorRecord(source_type: Int, behavior: Int,number:Int = 0,
                                    source_id: String = "")
            : MutableLiveData<BaseResult<Any>> {
        val map = hashMapOf<String, Any>()
        map["source_type"] = source_type
        map["behavior"] = behavior
        // Optional keys are left out of the map rather than sent empty. The default "" drops
        // source_id, and number is sent only when non-zero, so a real count of 0 cannot be sent.
        // For example, number=3 adds "number" with the value 3.
        if (!TextUtils.isEmpty(source_id)) {
            map["source_id"] = source_id
        }
        if (number !=0) {
            map["number"] = number
        }
        // On failure the value becomes null, so observers of writeBusinessBehaviorRecord must
        // handle a null result.
        launchGo({ writeBusinessBehaviorRecord.value = repository
                .writeBusinessBehaviorRecord(map) },
            { writeBusinessBehaviorRecord.value = null },
            isShowDialog = false)
        return writeBusinessBehaviorRecord
    }

    /** 提交订单前获得详情 **/
    fun submitOrderPre(data: OrderSubmitBean): MutableLiveData<BaseResult<SubmitOrderPreBean>> {
        // This call has no error block, so on failure the LiveData keeps whatever it held before.
        launchGo({ submitOrderPre.value = orderRepository.submitOrderPre(data) })
        return submitOrderPre
    }

    /** 获取订单生成前必要信息 **/
    fun orderSubmitPreview(data: OrderSubmitBean)
            : MutableLiveData<BaseResult<OrderSubmitPreviewBean>> {
        launchGo({ orderSubmitPreview.value = repository.orderSubmitPreview(data) },
            {
                it.run {
                    // On failure, observers still get a non-null BaseResult built from the error's
                    // errMsg and code, with 0 and null data, so they can read the error from the
                    // same LiveData.
                    orderSubmitPreview.value =
                        BaseResult(
                            errMsg,
                            0,
                            code,
                            null
                        )
                }
            })
        return orderSubmitPreview
    }

    /** 获取规格信息 **/
    fun getSpecInfo(id: Int, index: String, userid: Int)
            : MutableLiveData<BaseResult<SpecInfoBean>> {
        val map = hashMapOf<String, Any>()
        // id and userid are sent as strings, while index is already a String.
        map["id"] = id.toString()
        map["index"] = index
        map["userid"] = userid.toString()
        launchGo({ specInfoBean.value = repository.getSpecInfo(map) }, { e ->
            defUI.toastEvent.postValue("${e.code}" + "I" + "${e.errMsg}")
            specInfoBean.value = null
        })
        return specInfoBean
    }

    /** 获取物流费用 **/
    fun getDeliverFee(good_number: Int, deliver_id: String, spec: String, address_id: String, good_id: Int)
            : MutableLiveData<BaseResult<DeliveFeBean>> {
        val map = hashMapOf<String, Any>()
        // Numeric arguments are converted to strings before being put in the map, like getSpecInfo
        // does.
        map["good_number"] = good_number.toString()
        map["good_id"] = good_id.toString()
        map["deliver_id"] = deliver_id
        map["spec"] = spec
        map["address_id"] = address_id
        launchGo({ deliverFee.value = repository.getDeliverFee(map) },
            { e ->
                defUI.toastEvent.postValue("${e.code}" + "I" + "${e.errMsg}")
                // As in getSpecInfo, a failure shows the toast and leaves a null value for
                // observers.
                deliverFee.value = null
            })
        return deliverFee
    }

    /** 加入购物车操作 **/
    fun getAddShoppingCart(num: Int, spec: String, goods_id: Int,source:Int,source_video_id:Int)
            : MutableLiveData<BaseResult<Any>> {
        val map = hashMapOf<String, Any>()
        map["num"] = num.toString()
        map["goods_id"] = goods_id.toString()
        map["spec"] = spec
        // Unlike num and goods_id, source and source_video_id are stored as Int values.
        map["source"] = source
        map["source_video_id"] = source_video_id
        launchGo({ addShoppingCart.value = repository.getAddShoppingCart(map) },
            { e ->
                addShoppingCart.value = BaseResult(e.errMsg, 0, e.code, "")
            })
        return addShoppingCart
    }

    /** 获取省 **/
    fun getProvinceList()
            : MutableLiveData<BaseResult<ArrayList<AddressBean>>> {
        // The province list takes no parameters; getCityList and getAreaList each send a single
        // "code" key.
        launchGo({ getProvinceList.value = repository.getProvinceList() })
        return getProvinceList
    }

    /** 获取城市 **/
    fun getCityList(code: String)
            : MutableLiveData<BaseResult<ArrayList<AddressBean>>> {
        val map = hashMapOf<String, Any>()
        map["code"] = code
        launchGo({ getCityList.value = repository.getCityList(map) })
        return getCityList
    }

    /** 获取区域 **/
    fun getAreaList(code: String)
            : MutableLiveData<BaseResult<ArrayList<AddressBean>>> {
        val map = hashMapOf<String, Any>()
        map["code"] = code
        launchGo({ getAreaList.value = repository.getAreaList(map) })
        return getAreaList
    }

}
