package com.fenbevel.common.widget.banner.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.fenbevel.common.widget.JzvdStdVolume
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner pages of goods: images (type 1) loaded with coil, videos (type 2) in a JzvdStdVolume
 * with [frame] as the cover picture.
 */
class MediaVideoBannerAdapter(
    private val activity: Activity,
    list: ArrayList<ResourceBean>,
    private val frame: String?
) : BannerAdapter<ResourceBean, RecyclerView.ViewHolder>(list) {

    class ImageHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    // The player sits in a frame of its own: its tiny window takes it out of the page and leaves a copy there.
    class VideoHolder(itemView: FrameLayout, val player: JzvdStdVolume) : RecyclerView.ViewHolder(itemView)

    private var recyclerView: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun getItemViewType(position: Int): Int = getRealData(position).type

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        if (viewType == 2) {
            val player = JzvdStdVolume(activity)
            val frameLayout = FrameLayout(activity)
            frameLayout.layoutParams = ViewGroup.LayoutParams(match, match)
            frameLayout.addView(player, FrameLayout.LayoutParams(match, match))
            return VideoHolder(frameLayout, player)
        }
        val image = ImageView(activity)
        image.layoutParams = ViewGroup.LayoutParams(match, match)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(image)
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: ResourceBean, position: Int, size: Int) {
        if (holder is VideoHolder) {
            holder.player.setUp(data.url, "")
            holder.player.posterImageView.load(frame)
        } else if (holder is ImageHolder) {
            holder.image.load(data.url)
        }
    }

    /** The video page at adapter position [position] (the banner's own numbering), if it is a video and on screen. */
    fun getVideoHolder(position: Int): VideoHolder? =
        recyclerView?.findViewHolderForAdapterPosition(position) as? VideoHolder

    /** Stops the videos of the pages on screen. */
    fun stopVideo() {
        val rv = recyclerView ?: return
        for (i in 0 until rv.childCount) {
            (rv.getChildViewHolder(rv.getChildAt(i)) as? VideoHolder)?.player?.reset()
        }
    }
}
