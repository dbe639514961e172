/*
 * Prepares the process at start: SPreference and the utility library get the application context,
 * then ARouter is started and given its routes by hand. Each path in routes becomes an activity
 * route in a group named by its first segment, so navigating to those paths opens the mapped
 * screens.
 */
package com.fenbevel.app

import android.app.Application
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.aleyn.mvvm.utils.SPreference
import com.blankj.utilcode.util.Utils
import com.fenbevel.app.login.LoginActivity
import com.fenbevel.app.update.UpdateDialogActivity
import com.fenbevel.common.web.WebActivity
import com.fenbevel.common.web.WebAuthenticationActivity
import com.fenbevel.home.customerservice.CustomerServiceActivity
import com.fenbevel.home.customerservice.ServiceDetailsActivity
import com.fenbevel.mine.assess.earnings.CreateAccountActivity
import com.fenbevel.mine.manage.details.IncomeFiltrateDetailsActivity
import com.fenbevel.mine.marketingofficer.MarketingOfficerActivity
import com.fenbevel.mine.seting.SetingActivity
import com.fenbevel.mine.seting.aboutus.AboutUsActivity
import com.fenbevel.mine.seting.aboutus.CancelAccountActivity
import com.fenbevel.mine.seting.general.GeneralActivity

/**
 * Route keys must start with "/" so that the second part of the split is the group name.
 */
class App : Application() {

    /** Every route of the app whose target screen is in this tree; other routes stay unregistered. */
    private val routes = mapOf(
        "/main/activity" to MainActivity::class.java,
        "/login/activity" to LoginActivity::class.java,
        "/customer/service/activity" to CustomerServiceActivity::class.java,
        "/seting/activity" to SetingActivity::class.java,
        "/revision/income/filtrate/details/activity" to IncomeFiltrateDetailsActivity::class.java,
        "/aboutus/activity" to AboutUsActivity::class.java,
        "/cancel/account/activity" to CancelAccountActivity::class.java,
        "/general/activity" to GeneralActivity::class.java,
        "/minemarketing/officer/activity" to MarketingOfficerActivity::class.java,
        "/assess/create/activity" to CreateAccountActivity::class.java,
        "/web/activity" to WebActivity::class.java,
        "/web/authentication/activity" to WebAuthenticationActivity::class.java,
        "/service/details/activity" to ServiceDetailsActivity::class.java,
        "/update/dialog/activity" to UpdateDialogActivity::class.java,
    )

    override fun onCreate() {
        super.onCreate()
        // Comes first, so preference delegates work for anything started later.
        SPreference.setContext(this)
        Utils.init(this)
        // arouter-api finds its own interceptor group by scanning dex files, which a JVM host has none of.
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        // After init each group is supplied as a loader that fills the atlas with one RouteMeta
        // per path. E.g. "/web/activity" and "/web/authentication/activity" share group "web",
        // while "/main/activity" alone forms "main".
        ARouter.init(this)
        // One route group per first path segment, as ARouter's compiler would generate.
        routes.entries.groupBy { it.key.split("/")[1] }.forEach { (group, entries) ->
            ARouter.getInstance().addRouteGroup { atlas ->
                entries.forEach { (path, cls) ->
                    atlas[path] = RouteMeta.build(RouteType.ACTIVITY, cls, path, group, null, -1, Int.MIN_VALUE)
                }
            }
        }
    }
}
