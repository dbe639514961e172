package com.fenbevel.common.widget

import android.content.Context
import com.scwang.smartrefresh.layout.footer.ClassicsFooter

/**
 * The app's load-more footer for SmartRefreshLayout: the classic text footer
 * (上拉加载更多 / 释放立即加载 / 正在加载... / 没有更多数据了), with setSpinnerStyle.
 */
class NewClassicsFooter(context: Context?) : ClassicsFooter(context)
