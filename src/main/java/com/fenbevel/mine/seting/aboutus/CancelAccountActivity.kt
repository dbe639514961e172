/*
 * Runs account cancellation: the user can read the cancellation agreement in a dialog and must
 * tick the protocol checkbox, then confirm in a popup before logoutAccount is requested. A result
 * with code 200 clears the stored login, closes every activity tracked by AppManager and opens the
 * login route with type 2. Any other code gets no response on this screen.
 */
package com.fenbevel.mine.seting.aboutus

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.aleyn.mvvm.base.AppManager
import com.aleyn.mvvm.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.dialog.AgreementDialog
import com.fenbevel.common.dialog.PopUniversal
import com.fenbevel.mine.MineViewModel
import com.fenbevel.mine.R
import com.fenbevel.mine.databinding.ActivityCancelAccountBinding
import com.priretro.mvvm.utils.SPreferenceUtil

class CancelAccountActivity : BaseActivity<MineViewModel, ActivityCancelAccountBinding>(),View.OnClickListener{
    var agreementDialog: AgreementDialog?=null

    /**
     * Confirmation popup, created on the first permitted tap and reused after that, so its
     * listener is attached only once.
     */
    private var hintQuotation: PopUniversal? = null

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white))
        BarUtils.setStatusBarLightMode(this, true)
        initListener()
    }

    private fun initListener() {
        mBinding.ivBack.setOnClickListener(this)
        mBinding.tvCancelAgreement.setOnClickListener(this)
        mBinding.tvCancelAccount.setOnClickListener(this)
    }

    override fun initData() {
        viewModel.getProclamation.observe(this, {
            agreementDialog?.dismiss()
            agreementDialog = AgreementDialog(this,it.data!!.details,it.data!!.content)
            agreementDialog?.show()
        })

        viewModel.logoutAccount.observe(this,{
            // The login is cleared and all screens are closed before login opens, so no
            // closed-account screen stays on the back stack.
            if (it.code==200){
                SPreferenceUtil.setLoginOut()
                AppManager.getAppManager().finishAllActivity() //关闭所有的activity
                ARouter.getInstance().build("/login/activity").withInt("type",2).navigation()
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back->finish()
            R.id.tv_cancel_agreement -> viewModel.getProclamation("18") //浏览账号注销协议
            R.id.tv_cancel_account -> {
                // The checkbox must be ticked first; otherwise a toast asks the user to read and
                // accept the agreement.
                if (mBinding.checkboxProtocol.isChecked){
                    if (hintQuotation == null){
                        hintQuotation = PopUniversal(this, "确定注销该账号吗",true)
                        // Confirming sends the cancellation request and closes the popup; the
                        // logoutAccount observer handles the result.
                        hintQuotation?.setOnClickListener {
                            viewModel.logoutAccount()
                            hintQuotation?.dismiss()
                        }
                    }
                    // Shown centered with zero offsets.
                    hintQuotation?.showAtLocation(View(this), Gravity.CENTER, 0, 0)
                }else{
                    showCustomizeToast("请阅读并同意《智惠掌柜账号注销协议》")
                }

            }
        }
    }
}
