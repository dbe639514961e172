// Stands in for the m7 customer-service SDK class com.m7.imkfsdk.utils.permission.PermissionXUtil (not served):
// asks for the permissions through PermissionX, showing the rationale first, and runs onGranted only when all
// are granted; a denial does nothing else.
package com.m7.imkfsdk.utils.permission

import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionXUtil {
    @JvmStatic
    fun checkPermission(activity: FragmentActivity, onGranted: () -> Unit, rationale: String, vararg permissions: String) {
        PermissionX.init(activity)
            .permissions(*permissions)
            .explainReasonBeforeRequest()
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, rationale, "确定", "取消")
            }
            .request { allGranted, _, _ ->
                if (allGranted) onGranted()
            }
    }
}
