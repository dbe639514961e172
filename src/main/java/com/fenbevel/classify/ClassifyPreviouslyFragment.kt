/*
 * Tab page that inflates the shared tab layout through the Fragment constructor and sets its title
 * once the view exists. newInstance takes no arguments.
 */
package com.fenbevel.classify

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenbevel.app.R

/** Classify tab page: shows its title. */
class ClassifyPreviouslyFragment : Fragment(R.layout.fragment_tab_page) {

    companion object {
        fun newInstance() = ClassifyPreviouslyFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tv_tab_title)!!.text = "分类"
    }
}
