/*
 * Each chat channel becomes a row that navigates to the web page route with its name and URL.
 */
package com.aleyn.mvvm.dialog

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.fenbevel.common.network.entity.ServiceChatChannel

/** The online chat channels; tapping one opens its chat page. */
open class CustomerServiceDialog(activity: Activity, list: MutableList<ServiceChatChannel>) :
    ServiceListDialog(activity, "在线客服", list.map {
        it.name to {
            ARouter.getInstance().build("/web/activity")
                .withString("type", it.name)
                .withString("web_url", it.url)
                .navigation()
            // Makes the lambda return Unit, matching the row action type.
            Unit
        }
    })
