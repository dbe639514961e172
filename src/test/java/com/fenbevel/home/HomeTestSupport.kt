package com.fenbevel.home

import android.app.Application
import com.alibaba.android.arouter.facade.template.ILogger
import com.alibaba.android.arouter.launcher.ARouter
import com.fenbevel.stub.StubServer
import java.lang.reflect.Proxy

/**
 * ARouter keeps the Application of the first test: points it at this test's [app] and returns the
 * messages of the routes it finds no target for ("There is no route match the path [/a/b] ...").
 */
internal fun watchRoutes(app: Application): MutableList<String> {
    val lost = mutableListOf<String>()
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
    ARouter.setLogger(Proxy.newProxyInstance(app.classLoader, arrayOf(ILogger::class.java)) { _, m, a ->
        if (m.name == "warning") lost += a[1] as String
        if (m.name == "isMonitorMode") false else null
    } as ILogger)
    return lost
}

/** Stores the login of account "a" of [server] as the app reads it. */
internal fun login(app: Application, server: StubServer, identity: Int = 5) {
    app.getSharedPreferences("mvvm_preference", 0).edit().putString("token", server.tokenFor("a"))
        .putInt("userType", 0).putInt("userIdentity", identity).putString("account_id", "u9")
        .putString("account_mobile", "138").putString("nick_name", "店主").commit()
}
