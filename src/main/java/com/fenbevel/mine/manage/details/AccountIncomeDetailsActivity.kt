/*
 * Shows a paged list of business subsidy income for the account whose id comes in the "id" extra,
 * with pull-to-refresh, load-more and a filter screen. All requests go through the view model. A
 * single LiveData observer in initData appends each returned page to the adapter, records
 * last_page and closes the refresh and load-more spinners. The fields page, keywords, startTime
 * and endTime hold the current query, and refresh, load-more and a returned filter all reissue the
 * request with them. Refresh and filtering clear the adapter and reset page to 1 before asking
 * again.
 */
package com.fenbevel.mine.manage.details

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aleyn.mvvm.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.widget.NewClassicsFooter
import com.fenbevel.mine.R
import com.fenbevel.mine.RevisionMineViewModel
import com.fenbevel.mine.adapter.AccountIncomeDetailsListAdapter
import com.fenbevel.mine.databinding.ActivityAccountIncomeDetailsBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * 账户收入详情
 */
@SuppressLint("NotifyDataSetChanged")
class AccountIncomeDetailsActivity : BaseActivity<RevisionMineViewModel, ActivityAccountIncomeDetailsBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    var id = 0
    var page = 1
    var keywords = ""
    var startTime = ""
    var endTime = ""
    var last_page = 1
    val mAdapter by lazy { AccountIncomeDetailsListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.setStatusBarLightMode(this, true)
        id = intent.getIntExtra("id", 0)
        mBinding.rvAccount.layoutManager = LinearLayoutManager(this)
        mBinding.rvAccount.adapter = mAdapter
        initRefresh()
        initListener()
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }

        // Opens the filter screen with request code 1000, passing the current hint and trimmed
        // text; its answer arrives in onActivityResult.
        mBinding.llSearch.setOnClickListener {
            ARouter.getInstance()
                .build("/revision/income/filtrate/details/activity")
                .withInt("type", 1)
                .withString("title", mBinding.searchToolbar.hint.toString())
                .withString("search", mBinding.searchToolbar.text.toString().trim())
                .navigation(this, 1000)
        }
    }

    override fun initData() {
        // The first request passes only the id, so no page, keywords or times are sent here.
        viewModel.getBusinessSubsidyList(id)
        // This observer also serves every later request, so results are appended rather than
        // replacing the list.
        viewModel.getBusinessSubsidyList.observe(this) { result ->
            if (result?.code == 200) {
                // Re-enables load-more after any successful response, undoing the no-more-data
                // state that onLoadMore sets.
                mBinding.refreshLayout.setNoMoreData(false)
                mBinding.tvHint.text = result.data!!.tips
                mBinding.layoutDefaultPage.visibility = View.GONE
                last_page = result.data!!.last_page

                // A 200 response with a null or empty list shows the empty-state layout, as any
                // non-200 code does.
                if (result.data?.data != null) {
                    if ((result.data?.data?.size ?: 0) > 0) {
                        mAdapter.addData(result.data?.data!!)
                    } else {
                        mBinding.layoutDefaultPage.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.layoutDefaultPage.visibility = View.VISIBLE
                }
            } else {
                mBinding.layoutDefaultPage.visibility = View.VISIBLE
            }
            // Both spinners are closed because the observer cannot tell whether a refresh or a
            // load-more produced this result.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        }
    }

    private fun initRefresh() {
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        val classicsFooter = NewClassicsFooter(this)
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale)
        mBinding.refreshLayout.setRefreshFooter(classicsFooter)
        mBinding.refreshLayout.setHeaderHeight(90f)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // page advances before the check: with last_page 3 and page 3, page becomes 4, no request
        // is sent and the footer switches to no-more-data.
        page++
        if (page <= last_page) {
            viewModel.getBusinessSubsidyList(id, page, keywords, startTime, endTime, false)
        } else {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        viewModel.getBusinessSubsidyList(id, page, keywords, startTime, endTime, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The filter screen answers with result code 1000, equal to the request code set in
        // initListener, so this branch runs for its result.
        if (requestCode == resultCode) {
            keywords = data?.getStringExtra("search")!!
            startTime = data.getStringExtra("start_time")!!
            endTime = data.getStringExtra("end_time")!!
            mBinding.searchToolbar.setText(keywords)
            mAdapter.data.clear()
            mAdapter.notifyDataSetChanged()
            page = 1
            // The stored keywords and times are reused by later refresh and load-more calls.
            viewModel.getBusinessSubsidyList(id, page, keywords, startTime, endTime)
        }
    }
}
