/*
 * View model for the login screen. Each request method starts a repository call through launchGo,
 * stores the result in a LiveData field and returns that same LiveData for the caller to observe.
 * Repeated calls reuse one LiveData per request, so existing observers also see every later
 * result.
 */
package com.fenbevel.app.login

import androidx.lifecycle.MutableLiveData
import com.aleyn.mvvm.base.BaseViewModel
import com.fenbevel.common.network.entity.AgreementBean
import com.fenbevel.common.network.entity.AppVersionBean
import com.fenbevel.common.network.entity.LoginBean
import com.priretro.mvvm.app.base.BaseResult
import com.priretro.mvvm.utils.InjectorUtil

class LoginViewModel : BaseViewModel() {

    /**
     * Created on first use, then shared by all three requests.
     */
    private val repository by lazy {
        InjectorUtil.getLoginRepository()
    }

    val getProclamation = MutableLiveData<BaseResult<AgreementBean>>()

    val loginPsw = MutableLiveData<BaseResult<LoginBean>>()

    private val appVersion = MutableLiveData<BaseResult<AppVersionBean?>>()

    /** 获取协议（10 用户协议，7 隐私政策） **/
    fun getProclamation(type: String): MutableLiveData<BaseResult<AgreementBean>> {
        launchGo({ getProclamation.value = repository.getProclamation(type) })
        return getProclamation
    }

    /** 账号密码登录 **/
    fun getPwdLogin(account: String, password: String): MutableLiveData<BaseResult<LoginBean>> {
        launchGo({ loginPsw.value = repository.pwdLogin(account, password) })
        return loginPsw
    }

    /** 检查新版本，无新版本时 data 为 null **/
    fun getAppVersion(type: String, version: String?): MutableLiveData<BaseResult<AppVersionBean?>> {
        launchGo({ appVersion.value = repository.getAppVersion(type, version) })
        return appVersion
    }
}
