/*
 * Shows a paged earnings list for one status, read from the fragment's type argument. initView
 * binds the RecyclerView to a lazily built adapter, sets up the pull-to-refresh header and footer,
 * then calls initData. initData requests page 1 and observes the LiveData returned by that call,
 * and each reply appends rows to the adapter. page, status, keywords and last_page are fields
 * shared by the first load, load-more and both refresh paths. Both refresh paths reset page to 1
 * and clear the adapter before requesting again.
 */
package com.fenbevel.mine.assess.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.aleyn.mvvm.base.BaseFragment
import com.fenbevel.common.widget.NewClassicsFooter
import com.fenbevel.mine.RevisionMineViewModel
import com.fenbevel.mine.adapter.AssessEarningMultiItemEntity
import com.fenbevel.mine.adapter.AssessPurchaseEarningsAdapter
import com.fenbevel.mine.databinding.FragmentAssessPurchaseEarningsBinding
import com.scwang.smartrefresh.header.DeliveryHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * @Description 测评模块-采购收益-营业中
 */
class AssessPurchaseEarningsBusinessFragment :
    BaseFragment<RevisionMineViewModel, FragmentAssessPurchaseEarningsBinding>(),
    View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    companion object {
        fun newInstance() = AssessPurchaseEarningsBusinessFragment()
    }


    override fun onClick(v: View?) {

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A missing type key gives 0, replacing the field's default of 1; arguments must be set,
        // or the !! throws.
        status = arguments?.getInt("type", 0)!!

        mBinding.rvEarnings.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = mAdapter
        }

        initRefresh()
        // Runs only after initRefresh, because the observer finishes the refresh layout's header
        // and footer.
        initData()
    }

    /**
     * 加载数据
     */
    private fun initData() {
        // On first load this requests page 1 with the argument's status and an empty keyword.
        viewModel.testPurchaseDetail(page, status, keywords).observe(this) {
            if (it != null && it.code == 200) {
                // Each successful reply clears a no-more-data flag that onLoadMore may have set.
                mBinding.refreshLayout.setNoMoreData(false)
                mBinding.layoutDefaultPage.visibility = View.GONE
                // Stored so onLoadMore knows when to stop paging.
                last_page = it.data!!.last_page
                if (it.data?.data != null && it.data?.data?.size!! > 0) {
                    // Each item is wrapped on its own in AssessEarningMultiItemEntity, with 6 as
                    // the first argument, and appended, so rows from earlier pages stay in place.
                    for (datum in it.data?.data!!) {
                        mAdapter.addData(
                            AssessEarningMultiItemEntity(
                                6, datum
                            )
                        )
                    }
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
        val header = DeliveryHeader(context)
        mBinding.refreshLayout.setRefreshHeader(header)
        val footer = NewClassicsFooter(context)
        footer.setSpinnerStyle(SpinnerStyle.Scale)
        mBinding.refreshLayout.setRefreshFooter(footer)
        mBinding.refreshLayout.setHeaderHeight(90.0f)
        mBinding.refreshLayout.setOnLoadMoreListener(this)
        mBinding.refreshLayout.setOnRefreshListener(this)
    }

    val mAdapter: AssessPurchaseEarningsAdapter by lazy { AssessPurchaseEarningsAdapter() }

    var page: Int = 1
    var keywords: String = ""

    var status: Int = 1
    var last_page = 1
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With last_page 2 and page 2, page becomes 3, no request is sent, and the footer shows no
        // more data until a refresh sets page back to 1.
        page++
        if (page <= last_page) {
            viewModel.testPurchaseDetail(page, status, keywords)
        } else {
            mBinding.refreshLayout.finishLoadMore()
            mBinding.refreshLayout.setNoMoreData(true)
        }
    }

    /**
     * Public, so other code can reload the list without the pull gesture, following the same steps
     * as onRefresh.
     */
    fun onRefreshData() {
        //刷新列表
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        viewModel.testPurchaseDetail(page, status, keywords)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //刷新列表
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
        page = 1
        viewModel.testPurchaseDetail(page, status, keywords)
    }

}
