// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.constant.RefreshState (library not served).
package com.scwang.smartrefresh.layout.constant

/**
 * The library's enum also has cancel and finish states.
 */
enum class RefreshState { None, PullDownToRefresh, ReleaseToRefresh, Refreshing, PullUpToLoad, ReleaseToLoad, Loading }
