// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout (library not served):
// the layout handed to the refresh and load-more callbacks.
package com.scwang.smartrefresh.layout.api

interface RefreshLayout {
    /**
     * These return nothing; the library returns the layout for chaining.
     */
    fun finishRefresh()
    fun finishLoadMore()
    fun setNoMoreData(noMoreData: Boolean)
}
