/*
 * Binds each VideoData to a row in a page-loading list: the title, a duration built from a seconds
 * string, and a cover image loaded from BASE_URL plus the item's logo path. Clicking an item adds
 * no extra handling.
 */
package com.zaltabex.module_home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.zaltabex.libbasecoreui.adapter.BasePageLoadRvAdapter
import com.zaltabex.module_home.Constants
import com.zaltabex.module_home.R
import com.zaltabex.module_home.model.data.VideoData
import com.maxcion.pageloadadapter.BaseViewHolder

class VideoAdapter(dataList: MutableList<VideoData>?) :
    BasePageLoadRvAdapter<VideoData>(dataList) {


    override fun getItemLayoutId(): Int {
        return R.layout.item_video
    }

    override fun onBind(holder: BaseViewHolder, item: VideoData) {
        val cover: ImageView = holder.itemView.findViewById(R.id.item_cover)
        val title: TextView = holder.itemView.findViewById(R.id.item_title)
        val time: TextView = holder.itemView.findViewById(R.id.item_time)

        title.text = item.title
        // videoTime is stored as text, so toInt throws NumberFormatException if it is not a plain
        // integer.
        val dur = formatSeconds(item.videoTime.toInt())
        time.text = dur
        item.let {
            // Glide shows the load placeholder until the cover arrives.
            Glide.with(holder.itemView.context).load(Constants.BASE_URL + it.videoLogo)
                .placeholder(R.mipmap.load).into(cover)
        }
    }

    override fun setExtraOnClickEvent(item: VideoData) {
    }

    /**
     * Example: 125 gives "02:05", while 3725 gives "62:05" because hours are not split out.
     */
    private fun formatSeconds(seconds: Int): String {
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return String.format("%02d:%02d", minutes, remainingSeconds)
    }

}
