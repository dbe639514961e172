package com.fenbevel.home

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/** Home tab page: shows its title. */
class HomeOptimizeFragment : Fragment(R.layout.fragment_tab_page) {

    companion object {
        fun newInstance() = HomeOptimizeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setRefreshData()
    }

    /** Fills the page again with what it shows. */
    fun setRefreshData() {
        view?.findViewById<TextView>(R.id.tv_tab_title)?.text = "首页"
    }
}
