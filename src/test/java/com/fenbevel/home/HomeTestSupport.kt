package com.fenbevel.home

import android.app.Application
import com.fenbevel.stub.StubServer

/** Stores the login of account "a" of [server] as the app reads it. */
internal fun login(app: Application, server: StubServer, identity: Int = 5) {
    app.getSharedPreferences("mvvm_preference", 0).edit().putString("token", server.tokenFor("a"))
        .putInt("userType", 0).putInt("userIdentity", identity).putString("account_id", "u9")
        .putString("account_mobile", "138").putString("nick_name", "店主").commit()
}
