/*
 * Hosts five tab pages under a bottom navigation bar and switches between them by showing and
 * hiding fragments rather than replacing them. initView builds the page list, reusing any pages
 * the fragment manager restored. Selecting a menu item leads through onNavigationItemSelected into
 * switchPage, which keeps the shown index in postiosn and oldPostiosn. Other screens can ask for a
 * tab by posting a MainEventBean on EventBus; the request is stored and only applied in the next
 * onResume. initData checks the app version and may open an update screen, and back must be
 * pressed twice within two seconds to exit.
 */
package com.fenbevel.app

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import com.aleyn.mvvm.base.AppManager
import com.aleyn.mvvm.base.BaseActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.fenbevel.app.databinding.ActivityMainBinding
import com.fenbevel.app.login.LoginViewModel
import com.fenbevel.classify.ClassifyPreviouslyFragment
import com.fenbevel.common.bean.MainEventBean
import com.fenbevel.common.dialog.CallUpgradeServiceDialog
import com.fenbevel.common.network.entity.AppVersionBean
import com.fenbevel.common.utils.ButtonDelayUtil
import com.fenbevel.home.HomeOptimizeFragment
import com.fenbevel.marketing.tools.ShopMarketingToolOptimizeFragment
import com.fenbevel.mine.ShopMineFragment
import com.fenbevel.shopping.ShoppingFragment
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.umeng.analytics.MobclickAgent
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity<LoginViewModel, ActivityMainBinding>(), BottomNavigationView.OnNavigationItemSelectedListener {

     /**
      * Index of the page now shown; -1 means nothing is shown yet, so the first switchPage has no
      * valid page to hide.
      */
     var oldPostiosn = -1
     var hasPendingEvent = false
    var isMainHint = 0
    /**
     * Pages in tab order: home 0, classify 1, marketing 2, shopping cart 3, mine 4. These match
     * the indexes that onNavigationItemSelected assigns.
     */
    private val fragments = arrayListOf<Fragment>()
    private val TAG = "MainActivity"

    override fun initView(savedInstanceState: Bundle?) {

        BarUtils.setStatusBarColor(this, ColorUtils.getColor(R.color.transparent))
        // EventBus rejects registering the same subscriber twice, hence the guard; onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // A recreated screen gets its tab pages back from the fragment manager: those are kept, and
        // the one that was shown stays shown, instead of new pages laid over them.
        val restored = supportFragmentManager.fragments
        homeFragment = restored.filterIsInstance<HomeOptimizeFragment>().firstOrNull() ?: HomeOptimizeFragment.newInstance()
        fragments.add(homeFragment!!)
        fragments.add(restored.filterIsInstance<ClassifyPreviouslyFragment>().firstOrNull() ?: ClassifyPreviouslyFragment.newInstance())//分类
        fragments.add(restored.filterIsInstance<ShopMarketingToolOptimizeFragment>().firstOrNull() ?: ShopMarketingToolOptimizeFragment.newInstance())//营销

        fragments.add(restored.filterIsInstance<ShoppingFragment>().firstOrNull() ?: ShoppingFragment.newInstance())//购物车
        fragments.add(restored.filterIsInstance<ShopMineFragment>().firstOrNull() ?: ShopMineFragment.newInstance())//个人
        // Takes the first restored page that is visible. On a fresh start nothing is added, so
        // indexOfFirst gives -1 and coerceAtLeast turns it into 0, the home tab.
        postiosn = fragments.indexOfFirst { it.isAdded && !it.isHidden }.coerceAtLeast(0)
        mBinding.navView.itemIconTintList = null
        mBinding.navView.setOnNavigationItemSelectedListener(this)
        // The menu item is picked by position, so the menu's item order must match the fragments
        // list. Setting selectedItemId also calls onNavigationItemSelected, which may already
        // switch the page. In that case the explicit switchPage below finds postiosn equal to
        // oldPostiosn and does nothing.
        mBinding.navView.selectedItemId = mBinding.navView.menu.getItem(postiosn).itemId
        switchPage(postiosn, oldPostiosn)
        initListener()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * 管理LogUtils的配置
     */
    fun debugLog() {
        // Turns LogUtils output off through its shared config.
        LogUtils.getConfig().apply {
            isLogSwitch = false
            isSingleTagSwitch = true
        }
    }


    override fun initData() {

        val info: PackageInfo = packageManager.getPackageInfo(packageName, 0)
        val appVersion = info.versionName
        // Observed for this activity's lifecycle. The update route is opened only when data is
        // non-null, with the market URL, remark and version passed as extras.
        viewModel.getAppVersion("1", appVersion).observe(this) {
            if (it.data != null) {
                ARouter.getInstance().build("/update/dialog/activity")
                    .withString("apkurl", (it.data as AppVersionBean).market_url)
                    .withString("remark", (it.data as AppVersionBean).remark)
                    .withString("version", (it.data as AppVersionBean).version)
                    .navigation()
            }
        }
    }


    private fun initListener() {

    }


    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Every tap goes through the ButtonDelayUtil check; when it fails, or the id matches no
        // branch, false is returned and the bar keeps its current selection. Once past the check,
        // all icons are reset first. Each branch then sets its own selected drawable and turns
        // status bar light mode on for every tab except the mine tab.
        if (ButtonDelayUtil.isFastClick(300)) {
            resetToDefaultIcon()
            when (item.itemId) {
                R.id.navigation_home -> {
                    postiosn = 0
                    switchPage(postiosn, oldPostiosn)
                    item.setIcon(R.drawable.icon_home_smile_line_check)
                    BarUtils.setStatusBarLightMode(this, true)
                    return true
                }

                R.id.navigation_dashboard -> {
                    postiosn = 2
                    switchPage(postiosn, oldPostiosn)
                    item.setIcon(R.drawable.icon_bookmark_line_check)
                    BarUtils.setStatusBarLightMode(this, true)
                    return true
                }

                R.id.navigation_shopping_cart -> {
                    postiosn = 3
                    switchPage(postiosn, oldPostiosn)
                    item.setIcon(R.drawable.icon_optimize_shopping_selected)
                    BarUtils.setStatusBarLightMode(this, true)
                    return true
                }

                R.id.navigation_me -> {
                    postiosn = 4
                    switchPage(postiosn, oldPostiosn)
                    item.setIcon(R.drawable.icon_user_line_check)
                    BarUtils.setStatusBarLightMode(this, false)
                    return true
                }
                R.id.navigation_classify -> {
                    postiosn = 1
                    switchPage(postiosn, oldPostiosn)
                    item.setIcon(R.drawable.icon_classify_selected)
                    BarUtils.setStatusBarLightMode(this, true)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Puts all five tabs back to their unselected drawables, so only the icon set right after this
     * shows as selected.
     */
    fun resetToDefaultIcon() {
        mBinding.navView.menu.findItem(R.id.navigation_home).setIcon(R.drawable.icon_home_smile_line)
        mBinding.navView.menu.findItem(R.id.navigation_classify)
            .setIcon(R.drawable.icon_classify_unselected)
        mBinding.navView.menu.findItem(R.id.navigation_dashboard).setIcon(R.drawable.icon_bookmark_line)
        mBinding.navView.menu.findItem(R.id.navigation_shopping_cart)
            .setIcon(R.drawable.icon_optimize_shopping_unselected)
        mBinding.navView.menu.findItem(R.id.navigation_me).setIcon(R.drawable.icon_user_line)
    }


    /**
     * 调整底部图标大小
     * 设置tab的大小
     * @param navigation
     */
    private fun adjustNavigationIcoSize(navigation: BottomNavigationView) {
        // Treats the bar's first child as its menu view and resizes only the third item's icon.
        val menuView = navigation.getChildAt(0) as BottomNavigationMenuView
        val iconView = menuView.getChildAt(2).findViewById<View>(R.id.icon)!!
        val layoutParams = iconView.layoutParams
        // applyDimension multiplies dp by the screen density, so 40 dp becomes 80 px at density
        // 2.0.
        val displayMetrics = resources.displayMetrics
        // set your height here
        layoutParams.height = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 40f,
            displayMetrics
        ).toInt()
        // set your width here
        layoutParams.width = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 40f,
            displayMetrics
        ).toInt()
        iconView.setLayoutParams(layoutParams)
    }


    override fun onBackPressed() {
        // exitTime starts at 0, so the first press always shows the hint. For example, a press at
        // time t sets exitTime to t. A second press at t+1500 gives 1500, which is not above 2000,
        // so the app exits; a press at t+2500 only shows the hint again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            showCustomizeToast("再按一次退出")
            exitTime = System.currentTimeMillis()
        } else {
            // Reports the process exit to analytics, then finishes all tracked activities before
            // the app exits.
            MobclickAgent.onKillProcess(this)
            AppManager.getAppManager().finishAllActivity()
            AppManager.getAppManager().AppExit()
            super.onBackPressed()
        }
    }

    var exitTime: Long = 0


    private fun switchPage(postion: Int, old: Int) {
        if (postion != old) {//要切换的页面和老页面不是同一个才运行

            val fragment = fragments[postion]
            val ft = supportFragmentManager.beginTransaction()
            //Fragment第一次显示时还未添加，需要先添加
            if (!fragment.isAdded) {
                //参数1：要显示在的位置,参数2:要显示的Fragment
                ft.add(R.id.nav_host_fragment, fragment)
            }
            //方法如其本身意思，参数就是要显示的Fragment
            ft.show(fragment)
            //方法如其本身意思，参数就是要隐藏的Fragment
            try {
                // On the first switch old is -1, so this lookup throws IndexOutOfBoundsException.
                // Catching it lets the transaction still add and show the new page.
                ft.hide(fragments[old])
            } catch (e: IndexOutOfBoundsException) {
                Log.e(TAG, e.message.toString())
            }
            ft.commit()
            // Callers always pass postiosn as postion, so this records the page just shown as the
            // one to hide next time.
            this.oldPostiosn = this.postiosn
        }
    }

    /**
     * Set from an event's msg; a nonzero value makes onResume call setShopCartPostion on the cart
     * page.
     */
    var shopCarPostions = 0
    var postiosn: Int = 0
    var homeFragment: HomeOptimizeFragment? = null

    override fun onResume() {
        super.onResume()
        // hasPendingEvent is set only by a 9000 event and cleared on every resume, so each event is
        // acted on once.
        if (hasPendingEvent) {
            // A requested index of 8 is not a tab; it opens the customer service screen instead.
            if (postiosn != 8) {
                try {
                    if (shopCarPostions != 0) {
                        // Index 3 is the cart page in the fragments list. Lookup and cast failures
                        // are caught, so a bad index does not stop the rest of onResume.
                        val shoppingFragment = fragments[3] as ShoppingFragment//购物车
                        shoppingFragment.setShopCartPostion()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    val fragment = fragments[postiosn]
                    if (fragment is HomeOptimizeFragment) {
                        fragment.setRefreshData()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Selecting the item runs onNavigationItemSelected, which does the actual page
                // switch and icon update.
                mBinding.navView.selectedItemId = mBinding.navView.menu.getItem(postiosn).itemId
            } else {
                //跳转到客服界面
                ARouter.getInstance().build("/customer/service/activity").navigation()
            }
        }
        hasPendingEvent = false
    }


    /**
     * Events are delivered on the main thread, so fields set here are read by onResume on the same
     * thread. Only id 9000 with a type other than 1 is stored: msg becomes shopCarPostions and
     * code becomes the tab index. Nothing changes on screen until the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainEventBean?) {
        if (event != null) {
            if (event.id == 9000) {
                if (event.type == 1) {

                } else {
                    shopCarPostions = event.msg
                    postiosn = event.code
                    hasPendingEvent = true
                }
            }
        }

    }


    var isHasFocus = true
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // isHasFocus is true only until the first focus change, then stays false for the rest of
        // the activity's life.
        if (isHasFocus) {
            isHasFocus = false
        }
    }

    var callUpgradeServiceDialog: CallUpgradeServiceDialog? = null

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 跳转
     */
    fun startNotificationSetting(context: Context) {
        // First tries the per-app notification settings screen, giving the package and uid under
        // both the platform extra keys and the plain app_package and app_uid keys. If starting
        // that throws, for example when no activity handles the action, it falls back to the app
        // details page. A failure there is ignored.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
            intent.putExtra("android.intent.extra.CHANNEL_ID", context.applicationInfo.uid)
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
            context.startActivity(intent)
        } catch (e: Exception) {
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }


}
