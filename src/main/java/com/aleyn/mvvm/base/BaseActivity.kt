/*
 * Builds each screen's binding and view model by reflection on the subclass's own type arguments.
 * It registers the screen with AppManager for its lifetime, and turns the view model's toast and
 * loading events into a toast and one reused progress dialog.
 */
package com.aleyn.mvvm.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base screen: B is inflated from its type argument (or from layoutId() by data binding), VM is
 * made from its type argument, then initView, initObserve and initData run once, in that order.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
abstract class BaseActivity<VM : BaseViewModel, B : ViewBinding> : AppCompatActivity() {

    lateinit var viewModel: VM

    lateinit var mBinding: B

    private var dialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppManager.getAppManager().addActivity(this)
        // The subclass must extend BaseActivity directly with concrete types, since index 0 is
        // cast to the view model class and index 1 to the binding class.
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        if (layoutId() == 0) {
            // View binding classes have a static inflate(LayoutInflater); invoking it with a null
            // receiver calls that static method.
            mBinding = (types[1] as Class<*>).getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as B
            setContentView(mBinding.root)
        } else {
            // A non-zero layoutId uses data binding instead, which sets the content view itself.
            mBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, layoutId()) as B
        }
        // Created after the binding, so initView can use both.
        viewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        viewModel.defUI.toastEvent.observe(this) { showCustomizeToast(it) }
        viewModel.defUI.showDialog.observe(this) { if (it) showLoading() else dialog?.dismiss() }
        initView(savedInstanceState)
        initObserve()
        initData()
    }

    open fun layoutId(): Int = 0

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initObserve() {}

    abstract fun initData()

    fun showCustomizeToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        // Built on first use and then reused for every later loading event.
        if (dialog == null) {
            dialog = ProgressDialog(this).apply {
                setMessage("加载中...")
                setCanceledOnTouchOutside(false)
            }
        }
        dialog?.show()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        AppManager.getAppManager().removeActivity(this)
        super.onDestroy()
    }
}
