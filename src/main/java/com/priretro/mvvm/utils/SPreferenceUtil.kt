/*
 * Saves, checks and resets the signed-in user's session in key-value preferences through
 * SPreference property delegates, each bound to a key and a default value. setLogin copies fields
 * from a LoginBean into those keys, and isLogin reads back the token and user type. setLoginOut
 * puts those two keys back to the defaults isLogin reads as signed out. The key strings must match
 * across all three methods.
 */
package com.priretro.mvvm.utils

import android.text.TextUtils
import com.aleyn.mvvm.utils.SPreference
import com.fenbevel.common.network.entity.LoginBean

object SPreferenceUtil {

    // Logged in only when both a token and a user type have been stored
    fun isLogin(): Boolean {
        var token by SPreference("token", "")
        var userType by SPreference("userType", -1)
        return token.isNotEmpty() && userType != -1

    }


    /**
     * Token, ids, user type and isKdb are always written. The optional text fields are written
     * only when non-empty, so a blank value leaves whatever an earlier login stored.
     */
    fun setLogin(data: LoginBean) {
        var token by SPreference("token", "")
        token = data.token
        var userId by SPreference("user_id", 0)
        userId = data.userId
        var creatorId by SPreference("creator_id", 0)
        creatorId = data.creatorId
        if (!TextUtils.isEmpty(data.accountId)) {
            var accountId by SPreference("account_id", "")
            accountId = data.accountId!!
        }
        if (!TextUtils.isEmpty(data.userIdentityTitle)) {
            var userIdentityTitle by SPreference("userIdentityTitle", "")
            userIdentityTitle = data.userIdentityTitle!!
        }
        if (!TextUtils.isEmpty(data.spmUserId)) {
            var spmUserId by SPreference("spmuser_id", "")
            spmUserId = data.spmUserId!!
        }

        if (!TextUtils.isEmpty(data.nick_name)) {
            var nickName by SPreference("nick_name", "")
            nickName = data.nick_name!!
        }
        if (!TextUtils.isEmpty(data.head_img_url)) {
            var headImgUrl by SPreference("img_url", "")
            headImgUrl = data.head_img_url!!
        }
        if (!TextUtils.isEmpty(data.account_mobile)) {
            var accountMobile by SPreference("account_mobile", "")
            accountMobile = data.account_mobile
        }
        var userType by SPreference("userType", -1)
        userType = data.userType
        // A zero identity is skipped: if the bean has 0 after an earlier login stored 2, the
        // stored value stays 2.
        if (data.userIdentity != 0) {
            var userIdentity by SPreference("userIdentity", 0)
            userIdentity = data.userIdentity
        }

        var isKdb by SPreference("isKdb", false)
        isKdb = data.isKdb
    }


    /**
     * Each key goes back to the default used when it is read. account_id, userIdentityTitle and
     * isKdb are not reset here.
     */
    fun setLoginOut() {
        var token by SPreference("token", "")
        token = ""
        var userId by SPreference("user_id", 0)
        userId = 0
        var creatorId by SPreference("creator_id", 0)
        creatorId = 0
        var spmUserId by SPreference("spmuser_id", "")
        spmUserId = ""

        var nickName by SPreference("nick_name", "")
        nickName = ""
        var headImgUrl by SPreference("img_url", "")
        headImgUrl = ""
        var accountMobile by SPreference("account_mobile", "")
        accountMobile = ""
        var userType by SPreference("userType", -1)
        userType = -1
        var userIdentity by SPreference("userIdentity", 0)
        userIdentity = 0

    }

    fun clearPreference() {
        SPreference.clearPreference()
    }

}
