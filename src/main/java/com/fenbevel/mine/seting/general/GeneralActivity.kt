/*
 * Settings screen with two switches: the recommend switch starts from, and writes back to, the
 * stored "recommend" preference, while the push switch only updates a field in memory.
 */
package com.fenbevel.mine.seting.general

import android.os.Bundle
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.base.NoViewModel
import com.aleyn.mvvm.utils.SPreference
import com.fenbevel.mine.databinding.ActivityGeneralBinding

/**
 * 通用页面
 */
class GeneralActivity : BaseActivity<NoViewModel, ActivityGeneralBinding>() {
    var pushStopped = false
    var recordRecommend = true


    override fun initView(savedInstanceState: Bundle?) {
        // Reads the stored value, defaulting to true when nothing has been saved yet.
        var recommend: Boolean by SPreference("recommend", true)

        //重新赋值
        recordRecommend = recommend

        mBinding.checkboxPush.setOnCheckedChangeListener { buttonView, isChecked ->
            pushStopped = isChecked

        }

        mBinding.checkboxRecommend.isChecked = recordRecommend
        mBinding.checkboxRecommend.setOnCheckedChangeListener { buttonView, isChecked ->
            var recommend: Boolean by SPreference("recommend", false)
            recommend = isChecked

        }


        mBinding. ivBack.setOnClickListener { finish() }
    }

    override fun initData() {

    }
}
