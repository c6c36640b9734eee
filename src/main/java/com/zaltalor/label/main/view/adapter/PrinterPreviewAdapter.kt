/*
 * Shows print preview images, one for each file path in data, loaded with Glide's default caching.
 * addItem appends to the list passed in and refreshes every row, so the list grows by one entry
 * per call and a repeated path shows as a separate row.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.databinding.ItemPreviewPrintBinding
import java.io.File

class PrinterPreviewAdapter(val data: MutableList<String>) :
    RecyclerView.Adapter<PrinterPreviewAdapter.PreviewViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        return PreviewViewHolder(
            ItemPreviewPrintBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val path = data[position]
        // The Glide request is tied to the item view's context rather than to the view itself.
        Glide.with(holder.itemView.context).load(File(path)).into(holder.binding.ivPreview)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun addItem(path: String) {
        data.add(path)
        notifyDataSetChanged()
    }

    inner class PreviewViewHolder(val binding: ItemPreviewPrintBinding) :
        RecyclerView.ViewHolder(binding.root)
}
