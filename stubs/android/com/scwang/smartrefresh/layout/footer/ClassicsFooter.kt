// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.footer.ClassicsFooter (library not served):
// a line of text telling the load-more state, with setSpinnerStyle.
package com.scwang.smartrefresh.layout.footer

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

/**
 * Plain text here; the library's footer also shows arrow and progress icons.
 */
open class ClassicsFooter(context: Context?) : TextView(context), RefreshFooter {

    private var style = SpinnerStyle.Translate
    private var noMoreData = false
    private var state = RefreshState.None

    override val spinnerStyle: SpinnerStyle get() = style

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.parseColor("#666666"))
        onStateChanged(state)
    }

    /**
     * Returns nothing, unlike the library's chainable setter.
     */
    fun setSpinnerStyle(style: SpinnerStyle) {
        this.style = style
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
        onStateChanged(state)
    }

    override fun onStateChanged(state: RefreshState) {
        this.state = state
        text = when {
            noMoreData -> "没有更多数据了"
            state == RefreshState.ReleaseToLoad -> "释放立即加载"
            state == RefreshState.Loading -> "正在加载..."
            else -> "上拉加载更多"
        }
    }
}
