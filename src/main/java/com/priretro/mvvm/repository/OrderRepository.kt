/*
 * Sends an OrderSubmitBean to submitOrderPre and returns the answer only when check() finds code
 * 200.
 */
package com.priretro.mvvm.repository

import com.fenbevel.common.network.entity.OrderSubmitBean
import com.priretro.mvvm.network.ApiService
import com.priretro.mvvm.network.check

class OrderRepository(private val api: ApiService) {

    suspend fun submitOrderPre(data: OrderSubmitBean) = api.submitOrderPre(data).check()
}
