/*
 * Shows a paged, searchable list of records backed by RevisionMineViewModel. initView colours the
 * status bar, binds the RecyclerView to a lazily built adapter, then wires pull-to-refresh and
 * click handlers. initData fires the first request and observes a single LiveData whose replies
 * are appended to the adapter. The fields page, keywords, startTime, endTime and last_page are
 * shared by search results, refresh and load-more, so a filter chosen once applies to every later
 * page. Tapping search opens another screen through ARouter, and its reply resets the list to page
 * 1 with the new filters.
 */
package com.fenbevel.mine.assess.earnings

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.aleyn.mvvm.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.widget.NewClassicsFooter
import com.fenbevel.mine.R
import com.fenbevel.mine.RevisionMineViewModel
import com.fenbevel.mine.adapter.AccountCreateListAdapter
import com.fenbevel.mine.databinding.ActivityCreateAccountBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * @Description 开户记录列表
 */
class CreateAccountActivity : BaseActivity<RevisionMineViewModel, ActivityCreateAccountBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        // A white bar needs light mode so its icons stay dark and visible.
        BarUtils.setStatusBarLightMode(this, true)

        mBinding.rvAccount.layoutManager = LinearLayoutManager(this)
        // mAdapter is lazy, so this first access creates it.
        mBinding.rvAccount.adapter = mAdapter

        initRefresh()

        initListener()
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.llSearch.setOnClickListener {
            // Passes the field's hint as title and its trimmed text as the prefilled search;
            // request code 1000 is what onActivityResult later compares against.
            ARouter.getInstance().build("/revision/income/filtrate/details/activity")
                .withString("title", mBinding.searchToolbar.hint.toString())
                .withString(
                    "search",
                    mBinding.searchToolbar.text.toString().trim()
                )
                .navigation(this, 1000)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when the result code equals the request code, so the filter screen must reply
        // with 1000; its Intent must then carry search, start_time and end_time, or the !! throws.
        if (requestCode == resultCode) {
            keywords = data?.getStringExtra("search")!!
            startTime = data?.getStringExtra("start_time")!!
            endTime = data?.getStringExtra("end_time")!!
            mBinding.searchToolbar.setText(keywords)
            //刷新列表
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            page = 1
            viewModel.getOpenAccountList(page, keywords, startTime, endTime)
        }
    }

    /**
     * Paging and filter state reused by every request this screen makes.
     */
    var page: Int = 1
    var keywords: String = ""
    var startTime: String = ""
    var endTime: String = ""

    override fun initData() {
        viewModel.getOpenAccountList()
        viewModel.getOpenAccountList.observe(this) {
            if (it != null && it.code == 200) {
                // Each successful reply clears the no-more-data flag that onLoadMore may have set.
                mBinding.refreshLayout.setNoMoreData(false)
                mBinding.layoutDefaultPage.visibility = View.GONE
                // Stored so onLoadMore knows when to stop paging.
                last_page = it.data!!.last_page
                // A null or empty list appends nothing and shows the default page instead.
                if (it.data?.data != null && it.data?.data?.size!! > 0) {
                    mAdapter.addData(it.data!!.data!!)
                } else {
                    mBinding.layoutDefaultPage.visibility = View.VISIBLE
                }
            } else {
                mBinding.layoutDefaultPage.visibility = View.VISIBLE
            }
            // Both are finished on every reply, so whichever gesture started the request stops its
            // spinner.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    private fun initRefresh() {
        val header = ClassicsHeader(this)
        mBinding.refreshLayout.setRefreshHeader(header)
        val footer = NewClassicsFooter(this)
        footer.setSpinnerStyle(SpinnerStyle.Scale)
        mBinding.refreshLayout.setRefreshFooter(footer)
        mBinding.refreshLayout.setHeaderHeight(90.0f)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page advances before the check: with last_page 3 and page 3 it becomes 4, no request is
        // sent, and the footer shows no more data until a refresh resets page to 1.
        page++
        if (page <= last_page) {
            viewModel.getOpenAccountList(page, keywords, startTime, endTime, false)
        } else {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.setNoMoreData(true)
        }
    }

    /**
     * Starts at 1, so a load-more before any reply goes to page 2 and stops at once.
     */
    var last_page = 1
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新列表
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        viewModel.getOpenAccountList(page, keywords, startTime, endTime, false)
    }


    val mAdapter: AccountCreateListAdapter by lazy { AccountCreateListAdapter() }
}
