/*
 * Builds the customer service screen: a two-column grid of problem categories, a vertical list of
 * common questions, two hotline labels and a hotline button. initView wires the lists and click
 * handlers, initData asks the view model for the page data, and the observer set up in initObserve
 * fills the adapters from the response. serviceCallChannel is the shared state between the
 * observer, which stores it, and the hotline click, which hands it to the call dialog. Until a
 * successful response arrives, that field is null and the lists are empty.
 */
package com.fenbevel.home.customerservice

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aleyn.mvvm.dialog.CallServiceDialog
import com.aleyn.mvvm.dialog.CustomerServiceDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.base.CommonActivity
import com.fenbevel.common.network.entity.Category
import com.fenbevel.common.network.entity.ServicBean
import com.fenbevel.common.network.entity.ServiceCallChannel
import com.fenbevel.common.network.entity.UsuallyExplain
import com.fenbevel.home.HomeViewModel
import com.fenbevel.home.R
import com.fenbevel.home.adapter.ProblemListAdapter
import com.fenbevel.home.adapter.ProblemTextListAdapter
import com.fenbevel.home.databinding.ActivityCustomerServiceBinding
import com.m7.imkfsdk.utils.permission.PermissionXUtil

class CustomerServiceActivity :
    CommonActivity<HomeViewModel, ActivityCustomerServiceBinding>(),
    View.OnClickListener {

    val mProblemAdapter: ProblemListAdapter by lazy {
        ProblemListAdapter()
    }
    val mProblemTextAdapter: ProblemTextListAdapter by lazy {
        ProblemTextListAdapter()
    }

    /**
     * Stays null until a response with code 200 arrives, so a hotline tap before then passes null
     * to the call dialog.
     */
    var serviceCallChannel: MutableList<ServiceCallChannel>? = null
    var customerServiceDialog: CustomerServiceDialog? = null

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.setStatusBarLightMode(this, true)
        mBinding.rvProblemStyle.layoutManager = GridLayoutManager(this, 2)
        mBinding.rvProblemStyle.adapter = mProblemAdapter
        mBinding.rvProblemService.layoutManager = LinearLayoutManager(this)
        mBinding.rvProblemService.adapter = mProblemTextAdapter
        initListener()

    }


    private fun initListener() {
        mBinding.tvCustomerServiceHotline.setOnClickListener {
            // The call dialog opens only from the permission callback, after the CALL_PHONE
            // request has been handled.
            PermissionXUtil.checkPermission(this, {
                CallServiceDialog(this, serviceCallChannel).show()
            },
                "为了方便与客服取得联系，智惠掌柜申请获取拨打电话权限"
                , Manifest.permission.CALL_PHONE)
        }

        // Opens the category summary screen with the tapped category's id as an int extra; the
        // position indexes the adapter's current data.
        mProblemAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance()
                .build("/problem/summary/activity")
                .withInt(
                    "/customer/service/activity",
                    mProblemAdapter.data[position].id
                )
                .navigation()

        }

        mProblemTextAdapter.setOnItemClickListener { adapter, view, position ->
            val usuallyExplain: UsuallyExplain =
                mProblemTextAdapter.data[position]

            // The answer is sent as a full HTML page built by setWebVIewImage, not as the bare
            // fragment.
            ARouter.getInstance()
                .build("/service/details/activity")
                .withString("title", usuallyExplain.title)
                .withString("answer", setWebVIewImage(usuallyExplain.answer))
                .navigation()
        }

        mBinding.ivBack.setOnClickListener(this)

    }

    // Wraps an HTML fragment in a page with a mobile viewport for the web view
    fun setWebVIewImage(html: String): String {
        val header =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> </head><body>"
        val footer = "</body></html>"
        return header + html + footer
    }


    override fun initObserve() {
        getViewModel().serviceExplainPageData.observe(this, Observer {
            // Responses with any other code, or a null response, leave the screen as it is.
            if (it?.code == 200) {

                serviceCallChannel = it.data?.serviceCallChannel

                val category: MutableList<Category>? = it.data?.category

                val usuallyExplain: MutableList<UsuallyExplain>? = it.data?.usuallyExplain

                // Items are added to what the adapters already hold, so a second successful
                // response appends to the lists instead of replacing them.
                category?.let { categories -> mProblemAdapter.addData(categories) }
                usuallyExplain?.let { explains -> mProblemTextAdapter.addData(explains) }

                // Built only once, from the first successful response with chat channels, so later
                // responses never replace them.
                if (customerServiceDialog == null && it.data?.serviceChatChannel != null) {
                    customerServiceDialog =
                        CustomerServiceDialog(this, it.data?.serviceChatChannel!!)
                }

                // The first two call channels fill the suggestion and after-sales hotlines
                if (serviceCallChannel != null) {
                    // Needs at least two channels; with zero or one, both hotline labels keep
                    // their layout text. With three channels, the labels use the first two, while
                    // the call dialog still receives all three.
                    if (serviceCallChannel!!.size > 1) {
                        val firstChannel = serviceCallChannel?.get(0)
                        val secondChannel = serviceCallChannel?.get(1)
                        mBinding.tvServiceSuggestions.text = "${firstChannel!!.name}\n${firstChannel!!.callNumber}"
                        mBinding.tvServiceAfterSales.text = "${secondChannel!!.name}\n${secondChannel!!.callNumber}"
                    }
                }

            }
        })
    }

    override fun initData() {
        super.initData()
        // Only starts the request; the data reaches the screen through the serviceExplainPageData
        // observer.
        getViewModel().serviceExplainPageData()
    }



    /**
     * The back icon is the only view registered with this listener, so other ids do nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the chat dialog reference when the activity is destroyed.
        customerServiceDialog = null
    }

}
