/*
 * Shows paged LogoBean items as icons that Glide loads from each item's picture, and reports a
 * tapped item through click. PagingDataAdapter supplies the items and uses the DiffUtil callback
 * to match rows by id. It redraws a matched row only when its name, category name or picture has
 * changed.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.databinding.ItemIconListBinding
import com.zaltalor.label.main.bean.LogoBean

class IconListAdapter(private val click: (LogoBean) -> Unit) :
    PagingDataAdapter<LogoBean, IconListAdapter.IconViewHolder>(object : DiffUtil.ItemCallback<LogoBean>(){
        override fun areItemsTheSame(oldItem: LogoBean, newItem: LogoBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LogoBean, newItem: LogoBean): Boolean {
            return oldItem.name == newItem.name && oldItem.categoryName == newItem.categoryName && oldItem.picture == newItem.picture
        }

    }) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconViewHolder {
        return IconViewHolder(
            ItemIconListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: IconViewHolder, position: Int) {
        val item = getItem(position)
        // getItem gives null for a placeholder that has not loaded yet; clearing the image and the
        // listener keeps a recycled holder from showing the old icon or sending taps for the old
        // item.
        if (item != null) {
            Glide.with(holder.itemView).load(item.picture)
                .into(holder.binding.ivIcon)
            holder.binding.ivIcon.setOnClickListener {
                click.invoke(item)
            }
        } else {
            Glide.with(holder.itemView).clear(holder.binding.ivIcon)
            holder.binding.ivIcon.setOnClickListener(null)
        }
    }

    inner class IconViewHolder(val binding: ItemIconListBinding) :
        RecyclerView.ViewHolder(binding.root)

}
