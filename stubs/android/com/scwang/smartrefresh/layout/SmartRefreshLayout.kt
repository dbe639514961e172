// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (library not served):
// a container of ONE content view. Pulling the content down past the header height calls onRefresh; pulling
// it up past the footer height, or a RecyclerView scrolled to its end, calls onLoadMore (not after
// setNoMoreData(true)). finishRefresh/finishLoadMore put the content back.
package com.scwang.smartrefresh.layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshFooter
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.footer.ClassicsFooter
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class SmartRefreshLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), RefreshLayout {

    private var header: RefreshHeader? = null
    private var footer: RefreshFooter? = null
    private var headerHeight = dp(100f)
    private val footerHeight = dp(60f)
    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    private var noMoreData = false
    private var state = RefreshState.None
    private var spinner = 0 // > 0 content pulled down, < 0 pulled up
    private var animator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downY = 0f
    private var dragging = 0 // 1 pulling down, -1 pulling up

    private val content: View?
        get() = (0 until childCount).map { getChildAt(it) }.firstOrNull { it !== header && it !== footer }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (header == null) setRefreshHeader(ClassicsHeader(context))
        if (footer == null) setRefreshFooter(ClassicsFooter(context))
        (scrollTarget() as? RecyclerView)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) startLoadMore()
            }
        })
    }

    fun setRefreshHeader(header: RefreshHeader) {
        (this.header as View?)?.let { removeView(it) }
        this.header = header
        addView(header as View, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP))
        moveSpinner(spinner)
    }

    fun setRefreshFooter(footer: RefreshFooter) {
        (this.footer as View?)?.let { removeView(it) }
        this.footer = footer
        footer.setNoMoreData(noMoreData)
        addView(footer as View, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM))
        moveSpinner(spinner)
    }

    /** Height of the header in dp. */
    fun setHeaderHeight(heightDp: Float) {
        headerHeight = dp(heightDp)
        (header as View?)?.layoutParams?.height = headerHeight
        requestLayout()
        moveSpinner(spinner)
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        refreshListener = listener
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) {
        loadMoreListener = listener
    }

    override fun finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None)
            animateTo(0)
        }
    }

    override fun finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None)
            animateTo(0)
        }
    }

    override fun setNoMoreData(noMoreData: Boolean) {
        this.noMoreData = noMoreData
        footer?.setNoMoreData(noMoreData)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = startDrag(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Taking the down event keeps the gesture coming here when no child wants it.
        if (dragging == 0 && !startDrag(ev)) return ev.actionMasked == MotionEvent.ACTION_DOWN
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> drag(ev.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> release()
        }
        return true
    }

    private fun startDrag(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                dragging = 0
            }
            MotionEvent.ACTION_MOVE -> if (dragging == 0 && state == RefreshState.None) {
                val dy = ev.y - downY
                val target = scrollTarget() ?: return false
                if (dy > touchSlop && !target.canScrollVertically(-1)) dragging = 1
                else if (dy < -touchSlop && loadMoreListener != null && !target.canScrollVertically(1)) dragging = -1
            }
        }
        return dragging != 0
    }

    private fun drag(y: Float) {
        // The content moves half the finger distance in a straight line and stops at twice the
        // header or footer height; in the library, the pull eases off along a damping curve
        // instead.
        val pulled = ((y - downY) / 2).toInt()
        if (dragging > 0) {
            val s = pulled.coerceIn(0, headerHeight * 2)
            setState(if (s >= headerHeight) RefreshState.ReleaseToRefresh else RefreshState.PullDownToRefresh)
            moveSpinner(s)
        } else {
            val s = pulled.coerceIn(-footerHeight * 2, 0)
            setState(if (-s >= footerHeight) RefreshState.ReleaseToLoad else RefreshState.PullUpToLoad)
            moveSpinner(s)
        }
    }

    private fun release() {
        dragging = 0
        val listener = refreshListener
        if (state == RefreshState.ReleaseToRefresh && listener != null) {
            setState(RefreshState.Refreshing)
            animateTo(headerHeight)
            listener.onRefresh(this)
        } else if (state == RefreshState.ReleaseToLoad && !noMoreData) {
            setState(RefreshState.None)
            startLoadMore()
        } else {
            setState(RefreshState.None)
            animateTo(0)
        }
    }

    private fun startLoadMore() {
        val listener = loadMoreListener ?: return
        if (noMoreData || state != RefreshState.None) return
        setState(RefreshState.Loading)
        animateTo(-footerHeight)
        listener.onLoadMore(this)
    }

    private fun setState(state: RefreshState) {
        if (this.state == state) return
        this.state = state
        header?.onStateChanged(state)
        footer?.onStateChanged(state)
    }

    private fun animateTo(to: Int) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(spinner, to).setDuration(250).apply {
            addUpdateListener { moveSpinner(it.animatedValue as Int) }
            start()
        }
    }

    private fun moveSpinner(s: Int) {
        spinner = s
        content?.translationY = s.toFloat()
        (header as View?)?.translationY = (s - headerHeight).toFloat()
        val footerView = footer as View? ?: return
        if (footer?.spinnerStyle == SpinnerStyle.Scale) {
            footerView.pivotY = footerHeight.toFloat()
            footerView.scaleY = maxOf(0, -s) / footerHeight.toFloat()
        } else {
            footerView.translationY = (footerHeight + s).toFloat()
        }
    }

    /** The view whose scrolling decides whether a pull belongs to the content: the first scrolling view inside it. */
    private fun scrollTarget(): View? {
        val root = content ?: return null
        val queue = ArrayDeque(listOf(root))
        while (queue.isNotEmpty()) {
            val v = queue.removeFirst()
            if (v is ScrollingView || v is AbsListView || v is ScrollView || v is WebView) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) queue.add(v.getChildAt(i))
        }
        return root
    }

    private fun dp(value: Float) = (value * resources.displayMetrics.density + 0.5f).toInt()
}
