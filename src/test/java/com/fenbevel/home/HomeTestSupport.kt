/*
 * Login for the home tests. loginAs stores the token and identity, defaulting here to 5, and then
 * the user's id, account_id, mobile and nick name go into the same preferences file.
 */
package com.fenbevel.home

import android.app.Application
import android.content.Context
import com.fenbevel.app.loginAs
import com.fenbevel.stub.StubServer

/** Stores the login of account "a" (id 1) of [server] as the app reads it, with the user's details. */
internal fun login(app: Application, server: StubServer, identity: Int = 5) {
    loginAs(server, "a", identity)
    app.getSharedPreferences("mvvm_preference", Context.MODE_PRIVATE).edit().putInt("user_id", 1).putString("account_id", "u9")
        .putString("account_mobile", "138").putString("nick_name", "店主").commit()
}
