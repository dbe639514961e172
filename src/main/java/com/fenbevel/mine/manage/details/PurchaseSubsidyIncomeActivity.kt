/*
 * Shows a paged list of purchase subsidy income records for the account given by the "id" extra,
 * with a radio group switching between status 2 and status 1, and a search screen that supplies
 * keyword and date filters. Every fetch goes through getPurchaseSubsidyList on the shared view
 * model. The single observer set up in initData appends each returned page to the adapter, so
 * every path that restarts at page 1 clears the adapter first. The fields id, status, page,
 * keywords, startTime and endTime hold the current query, and last_page, taken from each response,
 * bounds load-more paging.
 */
package com.fenbevel.mine.manage.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.aleyn.mvvm.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.widget.NewClassicsFooter
import com.fenbevel.mine.R
import com.fenbevel.mine.RevisionMineViewModel
import com.fenbevel.mine.adapter.PurchaseSubsidyIncomeListAdapter
import com.fenbevel.mine.databinding.ActivityPurchaseSubsidyIncomeBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class PurchaseSubsidyIncomeActivity :
    BaseActivity<RevisionMineViewModel, ActivityPurchaseSubsidyIncomeBinding>(),
    OnLoadMoreListener, OnRefreshListener {

    var id: Int = 0
    /**
     * Starts at 2, the same value the rb_assess_purchase button sets.
     */
    var status: Int = 2
    /**
     * One-based page number of the last page requested.
     */
    var page: Int = 1
    var keywords: String = ""
    var startTime: String = ""
    var endTime: String = ""
    /**
     * Replaced on every successful response and checked by onLoadMore before it requests another
     * page.
     */
    var last_page: Int = 1

    val mAdapter: PurchaseSubsidyIncomeListAdapter by lazy { PurchaseSubsidyIncomeListAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.setStatusBarLightMode(this, true)

        // Falls back to 0 when the caller passed no "id".
        id = intent.getIntExtra("id", 0)

        mBinding.rvAccount.layoutManager = LinearLayoutManager(this)
        mBinding.rvAccount.adapter = mAdapter

        initRefresh()
        initListener()
    }

    private fun initListener() {
        // Only these two button ids are handled, and any other id leaves status and the list
        // unchanged.
        mBinding.rgAssess.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.rb_assess_purchase) {
                status = 2
                setRefresh()
            } else if (checkedId == R.id.rb_assess_purchase_estimate) {
                status = 1
                setRefresh()
            }
        }

        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.llSearch.setOnClickListener {
            // Opens the filter screen with request code 1000, passing the current hint as title
            // and the trimmed query text as search; its answer comes back in onActivityResult.
            ARouter.getInstance().build("/revision/income/filtrate/details/activity")
                .withInt("type", 2)
                .withString("title", mBinding.searchToolbar.hint.toString())
                .withString("search", mBinding.searchToolbar.text.toString().trim())
                .navigation(this, 1000)
        }
    }

    override fun initData() {
        // The first request passes only id, while later requests pass the full filter set held in
        // the fields.
        viewModel.getPurchaseSubsidyList(id)
        viewModel.getPurchaseSubsidyList.observe(this, Observer {
            // A null response or any code other than 200 shows the empty-state layout and keeps
            // the rows already listed.
            if (it != null && it.code == 200) {
                // Clears a no-more-data flag left by an earlier end of list, so load more works
                // again after a refresh or a filter change.
                mBinding.refreshLayout.setNoMoreData(false)
                mBinding.tvHint.text = it.data!!.tips
                mBinding.layoutDefaultPage.visibility = View.GONE

                last_page = it.data?.last_page!!

                if (it.data?.data != null) {
                    if (it.data?.data?.size!! > 0) {
                        // addData appends, so earlier pages stay above the new rows.
                        mAdapter.addData(it.data?.data!!)
                    } else {
                        mBinding.layoutDefaultPage.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.layoutDefaultPage.visibility = View.VISIBLE
                }
            } else {
                mBinding.layoutDefaultPage.visibility = View.VISIBLE
            }

            // Both finish calls run on every response, closing whichever spinner started the
            // request.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
        })
    }

    private fun initRefresh() {
        val header = ClassicsHeader(this)
        mBinding.refreshLayout.setRefreshHeader(header)

        val classicsFooter = NewClassicsFooter(this)
        classicsFooter.setSpinnerStyle(SpinnerStyle.Scale)
        mBinding.refreshLayout.setRefreshFooter(classicsFooter)
        mBinding.refreshLayout.setHeaderHeight(90.0f)

        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Page is raised before the check, so with last_page 3 a call at page 3 moves to 4, fails
        // the check and marks the list as finished.
        page++
        if (page <= last_page) {
            viewModel.getPurchaseSubsidyList(id, status, page, keywords, startTime, endTime, false)
        } else {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.setNoMoreData(true)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The list is cleared before page 1 is requested because the observer appends rather than
        // replaces.
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        viewModel.getPurchaseSubsidyList(id, status, page, keywords, startTime, endTime, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only when the filter screen returns a result code equal to the request code, which
        // is 1000 here.
        if (requestCode == resultCode) {
            // All three extras are treated as required, and the !! throws if any is absent.
            keywords = data?.getStringExtra("search")!!
            startTime = data?.getStringExtra("start_time")!!
            endTime = data?.getStringExtra("end_time")!!

            mBinding.searchToolbar.setText(keywords)
            setRefresh()
        }
    }

    /**
     * Same restart as onRefresh, used after a status or filter change, but it calls the view model
     * without the trailing false argument.
     */
    fun setRefresh() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        viewModel.getPurchaseSubsidyList(id, status, page, keywords, startTime, endTime)
    }
}
