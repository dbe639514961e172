/*
 * Builds each fragment's binding and view model from the subclass's type arguments in
 * onCreateView. It then ties the view model's toast and loading events to the view's lifecycle
 * before initView runs. The loading dialog belongs to the current view and is dropped with it.
 */
package com.aleyn.mvvm.base

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Base fragment: B is inflated and VM made from the type arguments, initView runs once the view
 * exists. Loading is the subclasses' business (initView, onResume, onHiddenChanged), as they each
 * ask once when shown.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
abstract class BaseFragment<VM : BaseViewModel, B : ViewBinding> : Fragment() {

    lateinit var viewModel: VM

    lateinit var mBinding: B

    private var dialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        // Calls the binding's static inflate(inflater, parent, attachToParent) with false, because
        // the fragment manager adds the returned root to the container itself.
        mBinding = (types[1] as Class<*>).getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as B
        // Scoped to the fragment, so it outlives view re-creation but not the fragment.
        viewModel = ViewModelProvider(this).get(types[0] as Class<VM>)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner ends these observers with the view, so a re-created view does not
        // stack duplicate observers.
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner) { showCustomizeToast(it) }
        viewModel.defUI.showDialog.observe(viewLifecycleOwner) { if (it) showLoading() else dialog?.dismiss() }
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun lazyLoadData() {}

    fun showCustomizeToast(msg: String) {
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    private fun showLoading() {
        if (dialog == null) {
            dialog = ProgressDialog(requireContext()).apply {
                setMessage("加载中...")
                setCanceledOnTouchOutside(false)
            }
        }
        dialog?.show()
    }

    override fun onDestroyView() {
        dialog?.dismiss()
        // Cleared so the next view builds its own dialog.
        dialog = null
        super.onDestroyView()
    }
}
