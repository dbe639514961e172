// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.header.ClassicsHeader (library not served):
// a line of text telling the pull-to-refresh state.
package com.scwang.smartrefresh.layout.header

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * Text only; the library's header also shows icons and a last-update time.
 */
open class ClassicsHeader(context: Context?) : TextView(context), RefreshHeader {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#666666"))
        onStateChanged(RefreshState.None)
    }

    override fun onStateChanged(state: RefreshState) {
        text = when (state) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing -> "正在刷新..."
            else -> "下拉可以刷新"
        }
    }
}
