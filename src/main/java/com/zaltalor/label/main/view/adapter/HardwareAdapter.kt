/*
 * Binds paged course entries to help rows that show a cover image and a title, and passes row taps
 * to the click callback. Rows are diffed with CourseDiffUtil. When the cover URL is null or empty,
 * a bundled device icon is shown instead. That icon is also loaded through Glide, so any earlier
 * URL request on the same ImageView is replaced rather than finishing late over it.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.R
import com.zaltalor.label.databinding.ItemHelpSoftwareItemBinding
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.view.CourseDiffUtil

class HardwareAdapter(
    val click: (LMCourseBean) -> Unit
) :
    PagingDataAdapter<LMCourseBean, HardwareAdapter.HardwareHelpHolder>(CourseDiffUtil()) {
    override fun onBindViewHolder(holder: HardwareHelpHolder, position: Int) {
        // getItem returns null for placeholders. Such positions are skipped and the holder is left
        // as it was.
        val item = getItem(position)
        item?.let {
            // The null check comes first because isNotEmpty cannot be called on a null URL.
            if (it.coverUrl != null && it.coverUrl.isNotEmpty()) {
                Glide.with(holder.itemView).load(it.coverUrl).into(holder.binding.ivIcon)
            } else {
                Glide.with(holder.itemView)
                    .load(
                        AppCompatResources.getDrawable(
                            holder.itemView.context,
                            R.mipmap.device_search_icon
                        )
                    ).into(holder.binding.ivIcon)
            }
            holder.binding.tvTitle.text = item.title
            // The listener captures this position's item and is replaced on every rebind, so a
            // recycled row reports its current course.
            holder.binding.root.setOnClickListener {
                click.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HardwareHelpHolder {
        val binding =
            ItemHelpSoftwareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HardwareHelpHolder(binding)
    }

    inner class HardwareHelpHolder(val binding: ItemHelpSoftwareItemBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}
