/*
 * Shows recent templates as preview images loaded from each template's picPath file, or one
 * placeholder row when the list is empty. getItemCount and getItemViewType together decide which
 * holder onCreateViewHolder inflates. onBindViewHolder fills only image rows and reports a tap as
 * the row position. The list passed in is mutated directly by clear and addAll, and each of them
 * then refreshes every row.
 */
package com.zaltalor.label.main.view.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zaltalor.label.R
import com.zaltalor.label.databinding.HolderEmptyBinding
import com.lanmelor.templet.core.Templet
import java.io.File

class HomeRecentAdapter (
    val data:ArrayList<Templet>,
    val click:(Int)->Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are returned by getItemViewType and checked in onCreateViewHolder; any value
     * other than Empty's gets an image row.
     */
    enum class HolderViewType(val value: Int) {
        Common(0), Empty(1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HolderViewType.Empty.value) {
            Log.d("dev-test", "home-recent-empty")
            return EmptyViewHolder(
                HolderEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            Log.d("dev-test", "home-recent-content")
            return HomeRecentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.home_recent_item, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HomeRecentViewHolder -> {
                val item = data[position]
                // Memory and disk caching are both off, so every bind reads the file again and a
                // preview rewritten at the same path shows its new content.
                val options = RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                Glide.with(holder.ivPic)
                    .applyDefaultRequestOptions(options)
                    .load(File(item.picPath))
                    .into(holder.ivPic)
                holder.ivPic.setOnClickListener {
                    click(position)
                }
            }
            is EmptyViewHolder -> {

            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This is true only in the placeholder case. With an empty list the count is 1 and
        // position 0 gets Empty; with one template the data size is 1, so that row gets Common.
        if (itemCount == 1 && data.size == 0) {
            return HolderViewType.Empty.value
        }
        return HolderViewType.Common.value
    }

    // An empty list still shows one placeholder item
    override fun getItemCount(): Int {
        if (data.size == 0) {
            return 1
        }
        return data.size
    }

    inner class HomeRecentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val ivPic: ImageView = itemView.findViewById(R.id.iv_pic)

        fun getItemView(): View {
            return itemView
        }
    }

    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    fun addAll(list: List<Templet>) {
        data.addAll(list)
        notifyDataSetChanged()
    }
}
