/*
 * Image pager in a full-screen dialog. A ViewPager2 with an inline adapter makes one full-size
 * ImageView per page and loads each path or URL with Coil when the page is bound. A tap on any
 * image dismisses the dialog. A page-change callback keeps the n/total counter in step with the
 * current page.
 */
package com.fenbevel.common.dialog

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import coil.load
import com.fenbevel.common.R

/**
 * Full-screen viewer: swipe through [images] starting at [position], "n/total" on top; a tap
 * closes it.
 */
class PhotoShowDialog(activity: Activity, images: MutableList<String>?, position: Int) :
    Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

    init {
        setContentView(R.layout.dialog_photo_show)
        // A null list becomes empty: the pager then shows no pages and the counter reads 1/0.
        val list = images ?: mutableListOf()
        val index = findViewById<TextView>(R.id.tv_photo_index)!!
        val pager = findViewById<ViewPager2>(R.id.vp_photo_show)!!
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    setOnClickListener { dismiss() }
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView as ImageView).load(list[position])
            }

            override fun getItemCount() = list.size
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                index.text = "${position + 1}/${list.size}"
            }
        })
        pager.setCurrentItem(position, false)
        // Set straight after the jump so the counter is right even if no page-selected callback
        // has fired. setCurrentItem clamps the position into range, so position 9 with 3 images
        // shows 3/3.
        index.text = "${pager.currentItem + 1}/${list.size}"
    }
}
