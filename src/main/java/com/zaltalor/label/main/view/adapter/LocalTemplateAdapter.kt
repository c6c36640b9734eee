/*
 * Lists saved templates as cards with a preview image, the label name and a width*height size, in
 * one of two modes set by editable. When editable is false, a tap passes the template to click.
 * When it is true, a tap toggles the template's isSelected flag, which changeSelectStatus,
 * deleteSelected and getSelectedData then read across the whole list. Every change calls
 * notifyDataSetChanged, so all rows bind again.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zaltalor.label.databinding.ItemTemplatePreviewBinding
import com.lanmelor.templet.core.Templet
import java.io.File

class LocalTemplateAdapter(private val data: MutableList<Templet> = mutableListOf(), val click: (templet: Templet) -> Unit) :
    RecyclerView.Adapter<LocalTemplateAdapter.LocalTemplateViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocalTemplateViewHolder {
        return LocalTemplateViewHolder(
            ItemTemplatePreviewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * This is read only while binding, so after changing it the caller must trigger a rebind
     * before existing cards use the new tap behaviour.
     */
    var editable: Boolean = false
    fun addItems(list: List<Templet>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun changeSelectStatus(isSelected: Boolean) {
        for (t in data) {
            t.isSelected = isSelected
        }
        notifyDataSetChanged()
    }

    fun deleteSelected(){
        // This removes selected templates only from this list; for example, three templates with
        // the second selected leave the first and third, in order.
        val newData = data.filter { !it.isSelected }
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun getSelectedData(): List<Templet> {
        return data.filter { it.isSelected }
    }

    override fun onBindViewHolder(holder: LocalTemplateViewHolder, position: Int) {
        val item = data[position]
        // Caching is off, so each bind reads the preview file again.
        val options = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        Glide.with(holder.binding.ivPreview)
            .applyDefaultRequestOptions(options)
            .load(File(item.picPath))
            .into(holder.binding.ivPreview)
        holder.binding.tvTitle.text = item.labelName
        holder.binding.tvSize.text = "${item.labelWidth}*${item.labelHeight}"
        holder.binding.root.isSelected = item.isSelected
        if (editable) {
            holder.binding.root.setOnClickListener {
                item.isSelected = !item.isSelected
                notifyDataSetChanged()
            }
        } else {
            holder.binding.root.setOnClickListener {
                click(item)
            }
        }
    }

    inner class LocalTemplateViewHolder(val binding: ItemTemplatePreviewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
