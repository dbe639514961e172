package com.aleyn.mvvm.base

/** View model of screens that need none. */
class NoViewModel : BaseViewModel()
