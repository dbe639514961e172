/*
 * Tab page fragment: fragment_tab_page is inflated through the Fragment constructor's layout
 * argument, and once the view exists it writes the 营销 title into tv_tab_title.
 */
package com.fenbevel.marketing.tools

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenbevel.app.R

/** Marketing tab page: shows its title. */
class ShopMarketingToolOptimizeFragment : Fragment(R.layout.fragment_tab_page) {

    companion object {
        fun newInstance() = ShopMarketingToolOptimizeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_tab_title)!!.text = "营销"
    }
}
