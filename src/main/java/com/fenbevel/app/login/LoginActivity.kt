/*
 * Collects an account and password, checks them locally, and asks LoginViewModel for a password
 * login, then routes the user by the result. initView reads the launch "type" extra and puts the
 * saved account back into the form. initData wires the click listeners and the observers for the
 * agreement text and the login result. A successful login stores the token and clears the verified
 * data when a different account signed in. It then either shows an expiry popup, or saves the
 * login and opens a web page or the main screen by user identity.
 */
package com.fenbevel.app.login

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.utils.SPreference
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.app.R
import com.fenbevel.app.databinding.ActivityLoginBinding
import com.fenbevel.common.bean.LoginEventBean
import com.fenbevel.common.bean.MainEventBean
import com.fenbevel.common.dialog.AgreementDialog
import com.fenbevel.common.dialog.CallUpgradeServiceDialog
import com.fenbevel.common.dialog.revision.PopLoginAccountOverdue
import com.fenbevel.common.utils.ButtonDelayUtil
import com.fenbevel.common.utils.FastBlurUtility
import com.fenbevel.common.utils.ScreenUtil
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.priretro.mvvm.utils.SPreferenceUtil

import org.greenrobot.eventbus.EventBus

/**
 * 登录页面
 */
class LoginActivity :
    BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    var statusBarHeight = 0
    var type = 0
    var channel = ""

    /**
     * Each SPreference-delegated property reads or writes a persisted value on every access,
     * defaulting to an empty string.
     */
    private var account_sp by SPreference("account", "") //登录账号
    private var psw by SPreference("psw", "")//登录密码
    private var token by SPreference("token", "")
    private var verifiedDataJson: String by
        SPreference("verifieddata", "")
    /**
     * Snapshot of the stored account taken at startup; the login observer compares the typed
     * account against it to detect an account switch.
     */
    var accountName = ""
    override fun initView(savedInstanceState: Bundle?) {
        // Converts the status bar height from pixels to dp and truncates it; e.g. 72 px at density
        // 3.0 gives 24.
        statusBarHeight = (BarUtils.getStatusBarHeight() / ScreenUtil.getDensity(this)).toInt()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        BarUtils.setStatusBarLightMode(this, true)
        // Defaults to 0 when the extra is absent; a nonzero value makes a normal login post
        // MainEventBean(9000, 0), and 2 also posts LoginEventBean.
        type = intent.getIntExtra("type",0)
        accountName = account_sp
        if (!TextUtils.isEmpty(account_sp)) {
            mBinding.etLoginAccount.setText(account_sp)
        }
        channel= "huawei"
        if ("debug"==channel) {
            mBinding.checkboxProtocol.isChecked = true
            if (!TextUtils.isEmpty(psw)) {
                mBinding.etLoginPassword.setText(psw)
            }
        }

    }

    override fun initData() {
        mBinding.tvLoginAgreement.setOnClickListener {
            // The request runs only when ButtonDelayUtil.isFastClick() returns true; the codes
            // "10" and "7" select which text getProclamation fetches for each of the two links.
            if (ButtonDelayUtil.isFastClick()) {
                viewModel.getProclamation("10")
            }
        }
        mBinding.tvLoginPrivacyAgreement.setOnClickListener {
            if (ButtonDelayUtil.isFastClick()) {
                viewModel.getProclamation("7")
            }
        }
        mBinding.tvForgetPassword.setOnClickListener {
            ARouter.getInstance().build("/login/check/nickname/activity").navigation()
        }
        mBinding.tvPhoneLogin.setOnClickListener {
            ARouter.getInstance().build("/login/phone/activity").withInt("type",type).navigation()
        }
        // A result with null data is ignored; otherwise a new AgreementDialog replaces the field
        // reference and shows the returned details and content.
        viewModel.getProclamation.observe(this) {
            if (it.data != null) {
                agreementDialog =
                    AgreementDialog(
                        this,
                        it.data.details,
                        it.data.content
                    )
                agreementDialog?.show()
            }
        }
        // Checks run in order (account, password, agreement checkbox); the first failure shows a
        // toast and returns, so no request is sent. The account is saved before the request, so it
        // persists even if the login fails.
        mBinding.tvLogin.setOnClickListener {
            val userName = mBinding.etLoginAccount.text.toString()
            if (TextUtils.isEmpty(userName)) {
                showCustomizeToast("请输入登录账号")
                return@setOnClickListener
            }
            val password = mBinding.etLoginPassword.text.toString()
            if (TextUtils.isEmpty(password)) {
                showCustomizeToast("请输入登录密码")
                return@setOnClickListener
            }
            if (!mBinding.checkboxProtocol.isChecked) {
                showCustomizeToast("请阅读并同意《隐私政策》与《用户协议》")

                return@setOnClickListener
            }
            account_sp = userName
            if ("debug"==channel){
                psw = password
            }
            viewModel.getPwdLogin(userName, password)
        }
        viewModel.loginPsw.observe(this) {
            // Responses with any other code are not handled here.
            if (it.code == 200) {
                // The !! throws if data or its token is null.
                token = it.data?.token!!

                // Signing in with an account other than the one loaded at startup empties the
                // stored verified data kept for the earlier account.
                if (mBinding.etLoginAccount.text.toString() != accountName){
                    verifiedDataJson =""
                }
                // An expired account only gets the popup: no login is saved, nothing navigates,
                // and the return skips the LoginEventBean post below. The !! on userIdentity
                // throws if it is null.
                if (it.data.is_expired) {
                    setAccountOverdueDialog(
                        it.data?.gmt_expired,
                        it.data?.parent_mobile,
                        it.data?.userIdentity!!
                    )
                    return@observe
                } else {
                    // Identity 99 and identity 98 each open a web page with its own type label;
                    // every other value goes to the main screen.
                    if (it.data.userIdentity == 99) {
                        SPreferenceUtil.setLogin(it.data)
                        ARouter.getInstance().build("/web/activity").withString("type","总账号")
                            .withString("web_url", "https://m.app.example/#/pages/totalAccount/index").navigation()
                        finish()
                    } else if (it.data.userIdentity == 98) {
                        SPreferenceUtil.setLogin(it.data)
                        ARouter.getInstance().build("/web/activity").withString("type","总监")
                            .withString("web_url", "https://m.app.example/#/pages/majordomo/index").navigation()
                        finish()
                    }else
                    {
                        SPreferenceUtil.setLogin(it.data)
                        if (type != 0){
                            EventBus.getDefault().post(MainEventBean(9000,0))
                        }
                        ARouter.getInstance().build("/main/activity").navigation()
                        finish()
                    }
                }

                    // Runs after any non-expired login with code 200, even though finish() was
                    // already called, because finish() does not stop this block.
                    if (type == 2) EventBus.getDefault().post(LoginEventBean(1000, 1000))


            }
        }
    }

    /**
     * Dialog, popup and blur bitmap are held in fields so onDestroy can drop the references.
     */
    var agreementDialog: AgreementDialog? = null

    var blurBackgroundDrawer: Bitmap? = null
    var popLoginAccountOverdue: PopLoginAccountOverdue? = null
    /**
     * An identity above 8 selects the service label and the first revenue page; any other identity
     * selects the manager label and the second page. For example, 99 and 98 take the first branch
     * and 5 takes the second. A blurred snapshot of this activity becomes the popup background,
     * and the popup is shown centred, anchored to a new View.
     */
    private fun setAccountOverdueDialog(gmtExpired: String?, parentMobile: String?,userIdentity :Int) {
        var type= ""
        val url :String
        if (userIdentity>8){
            type = "客服"
            url = "https://m.app.example/#/pages/newPayMarketing/totalRevenueNew?type=1"
        }else {
            type = "您的客户经理"
            url = "https://m.app.example/#/pages/newPayMarketing/totalRevenue?type=1"
        }
        blurBackgroundDrawer = FastBlurUtility.getBlurBackgroundDrawer(this)
        popLoginAccountOverdue = PopLoginAccountOverdue(this, gmtExpired, parentMobile,type)
        popLoginAccountOverdue?.setBackgroundDrawable(
            BitmapDrawable(
                resources,
                blurBackgroundDrawer
            )
        )
        popLoginAccountOverdue?.showAtLocation(View(this), Gravity.CENTER, 0, 0)
        popLoginAccountOverdue?.setOnPopButtonClickListener(object :
            PopLoginAccountOverdue.OnPopButtonClickListener {
            // Dismisses the popup and opens a confirmation dialog; only that dialog's button
            // places the call through callPhone.
            override fun onCallPhoneClick(parentMobile: String) {
                popLoginAccountOverdue?.dismiss()
                callUpgradeServiceDialog = CallUpgradeServiceDialog(this@LoginActivity, parentMobile)
                callUpgradeServiceDialog?.show()
                callUpgradeServiceDialog?.setOnClickListener(object :
                    CallUpgradeServiceDialog.OnClickListener {
                    override fun onBtnCilck() {
                        callPhone(parentMobile)
                    }
                })
            }

            // Opens the revenue page chosen above in the web activity, then closes the popup.
            override fun onWithdrawClick() {
                ARouter.getInstance().build("/web/activity").withString("type","营业额or收益" ).withString("web_url", url).navigation()
                popLoginAccountOverdue?.dismiss()
            }
        })
    }

    var callUpgradeServiceDialog: CallUpgradeServiceDialog? = null
    /**
     * Only clears the references; it does not dismiss any dialog that is still showing.
     */
    override fun onDestroy() {
        super.onDestroy()
        blurBackgroundDrawer = null
        popLoginAccountOverdue = null
        agreementDialog = null
        callUpgradeServiceDialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Finishes whenever the request and result codes are equal, e.g. both 1.
        if (requestCode == resultCode){
            finish()
        }
    }
    /**
     * The ACTION_CALL intent with a tel: URI is started only inside the PermissionXUtil callback
     * for CALL_PHONE; the string is the rationale shown when asking for that permission.
     */
    fun callPhone(phone:String){
        PermissionXUtil.checkPermission(this,{

            val intent = Intent()
            intent.action = "android.intent.action.CALL"
            intent.data = Uri.parse("tel:$phone")
            startActivity(intent)

        },"为了方便与客服取得联系，智惠掌柜申请获取拨打电话权限",Manifest.permission.CALL_PHONE)
    }

}
