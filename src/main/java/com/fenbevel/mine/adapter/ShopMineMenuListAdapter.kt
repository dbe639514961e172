/*
 * Multi-item adapter for the shop mine menu. Both section types use one layout. convert flattens a
 * section's entries into MenuEntry objects, builds a fresh inner grid adapter for them, and routes
 * taps on that grid to the single OnItemToolsClickListener. The listener receives the indices
 * needed to find the tapped entry in the section's own lists.
 */
package com.fenbevel.mine.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenbevel.mine.R

/**
 * Menu sections of the shop mine tab. Each section shows its title over a four-column grid of
 * entries; a tap on an entry is reported with the section position and the entry's indices.
 */
class ShopMineMenuListAdapter :
    BaseMultiItemQuickAdapter<MineMultiItemEntity, BaseViewHolder>() {

    interface OnItemToolsClickListener {
        /** sectionPosition: section, groupPosition: tools group in marketTools, entryPosition: entry in its fission. */
        fun onItemToolsClick(sectionPosition: Int, groupPosition: Int, entryPosition: Int)

        /** sectionPosition: section, entryPosition: entry in myManage. */
        fun onItemMyManageClick(sectionPosition: Int, entryPosition: Int)
    }

    /**
     * This listener is optional; while it is null, taps on entries do nothing.
     */
    private var onItemToolsClickListener: OnItemToolsClickListener? = null

    fun setOnItemToolsClickListener(listener: OnItemToolsClickListener) {
        onItemToolsClickListener = listener
    }

    init {
        addItemType(0, R.layout.item_shop_mine_menu_list)
        addItemType(1, R.layout.item_shop_mine_menu_list)
    }

    /** The fragment empties [data] without a notify before adding each section, so redraw it all. */
    override fun addData(data: MineMultiItemEntity) {
        // The parameter shadows the data property, so this.data is needed here.
        this.data.add(data)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: MineMultiItemEntity) {
        holder.setText(R.id.tv_menu_title, item.title)
        val entries = ArrayList<MenuEntry>()
        if (item.itemType == 1) {
            // Every tool group's fission list goes into one grid, and each entry keeps its group
            // index and its index within that fission. With groups of 2 and 3 entries, grid
            // position 3 holds group 1, index 1.
            item.marketTools?.forEachIndexed { group, tools ->
                tools.fission.forEachIndexed { i, f -> entries.add(MenuEntry(f.title, f.icon, group, i)) }
            }
        } else {
            // Management entries all use group 0, so only their index is reported.
            item.myManage?.forEachIndexed { i, m -> entries.add(MenuEntry(m.title, m.icon, 0, i)) }
        }
        val entryAdapter = MenuEntryAdapter(entries)
        entryAdapter.setOnItemClickListener { _, _, position ->
            val entry = entries[position]
            if (item.itemType == 1) {
                // bindingAdapterPosition is read at tap time, so it gives the section's current
                // position, or RecyclerView.NO_POSITION if the section is no longer bound.
                onItemToolsClickListener?.onItemToolsClick(holder.bindingAdapterPosition, entry.group, entry.index)
            } else {
                onItemToolsClickListener?.onItemMyManageClick(holder.bindingAdapterPosition, entry.index)
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_menu_entry)
        // A new layout manager and adapter are set on every bind, so a recycled section never
        // keeps the previous section's entries.
        recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 4)
        recyclerView.adapter = entryAdapter
    }

    private class MenuEntry(val title: String, val icon: String, val group: Int, val index: Int)

    private class MenuEntryAdapter(entries: MutableList<MenuEntry>) :
        BaseQuickAdapter<MenuEntry, BaseViewHolder>(R.layout.item_icon_title, entries) {

        override fun convert(holder: BaseViewHolder, item: MenuEntry) {
            holder.getView<ImageView>(R.id.iv_entry_icon).load(item.icon)
            holder.setText(R.id.tv_entry_title, item.title)
        }
    }
}
