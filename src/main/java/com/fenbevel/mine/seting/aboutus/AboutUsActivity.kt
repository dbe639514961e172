/*
 * Shows the app's label and version name on an about screen and routes taps on its rows. The
 * update and agreement rows start view-model requests. Their LiveData results, observed in
 * initData, either open an update route or an AgreementDialog. The other rows navigate through
 * ARouter. initView runs setAppInfo before wiring listeners, so versionName is filled before any
 * update tap can send it.
 */
package com.fenbevel.mine.seting.aboutus

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.aleyn.mvvm.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.dialog.AgreementDialog
import com.fenbevel.mine.MineViewModel
import com.fenbevel.mine.R
import com.fenbevel.mine.databinding.ActivityAboutUsBinding

class AboutUsActivity : BaseActivity<MineViewModel, ActivityAboutUsBinding>(),View.OnClickListener {
    /**
     * Filled from the installed package info in setAppInfo, then passed as the current version to
     * getAppVersion.
     */
    var versionName : String = ""

    /**
     * At most one agreement dialog is kept; each new result replaces it.
     */
    var agreementDialog: AgreementDialog?=null

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.setStatusBarLightMode(this, true)
        setAppInfo()
        initListener()

    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvAppUpdata.setOnClickListener(this)
        mBinding.tvAppAgreement.setOnClickListener(this)
        mBinding.tvCancelAccount.setOnClickListener(this)
        mBinding.tvJumpIcp.setOnClickListener(this)
    }

    override fun initData() {
        viewModel.getProclamation.observe(this, {
            // Closing the previous dialog first keeps repeated agreement taps from stacking
            // dialogs.
            agreementDialog?.dismiss()
            agreementDialog = AgreementDialog(this,it.data!!.details,it.data!!.content)
            agreementDialog?.show()
        })
        viewModel.getAppVersion.observe(this,{
            // Null data means there is no newer version, so only a toast is shown; otherwise the
            // market URL, remark and version go to the update route as extras.
            if (it.data != null){
                ARouter.getInstance().build("/update/dialog/activity")
                    .withString("apkurl", it.data!!.market_url)
                    .withString("remark",it.data!!.remark)
                    .withString("version",it.data!!.version)
                    .navigation()

            }else{
                showCustomizeToast("当前已是最新版本")
            }
        })

    }

    private fun setAppInfo() {
        val pm: PackageManager = packageManager
        // Flags of 0 request only the basic package info, which is enough for the version name and
        // application label.
        val packageInfo: PackageInfo = pm.getPackageInfo(packageName, 0)
        versionName = packageInfo.versionName!!
        val applicationInfo = packageInfo.applicationInfo
        val applicationName = applicationInfo!!.loadLabel(pm).toString()


        mBinding.tvAppName.text = applicationName
        mBinding.tvAppVersion.text = "Version $versionName"

    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->onBackPressed()
            // The reply arrives through the getAppVersion observer in initData, not here.
            R.id.tv_app_updata -> viewModel.getAppVersion("1",versionName)
            R.id.tv_app_agreement -> viewModel.getProclamation("7") //浏览用户协议
            R.id.tv_cancel_account -> ARouter.getInstance().build("/cancel/account/activity").navigation() //浏览注销账号
            // The web activity receives a display type and a URL as string extras.
            R.id.tv_jump_icp -> ARouter.getInstance().build("/web/activity").withString("type","工信部").withString("web_url","https://beian.miit.gov.cn/").navigation()
        }
    }
}
