package com.aleyn.mvvm.dialog

import android.app.Activity
import com.fenbevel.common.network.entity.ServiceChatChannel

/** The online chat channels, as offered on the goods page. */
class CustomerServicePhoneDialog(activity: Activity, list: MutableList<ServiceChatChannel>) :
    CustomerServiceDialog(activity, list)
