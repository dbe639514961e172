// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshFooter (library not served):
// a View shown below the content while it loads more; told every state change and the no-more-data flag.
package com.scwang.smartrefresh.layout.api

import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

interface RefreshFooter {
    val spinnerStyle: SpinnerStyle
    /**
     * Takes only the new state; the library's call also passes the layout and the old state.
     */
    fun onStateChanged(state: RefreshState)
    fun setNoMoreData(noMoreData: Boolean)
}
