/*
 * Runs screen work in coroutines bound to the view model's lifetime and reports to the screen only
 * through UIChange. By default a failure becomes a toast of its code and message.
 */
package com.aleyn.mvvm.base

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aleyn.mvvm.network.ResponseThrowable
import com.google.gson.JsonParseException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

open class BaseViewModel : ViewModel() {

    val defUI = UIChange()

    /**
     * Runs [block] on the main thread in viewModelScope. Any failure reaches [error] as a
     * ResponseThrowable; with [isShowDialog] the screen shows its loading dialog meanwhile.
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue("${it.code}:${it.errMsg}")
        },
        isShowDialog: Boolean = true
    ) {
        // Set with value, so launchGo must be called on the main thread; the dialog shows before
        // the block starts.
        if (isShowDialog) defUI.showDialog.value = true
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                // Rethrown so clearing the view model stops the work instead of reporting a
                // cancellation as an error.
                throw e
            } catch (e: Throwable) {
                error(toResponseThrowable(e))
            } finally {
                // Runs after success, failure or cancellation, so the flag is always reset when it
                // was set.
                if (isShowDialog) defUI.showDialog.value = false
            }
        }
    }

    /**
     * An HttpException keeps its status, e.g. a 404 reply gives code 404. A ResponseThrowable
     * passes through unchanged, and any other type falls to 1000 with its own message when it has
     * one.
     */
    private fun toResponseThrowable(e: Throwable) = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(e.code(), "网络错误")
        is IOException -> ResponseThrowable(1002, "网络连接失败")
        is JsonParseException -> ResponseThrowable(1001, "解析错误")
        else -> ResponseThrowable(1000, e.message ?: "未知错误")
    }

    @Suppress("DEPRECATION")
    fun isNetworkConnected(context: Context?): Boolean {
        // A null context or a missing service gives false rather than throwing.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }

    /** UI events every screen observes: toast messages and the loading dialog (true = show). */
    class UIChange {
        val toastEvent = MutableLiveData<String>()
        val showDialog = MutableLiveData<Boolean>()
    }
}
