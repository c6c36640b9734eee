/*
 * Binds paged LabelItemBean items into preview rows showing name, width*height size and picture,
 * and reports taps through click. The diff callback given to PagingDataAdapter matches rows by id.
 * It treats a row as unchanged only when name, picture, picturePath, width and height all agree,
 * so a change to any of them rebinds the row. Null items from getItem are skipped.
 */
package com.zaltalor.label.main.view.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.databinding.ItemTemplatePreviewBinding
import com.zaltalor.label.main.bean.LabelItemBean

class TemplateAdapterPage(val click: (LabelItemBean) -> Unit) :
    PagingDataAdapter<LabelItemBean, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<LabelItemBean>() {
            override fun areItemsTheSame(oldItem: LabelItemBean, newItem: LabelItemBean): Boolean {
                // Identity rests on id alone: two beans with equal ids count as the same row,
                // moved or updated, never replaced.
                return oldItem.id == newItem.id

            }

            override fun areContentsTheSame(
                oldItem: LabelItemBean,
                newItem: LabelItemBean
            ): Boolean {

                // picturePath is compared even though binding shows only picture, so a change to
                // picturePath alone rebinds the row with the same image.
                return oldItem.name == newItem.name && oldItem.picture == newItem.picture
                        && oldItem.picturePath == newItem.picturePath &&
                        oldItem.width == newItem.width && oldItem.height == newItem.height
            }

        }) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TemplateViewHolder) {
            val labelItemBean = getItem(position)
            labelItemBean?.let {
                Log.d("dev-test", "template-adapter: ${it}")
                holder.binding.tvTitle.text = it.name
                // For example, width 40 and height 30 show as 40*30.
                holder.binding.tvSize.text = "${it.width}*${it.height}"
                Glide.with(holder.itemView.context).load(it.picture).into(holder.binding.ivPreview)
                holder.itemView.setOnClickListener { click(labelItemBean) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding =
            ItemTemplatePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }


    inner class TemplateViewHolder(val binding: ItemTemplatePreviewBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
