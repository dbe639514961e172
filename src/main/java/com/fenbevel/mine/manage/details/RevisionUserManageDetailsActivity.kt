/*
 * Shows the details of one managed user, loaded by the "id" extra through getAreaStoreDetail on
 * the shared view model. initView reads the extras and fixes the toolbar under a transparent
 * status bar, initData issues the request, and the observer in initObserve copies the returned
 * fields into the views. The "type" extra and the returned level decide whether the optional
 * referrer row and superior block appear.
 */
package com.fenbevel.mine.manage.details

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.base.CommonActivity
import com.fenbevel.mine.R
import com.fenbevel.mine.RevisionMineViewModel
import com.fenbevel.mine.databinding.ActivityRevisionUserManageDetailsBinding

class RevisionUserManageDetailsActivity : CommonActivity<RevisionMineViewModel, ActivityRevisionUserManageDetailsBinding>(), View.OnClickListener {

    var id: Int = 0
    var type: Int = 0
    var level_title: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        // Top padding equal to the status bar height keeps the toolbar below the transparent
        // status bar.
        mBinding.clToolbar.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)

        id = intent.getIntExtra("id", 0)
        type = intent.getIntExtra("type", 0)
        // The "level_title" extra is required, and the !! throws if the caller left it out.
        level_title = intent.getStringExtra("level_title")!!
        mBinding.tvUserType.text = level_title + "用户"

        initListener()
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun initObserve() {
        viewModel.getAreaStoreDetail.observe(this, Observer {
            val data = it.data
            mBinding.tvMerchantName.text = data?.merchant_name
            mBinding.tvMerchantPrincipalName.text = data?.linkman
            mBinding.tvMerchantPrincipalPhone.text = data?.mobile
            mBinding.tvMerchantAccount.text = data?.account
            mBinding.tvMarketingYear.text = it.data?.duration.toString() + " " + it.data?.time_type
            mBinding.tvMarketingAddress.text = data?.province_name.toString() + data?.city_name + data?.area_name
            mBinding.tvMerchantPrincipalAddressDetails.text = data?.address

            // The open-time row and its divider are only ever made visible here, so when
            // gmt_create is empty they keep whatever visibility the layout gives them.
            if (!TextUtils.isEmpty(data?.gmt_create)) {
                mBinding.llMerchantPrincipalOpenTime.visibility = View.VISIBLE
                mBinding.tvMerchantPrincipalOpenTime.text = data?.gmt_create
                mBinding.viewTime.visibility = View.VISIBLE
            }

            // The referrer row is handled only for level 12, and other levels leave it as the
            // layout sets it.
            if (data!!.level == 12) {
                if (!TextUtils.isEmpty(data?.invitationAccount)) {
                    mBinding.viewReferrer.visibility = View.VISIBLE
                    mBinding.llReferrer.visibility = View.VISIBLE
                    mBinding.tvMerchantReferrer.text = data?.invitationAccount
                } else {
                    mBinding.viewReferrer.visibility = View.GONE
                    mBinding.llReferrer.visibility = View.GONE
                }
            }

            val parentData = data?.parentData
            // The superior block shows only when type is not 1, parentData exists, the level is
            // not 6, 7 or 8, and parent_id differs from account_id; for example, type 0 with level
            // 9 and parent_id 5 against account_id 8 shows it.
            if (type != 1) {
                if (parentData != null) {
                    if (data.level == 6 || data.level == 7 || data.level == 8) {
                        mBinding.llSuperiorInfo.visibility = View.GONE
                    } else {
                        // Equal ids mean the user is recorded as its own parent, so there is no
                        // separate superior to show.
                        if (data.parent_id != data.account_id) {
                            mBinding.llSuperiorInfo.visibility = View.VISIBLE
                            mBinding.tvUserLevel.text = parentData.level_name
                            mBinding.tvMerchantSuperior.text = parentData.merchant_name
                            mBinding.tvMerchantPrincipalSuperior.text = parentData.linkman
                            mBinding.tvMerchantPrincipalSuperiorPhone.text = parentData.mobile
                        } else {
                            mBinding.llSuperiorInfo.visibility = View.GONE
                        }
                    }
                } else {
                    mBinding.llSuperiorInfo.visibility = View.GONE
                }
            } else {
                mBinding.llSuperiorInfo.visibility = View.GONE
            }
        })
    }

    override fun initData() {
        super.initData()
        viewModel.getAreaStoreDetail(id)
    }

    override fun onClick(v: View?) {
        // Only the back button is registered with this listener.
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }
}
