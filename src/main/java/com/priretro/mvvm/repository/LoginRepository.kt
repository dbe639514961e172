/*
 * Passes the login, agreement and app-version calls through to ApiService. check() turns any
 * answer whose code is not 200 into a ResponseThrowable.
 */
package com.priretro.mvvm.repository

import com.priretro.mvvm.network.ApiService
import com.priretro.mvvm.network.check

class LoginRepository(private val api: ApiService) {

    suspend fun getProclamation(type: String) = api.getProclamation(type).check()

    suspend fun pwdLogin(account: String, password: String) = api.pwdLogin(account, password).check()

    suspend fun getAppVersion(type: String, version: String?) = api.getAppVersion(type, version).check()
}
