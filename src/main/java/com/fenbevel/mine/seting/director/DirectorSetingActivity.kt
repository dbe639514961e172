/*
 * Settings screen whose rows either navigate elsewhere, open a dialog, or log the user out;
 * initView wires all five rows to onClick, and initData registers the one observer that shows
 * proclamation results. The privacy row only requests proclamation "7" from MineViewModel, and the
 * dialog appears later, when getProclamation emits. Logging out goes through a confirmation popup,
 * clears the stored login, finishes every activity and routes to the login screen.
 */
package com.fenbevel.mine.seting.director

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.aleyn.mvvm.base.AppManager
import com.aleyn.mvvm.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.fenbevel.common.dialog.AgreementDialog
import com.fenbevel.common.dialog.CallUpgradeServiceDialog
import com.fenbevel.common.dialog.PopUniversal
import com.fenbevel.mine.MineViewModel
import com.fenbevel.mine.R
import com.fenbevel.mine.databinding.ActivityDirectorSetingBinding
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.priretro.mvvm.utils.SPreferenceUtil

/**
 * 董事设置页面
 */
class DirectorSetingActivity : BaseActivity<MineViewModel, ActivityDirectorSetingBinding>(), View.OnClickListener {
    /**
     * Kept so that each new proclamation result can dismiss the dialog already showing before a
     * fresh one replaces it.
     */
    var agreementDialog: AgreementDialog? = null
    var hintQuotation: PopUniversal? = null
    private var callUpgradeServiceDialog: CallUpgradeServiceDialog? = null       //呼叫电话弹窗

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.llCheckUpdate.setOnClickListener(this)
        mBinding.llCallPhone.setOnClickListener(this)
        mBinding.llPrivacyAgreement.setOnClickListener(this)
        mBinding.tvLoginOut.setOnClickListener(this)
    }

    override fun initData() {


        // Registered once with this activity as lifecycle owner, so a result emitted for an
        // earlier tap builds a new dialog from details and content; a result with null data throws
        // at the !! here.
        viewModel.getProclamation.observe(this) {
            if (agreementDialog != null) {
                agreementDialog!!.dismiss()
            }
            agreementDialog = AgreementDialog(
                this,
                it.data!!.details,
                it.data!!.content
            )
            agreementDialog!!.show()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }

            R.id.ll_check_update -> {
                ARouter.getInstance().build("/aboutus/activity").navigation()
            }

            R.id.ll_call_phone -> {
                // The call dialog is built on the first tap and reused after that, but its button
                // listener is set again on every tap, replacing the previous one.
                if (callUpgradeServiceDialog == null) callUpgradeServiceDialog =
                    CallUpgradeServiceDialog(this)
                callUpgradeServiceDialog!!.show()
                callUpgradeServiceDialog!!.setOnClickListener(object :
                    CallUpgradeServiceDialog.OnClickListener {

                    override fun onBtnCilck() {
                        callPhone("400-000-0000")

                    }
                })
            }

            R.id.ll_privacy_agreement -> {
                // Nothing is shown here; the response comes back through the getProclamation
                // observer set up in initData.
                viewModel.getProclamation("7")

            }

            R.id.tv_login_out -> {

                // A new confirmation popup is created on every tap, and only its confirm listener
                // performs the logout.
                hintQuotation = PopUniversal(this, "确定要退出登录吗")
                hintQuotation!!.showAtLocation(View(this), Gravity.CENTER, 0, 0)
                hintQuotation!!.setOnClickListener {
                    SPreferenceUtil.setLoginOut()
                    // All activities are finished before the login route is opened, so that login
                    // becomes the only screen left; type 2 is passed to it.
                    AppManager.getAppManager().finishAllActivity()
                    ARouter.getInstance().build("/login/activity").withInt("type", 2)
                        .navigation()
                    hintQuotation?.dismiss()
                }
            }
        }
    }

    fun callPhone(phone: String) {
        // The ACTION_CALL intent is built and started only from the grant callback, because
        // placing a call directly needs CALL_PHONE; the text is the rationale shown for the
        // request.
        PermissionXUtil.checkPermission(this, {
            val intent = Intent()
            intent.action = Intent.ACTION_CALL
            intent.data =
                Uri.parse("tel:$phone")
            startActivity(intent)
        }, "为了方便与客服取得联系，智惠掌柜申请获取拨打电话权限", Manifest.permission.CALL_PHONE)
    }
}
