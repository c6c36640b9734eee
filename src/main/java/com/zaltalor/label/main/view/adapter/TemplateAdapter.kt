package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.R
import com.zaltalor.label.databinding.ItemTemplatePreviewBinding

/**
 * Shows TemplatePreviewData rows. The list passed in is the same one that addData appends to.
 */
class TemplateAdapter(private val data: MutableList<TemplatePreviewData>) :
    RecyclerView.Adapter<TemplateAdapter.TemplateViewHolder>() {

    fun addData(item: TemplatePreviewData) {

        data.add(item)

        // Every row is redrawn, even though only one was appended.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {

        val binding =
            ItemTemplatePreviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TemplateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {

        val data = data[position]
        holder.binding.tvSize.text = data.sizeTitle
        holder.binding.tvTitle.text = data.title
        // Every row shows the same fixed drawable, whatever the item holds.
        holder.binding.ivPreview.setImageDrawable(
            ContextCompat.getDrawable(
                holder.binding.root.context,
                R.mipmap.printer_huge
            )
        )
    }

    override fun getItemCount(): Int {

        return data.size
    }


    inner class TemplateViewHolder(val binding: ItemTemplatePreviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
