// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshHeader (library not served):
// a View shown above the content while it is pulled down; told every state change.
package com.scwang.smartrefresh.layout.api

import com.scwang.smartrefresh.layout.constant.RefreshState

interface RefreshHeader {
    /**
     * Takes only the new state, unlike the library's three-argument state callback.
     */
    fun onStateChanged(state: RefreshState)
}
