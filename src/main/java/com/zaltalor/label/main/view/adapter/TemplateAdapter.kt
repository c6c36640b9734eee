/*
 * Displays caller-supplied TemplatePreviewData as rows with a preview image, title and size text.
 * The constructor's list is the backing store itself, and addData appends to it and redraws every
 * row. Rows here have no click handling.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.R
import com.zaltalor.label.databinding.ItemTemplatePreviewBinding

class TemplateAdapter(private val data: MutableList<TemplatePreviewData>) :
    RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    /**
     * Appends one item, but notifyDataSetChanged rebinds all rows even though only the last one is
     * new.
     */
    fun addData(item: TemplatePreviewData) {

        data.add(item)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {

        val binding =
            ItemTemplatePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {

        // This local name shadows the list field for the rest of the method.
        val data = data[position]
        holder.binding.tvSize.text = data.sizeTitle
        holder.binding.tvTitle.text = data.title
        // Each row shows its item's preview; the fixed drawable stands until it loads.
        Glide.with(holder.binding.ivPreview)
            .load(data.previewPath)
            .placeholder(R.mipmap.printer_huge)
            .into(holder.binding.ivPreview)
    }

    override fun getItemCount(): Int {

        return data.size
    }


    inner class TemplateViewHolder(val binding: ItemTemplatePreviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
