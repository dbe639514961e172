/*
 * Base for activities that load no data. initData is empty, so subclasses override only the hooks
 * they use.
 */
package com.fenbevel.common.base

import androidx.viewbinding.ViewBinding
import com.aleyn.mvvm.base.BaseActivity
import com.aleyn.mvvm.base.BaseViewModel

/**
 * BaseActivity whose initData has a body; both `viewModel` and `getViewModel()` work from Kotlin
 * (the function gets another JVM name, as the property's getter owns getViewModel()).
 */
abstract class CommonActivity<VM : BaseViewModel, B : ViewBinding> : BaseActivity<VM, B>() {

    override fun initData() {}

    @JvmName("viewModel")
    fun getViewModel(): VM = viewModel
}
