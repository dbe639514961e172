/*
 * Tab page that inflates the shared tab layout and sets its title text in onViewCreated.
 * setShopCartPostion scrolls the page's root view back to the origin.
 */
package com.fenbevel.shopping

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenbevel.app.R

/** Shopping-cart tab page: shows its title. */
class ShoppingFragment : Fragment(R.layout.fragment_tab_page) {

    companion object {
        fun newInstance() = ShoppingFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_tab_title)!!.text = "购物车"
    }

    /** Brings the cart page back to its start position (top). */
    fun setShopCartPostion() {
        // view is null before the view is created and after it is destroyed, so the call does
        // nothing at those times.
        view?.scrollTo(0, 0)
    }
}
