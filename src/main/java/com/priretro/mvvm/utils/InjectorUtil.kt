/*
 * Hands out a new repository on every call, each wrapping the same lazily built
 * RetrofitClient.service. The repositories hold no state of their own, and the first getter called
 * creates the shared service.
 */
package com.priretro.mvvm.utils

import com.priretro.mvvm.network.RetrofitClient
import com.priretro.mvvm.repository.HomeRepository
import com.priretro.mvvm.repository.LoginRepository
import com.priretro.mvvm.repository.MineRepository
import com.priretro.mvvm.repository.OrderRepository

object InjectorUtil {

    fun getHomeRepository() = HomeRepository(RetrofitClient.service)

    fun getOrderRepository() = OrderRepository(RetrofitClient.service)

    fun getLoginRepository() = LoginRepository(RetrofitClient.service)

    fun getMineRepository() = MineRepository(RetrofitClient.service)
}
