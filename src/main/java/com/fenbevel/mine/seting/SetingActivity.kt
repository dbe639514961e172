/*
 * The settings screen. initView reads the avatar URL, status values and type from the launching
 * intent and the user type from stored preferences, then hides rows and wires every row to
 * onClick. initData reads user_type, which initView sets, so it relies on initView having run
 * first. It registers ViewModel observers that update labels, open routes and dialogs, and chain
 * the avatar change. A picked photo goes to getFormImg; the fromImg result is stored, shown and
 * passed to avatarSetting, and setHeadImage then posts an event and a toast.
 */
package com.fenbevel.mine.seting

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import coil.load
import coil.transform.RoundedCornersTransformation
import com.aleyn.mvvm.base.AppManager
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.utils.SPreference
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.fenbevel.common.bean.LoginEventBean
import com.fenbevel.common.dialog.AgreementDialog
import com.fenbevel.common.dialog.CallUpgradeServiceDialog
import com.fenbevel.common.dialog.PhotoDialog
import com.fenbevel.common.dialog.PopUniversal
import com.fenbevel.common.utils.ScreenUtil
import com.fenbevel.mine.MineViewModel
import com.fenbevel.mine.R
import com.fenbevel.mine.databinding.ActivitySetingBinding
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import com.priretro.mvvm.utils.SPreferenceUtil
import org.greenrobot.eventbus.EventBus

/**
 * @Description: 设置
 */
class SetingActivity : BaseActivity<MineViewModel, ActivitySetingBinding>(), View.OnClickListener {
    var headUrl = ""  //图片地址
    /**
     * pushStatus and lockStatus come from the intent; status and lock start as copies of them in
     * initView.
     */
    var pushStatus: Int = 0
    var status: Int = 0
    var lockStatus: Int = 0
    var lock: Int = 0
    var user_type: Int = 0
    /**
     * Status bar height in dp, not px, computed in initView.
     */
    var statusBarHeight = 0
    var type: Int = 0
    var hintQuotation: PopUniversal? = null
    private var callUpgradeServiceDialog: CallUpgradeServiceDialog? = null
    private var photoDialog: PhotoDialog? = null
    var agreementDialog: AgreementDialog? = null
    /**
     * Last value delivered by the storeStatus observer; it stays 0 until the first result arrives.
     */
    var storeStatus = 0

    override fun initView(savedInstanceState: Bundle?) {
        //计算沉浸式状态栏高度，px转为dp
        statusBarHeight = (BarUtils.getStatusBarHeight() / ScreenUtil.getDensity(this)).toInt()
        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.white));//设置状态栏颜色
        BarUtils.setStatusBarLightMode(this, true)  //将状态栏图标换成深色

        // The img_url extra must be present, because a missing extra throws here before any
        // listener is wired.
        headUrl = intent.getStringExtra("img_url")!!
        pushStatus = intent.getIntExtra("status", 0)
        lockStatus = intent.getIntExtra("lockstatus", 0)
        type = intent.getIntExtra("type", 0)
        status = pushStatus
        lock = lockStatus

        // A delegated local reads the userType preference once, defaulting to -1000 when the key
        // has never been written; only the copied value is kept in the field.
        var userType by SPreference("userType", -1000)
        user_type = userType

        initListener()
    }

    private fun initListener() {
        // Any nonzero type from the intent hides both the store info row and the address row.
        if (type != 0) {
            mBinding.llStoreInfo.visibility = View.GONE
            mBinding.tvSettingAddress.visibility = View.GONE
        }

        var userIdentity by SPreference("userIdentity", 0)

        // Independently of type, a stored userIdentity of 11 hides the store info row, but the
        // address row is left as type decided.
        if (userIdentity == 11) {
            mBinding.llStoreInfo.visibility = View.GONE
        }

        mBinding.ivBack.setOnClickListener(this)
        mBinding.llPrivacyAgreement.setOnClickListener(this)
        mBinding.llCallPhone.setOnClickListener(this)
        mBinding.tvSettingAddress.setOnClickListener(this)
        mBinding.tvBankList.setOnClickListener(this)
        mBinding.tvSettingUpdatePsw.setOnClickListener(this)
        mBinding.tvLoginOut.setOnClickListener(this)
        mBinding.tvSettingUpdateWithdrawPsw.setOnClickListener(this)
        mBinding.llStoreInfo.setOnClickListener(this)
        mBinding.ivMineHead.setOnClickListener(this)
        mBinding.llUpdatePhone.setOnClickListener(this)
        mBinding.tvAccountSwitch.setOnClickListener(this)
        mBinding.llGeneral.setOnClickListener(this)
        mBinding.llCheckUpdate.setOnClickListener(this)

        // The avatar passed in by the intent is shown with Coil's default rounded corners; the
        // upload observer reloads the same view with the same transformation.
        mBinding.ivMineHead.load(headUrl) {
            transformations(RoundedCornersTransformation())
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Fires storeStatus again each time the stopped activity comes back to the foreground; the
        // observer for its result is the one registered in initData.
        viewModel.storeStatus()
    }

    override fun initData() {

        // A previous agreement dialog is dismissed before the field is replaced, so repeated taps
        // on the privacy row never leave an older dialog showing underneath.
        viewModel.getProclamation.observe(this, { result ->
            if (agreementDialog != null) {
                agreementDialog!!.dismiss()
            }
            agreementDialog = AgreementDialog(this, result.data.details, result.data.content)
            agreementDialog?.show()
        })
        // The returned login data is saved first, so the web route it opens runs with the switched
        // identity already stored.
        viewModel.switchIdentitySetting.observe(this, { meResult ->
            SPreferenceUtil.setLogin(meResult.data)
            //主程序内H5页面打开-参数 type 标题
            //主程序内H5页面打开-参数 web_url 跳转地址
            ARouter.getInstance().build("/web/activity")
                .withString("type", "总账号")
                .withString("web_url", "https://m.shop-portal.example/#/pages/totalAccount/index")
                .navigation()

        })

        // Only one of the two requests is sent, chosen by the stored user type; both results drive
        // the same switch-row visibility in the observers below.
        if (user_type == 2) {
            viewModel.getAccount()
        } else {
            viewModel.getStoreIsAuth()
        }

        //检测企业微信是否认证
        viewModel.getMerchantStatus.observe(this, { res ->
            if (res != null) {
                // Only res itself is null-checked; a null data, wechatStatus or applyStatus throws
                // at these assertions.
                val wechatStatus = res.data?.wechatStatus!!
                val applyStatus = res.data?.applyStatus!!
                // When applyStatus is 1 and wechatStatus is 1, the authentication web page opens.
                // When applyStatus is 1 with any other wechatStatus, the WeChat verification route
                // opens. Every applyStatus other than 1 opens the same authentication web page as
                // the first case.
                if (applyStatus == 1) {
                    if (wechatStatus == 1) {
                        //主程序内H5页面打开--参数 web_url 跳转地址
                        ARouter.getInstance().build("/web/authentication/activity")
                            .withString("web_url", "https://m.shop-portal.example/#/pages/realNameAuthentication/realNameAuthentication")
                            .navigation()
                    } else {
                        //去企业微信认证页面
                        ARouter.getInstance().build("/wechat/verified//activity")
                            .navigation()
                    }
                } else {
                    //未认证 ->  去认证页面
                    //主程序内H5页面打开--参数 web_url 跳转地址
                    ARouter.getInstance().build("/web/authentication/activity")
                        .withString("web_url", "https://m.shop-portal.example/#/pages/realNameAuthentication/realNameAuthentication")
                        .navigation()
                }
            }
        })
        //是否有切换企业
        viewModel.getAccount.observe(this, { result ->
            if (result != null) {
                // Responses with any code other than 200 leave the switch row as it was, which is
                // the visibility from the layout or the last accepted result.
                if (result.code == 200) {
                    val isSwitchIdentity = result.data.isSwitchIdentity
                    if (isSwitchIdentity == 1) {
                        mBinding.tvAccountSwitch.visibility = View.VISIBLE
                    } else {
                        mBinding.tvAccountSwitch.visibility = View.GONE
                    }
                }
            }
        })
        //是否有切换企业
        viewModel.getStoreIsAuth.observe(this, { result ->
            if (result != null) {
                // Same rule as the getAccount observer, applied to the store-auth response, so
                // whichever request initData sent sets the row.
                if (result.code == 200) {
                    val isSwitchIdentity = result.data.isSwitchIdentity
                    if (isSwitchIdentity == 1) {
                        mBinding.tvAccountSwitch.visibility = View.VISIBLE
                    } else {
                        mBinding.tvAccountSwitch.visibility = View.GONE
                    }
                }
            }
        })

        viewModel.storeStatus().observe(this, { resultValue ->
            if (resultValue != null) {
                // Throws if the data is missing. 2, 1 and 3 each get their own label, and every
                // other value, 0 included, shows the unverified label.
                storeStatus = resultValue.data
                if (storeStatus == 2) {
                    mBinding.tvIsverifiedMerchant.text = "已认证"
                } else if (storeStatus == 1) {
                    mBinding.tvIsverifiedMerchant.text = "审核中"
                } else if (storeStatus == 3) {
                    mBinding.tvIsverifiedMerchant.text = "未通过"
                } else {
                    mBinding.tvIsverifiedMerchant.text = "未认证"
                }
            }
        })

        //上传图片
        viewModel.fromImg.observe(this, { result ->
            if (result != null) {
                if (result.code == 200) {
                    // Assigning to this delegated local writes the new URL into the img_url
                    // preference; the local itself is not read again.
                    var headImgUrl by SPreference("img_url", "")
                    headImgUrl = result.data.toString()
                    // The view is updated from the upload result immediately, before avatarSetting
                    // reports the change to the server.
                    mBinding.ivMineHead.load(result.data.toString()) {
                        transformations(RoundedCornersTransformation())
                    }
                    //保存头像上传到后台
                    viewModel.avatarSetting(result.data.toString())
                }
            }
        })
        // Runs after avatarSetting completes; it ignores the payload and posts a LoginEventBean
        // with both values 2000 to EventBus subscribers.
        viewModel.setHeadImage.observe(this, {
            EventBus.getDefault().post(LoginEventBean(2000, 2000))
            showCustomizeToast("头像修改成功")
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.ll_general -> {
                ARouter.getInstance().build("/general/activity").
                navigation()
            }
            R.id.ll_check_update -> {
                ARouter.getInstance().build("/aboutus/activity").navigation()
            }
            R.id.tv_setting_address -> {
                ARouter.getInstance().build("/shipping/address/activity").navigation()
            }
            R.id.tv_bank_list -> {
                ARouter.getInstance().build("/bank/list/activity").navigation()
            }
            // Both password routes pass a type of 0 or 1, which the target screens receive as an
            // int extra.
            R.id.tv_setting_update_psw -> {
                //修改登录密码
                ARouter.getInstance().build("/update/password/activity")
                    .withInt("type", 0).navigation()
            }
            R.id.tv_setting_update_withdraw_psw -> {
                //设置提现密码
                ARouter.getInstance().build("/retrieve/password/activity")
                    .withInt("type", 1).navigation()
            }
            R.id.ll_store_info -> {
                ARouter.getInstance().build("/web/authentication/activity")
                    .withString("web_url", "https://m.shop-portal.example/#/pages/shopCertification/shopCertification")
                    .navigation()
            }
            //退出登录
            R.id.tv_login_out -> {
                // A new confirmation popup replaces hintQuotation on each tap. On confirm, the
                // login data is cleared and all activities held by AppManager are finished, then
                // the login route opens with type 2.
                hintQuotation = PopUniversal(this, "确定要退出登录吗")
                hintQuotation?.showAtLocation(View(this), Gravity.CENTER, 0, 0)
                hintQuotation?.setOnClickListener {
                    SPreferenceUtil.setLoginOut()
                    //清空栈
                    AppManager.getAppManager().finishAllActivity()
                    ARouter.getInstance().build("/login/activity").withInt("type", 2).navigation()
                    hintQuotation?.dismiss()
                }
            }
            R.id.ll_update_phone -> {
                //修改手机号
                ARouter.getInstance().build("/seting/updata/phone/activity").navigation()
            }
            R.id.ll_call_phone -> {
                // The service dialog is created once and reused, but its click listener is set
                // again on every tap of the row.
                if (callUpgradeServiceDialog == null) {
                    callUpgradeServiceDialog = CallUpgradeServiceDialog(this)
                }
                callUpgradeServiceDialog?.show()
                callUpgradeServiceDialog?.setOnClickListener(object : CallUpgradeServiceDialog.OnClickListener {
                    override fun onBtnCilck() {
                        // Dialling is passed as the callback to PermissionXUtil together with the
                        // rationale text for CALL_PHONE.
                        PermissionXUtil.checkPermission(this@SetingActivity, {
                            callPhone("400-000-0000")
                        }, "为了方便与客服取得联系，易店通申请获取拨打电话权限", Manifest.permission.CALL_PHONE)

                    }
                })
            }
            R.id.tv_account_switch -> {
                //切换企业
                viewModel.switchIdentitySetting()
            }
            R.id.ll_privacy_agreement -> {
                // The proclamation request is made with the fixed id "7"; its result is shown by
                // the getProclamation observer.
                viewModel.getProclamation("7")
            }
            R.id.iv_mine_head -> {
                // The photo dialog is built once and kept, while the storage rationale popup below
                // is rebuilt on every tap.
                if (photoDialog == null) {
                    photoDialog = PhotoDialog(this, true, 1, 1, R.style.BottomDialog)
                }
                hintQuotation = PopUniversal(this, "为了您可以正常修改头像，易店通申请授权应用读取、修改或删除SD卡中的内容")
                hintQuotation?.showAtLocation(View(this), Gravity.CENTER, 0, 0)
                hintQuotation?.setOnClickListener {
                    // The popup is dismissed straight after the permission check is started, and
                    // photo selection opens through the callback.
                    PermissionXUtil.checkPermission(this, {
                        photoDialog?.transferPhoto()
                    }, "为了您可以正常修改头像，易店通申请授权应用读取、修改或删除SD卡中的内容", Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    hintQuotation?.dismiss()
                }

                // Camera and album results are handled the same way: only the first path is
                // uploaded, so the list must hold at least one entry.
                photoDialog?.setOnClickListener(object : PhotoDialog.OnClickListener {
                    override fun onCameraPathResult(images: MutableList<String>) {
                        //拍摄图片
                        viewModel.getFormImg(images[0])
                    }

                    override fun onPhotoPathResult(images: MutableList<String>) {
                        //相册图片
                        viewModel.getFormImg(images[0])
                    }
                })

            }
        }
    }

    /**
     * 拨打电话
     * @param phone String
     */
    fun callPhone(phone: String) {
        // ACTION_CALL starts the call directly instead of opening the dialer, which needs the
        // CALL_PHONE permission requested before this call. The number is prefixed with "tel:" to
        // form the URI.
        val intent = Intent()
        //设置拨打电话的动作
        intent.action = Intent.ACTION_CALL
        intent.data = Uri.parse("tel:$phone")
        startActivity(intent)
    }
}
