/*
 * View model for the mine screens that turns repository calls into LiveData results. Each request
 * method starts a launchGo block and at once returns the holder that block will fill, so callers
 * can observe either the return value or the public field; both are the same object. Repeated
 * calls write into the same holder, so a later result replaces an earlier one for every observer.
 */
package com.fenbevel.mine

import androidx.lifecycle.MutableLiveData
import com.aleyn.mvvm.base.BaseViewModel
import com.fenbevel.common.network.entity.AccountBean
import com.fenbevel.common.network.entity.AgreementBean
import com.fenbevel.common.network.entity.AppVersionBean
import com.fenbevel.common.network.entity.LoginBean
import com.fenbevel.common.network.entity.MerchantStatusBean
import com.fenbevel.common.network.entity.RetrieveInfBean
import com.priretro.mvvm.app.base.BaseResult
import com.priretro.mvvm.utils.InjectorUtil

class MineViewModel : BaseViewModel() {

    /**
     * Both repositories are created on first use, so a method that needs only one of them leaves
     * the other unbuilt.
     */
    private val repository by lazy {
        InjectorUtil.getMineRepository()
    }

    private val loginRepository by lazy {
        InjectorUtil.getLoginRepository()
    }

    /**
     * The property and the function share the name getProclamation; Kotlin keeps them apart, and
     * the function returns this property.
     */
    val getProclamation = MutableLiveData<BaseResult<AgreementBean>>()

    val switchIdentitySetting = MutableLiveData<BaseResult<LoginBean>>()

    val getAccount = MutableLiveData<BaseResult<AccountBean>>()

    val getStoreIsAuth = MutableLiveData<BaseResult<RetrieveInfBean>>()

    val getMerchantStatus = MutableLiveData<BaseResult<MerchantStatusBean>>()

    /**
     * This holder is private, so the only way to reach it is the value returned by storeStatus().
     */
    private val storeStatus = MutableLiveData<BaseResult<Int>>()

    val fromImg = MutableLiveData<BaseResult<String>>()

    val setHeadImage = MutableLiveData<BaseResult<Any>>()

    val getAppVersion = MutableLiveData<BaseResult<AppVersionBean?>>()

    val logoutAccount = MutableLiveData<BaseResult<Any>>()

    /** 获取协议（7 隐私政策，18 注销协议） **/
    fun getProclamation(type: String): MutableLiveData<BaseResult<AgreementBean>> {
        // If the repository call throws, the assignment is never reached and the holder keeps its
        // previous value. No method in this class passes an error block to launchGo.
        launchGo({ getProclamation.value = loginRepository.getProclamation(type) })
        return getProclamation
    }

    /** 切换企业 **/
    fun switchIdentitySetting(): MutableLiveData<BaseResult<LoginBean>> {
        launchGo({ switchIdentitySetting.value = repository.switchIdentitySetting() })
        return switchIdentitySetting
    }

    fun getAccount(): MutableLiveData<BaseResult<AccountBean>> {
        launchGo({ getAccount.value = repository.getAccount() })
        return getAccount
    }

    fun getStoreIsAuth(): MutableLiveData<BaseResult<RetrieveInfBean>> {
        launchGo({ getStoreIsAuth.value = repository.getStoreIsAuth() })
        return getStoreIsAuth
    }

    /** 门店认证状态 **/
    fun storeStatus(): MutableLiveData<BaseResult<Int>> {
        launchGo({ storeStatus.value = repository.storeStatus() })
        return storeStatus
    }

    /** 上传图片，data 为图片地址 **/
    fun getFormImg(path: String): MutableLiveData<BaseResult<String>> {
        launchGo({ fromImg.value = repository.getFormImg(path) })
        return fromImg
    }

    /** 保存头像 **/
    fun avatarSetting(url: String): MutableLiveData<BaseResult<Any>> {
        launchGo({ setHeadImage.value = repository.avatarSetting(url) })
        return setHeadImage
    }

    /** 检查新版本，无新版本时 data 为 null **/
    fun getAppVersion(type: String, version: String?): MutableLiveData<BaseResult<AppVersionBean?>> {
        // version may be null and is handed straight to the repository.
        launchGo({ getAppVersion.value = loginRepository.getAppVersion(type, version) })
        return getAppVersion
    }

    /** 注销账号 **/
    fun logoutAccount(): MutableLiveData<BaseResult<Any>> {
        launchGo({ logoutAccount.value = repository.logoutAccount() })
        return logoutAccount
    }
}
