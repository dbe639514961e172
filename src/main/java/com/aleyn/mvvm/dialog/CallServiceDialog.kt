/*
 * Builds the hotline sheet: each channel becomes a row that starts ACTION_CALL to its number,
 * which places the call directly. A null list gives no rows.
 */
package com.aleyn.mvvm.dialog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.fenbevel.common.network.entity.ServiceCallChannel

/** The hotlines ("name  number"); tapping one dials it (the caller holds CALL_PHONE). */
class CallServiceDialog(activity: FragmentActivity, list: MutableList<ServiceCallChannel>?) :
    ServiceListDialog(activity, "客服热线", list.orEmpty().map {
        "${it.name}  ${it.callNumber}" to {
            activity.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:${it.callNumber}")))
        }
    })
