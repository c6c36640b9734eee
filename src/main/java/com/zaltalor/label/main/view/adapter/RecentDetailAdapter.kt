/*
 * Shows Templet items as rows with a preview image, label name and width*height size. A tap either
 * goes to the click callback or toggles the item's selection, depending on editable. The adapter
 * owns the backing list, and addAll replaces its contents wholesale. editable is only read while a
 * row is bound, so switching it changes rows only after they are rebound.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.databinding.ItemRecentDetialBinding
import com.lanmelor.templet.core.Templet

class RecentDetailAdapter(
    private val data:MutableList<Templet> = mutableListOf(),
    val click:(Templet)->Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Nothing watches this flag, so the caller must trigger a rebind, for example through addAll,
     * before rows switch between the selecting and opening modes.
     */
    var editable = false


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemRecentDetialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecentDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecentDetailViewHolder) {
            val item = data[position]
            Glide.with(holder.itemView.context)
                .load(item.picPath)
                .into(holder.binding.ivPreview)
            holder.binding.tvTitle.text = item.labelName
            // For example, a label 50 wide and 30 high reads 50*30.
            holder.binding.tvSize.text = "${item.labelWidth}*${item.labelHeight}"

            if (editable) {
                holder.itemView.isSelected = item.isSelected;
                // In edit mode a tap toggles the selection instead of opening the item
                holder.itemView.setOnClickListener {
                    item.isSelected = !item.isSelected
                    // Rebinding the row copies the toggled isSelected flag onto itemView, which
                    // updates its selected look.
                    notifyItemChanged(position)
                }
            } else {
                // Clears any highlight a recycled view kept from edit mode.
                holder.itemView.isSelected = false;
                holder.itemView.setOnClickListener {
                    click(item)
                }

            }

        }
    }

    inner class RecentDetailViewHolder(val binding: ItemRecentDetialBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces rather than appends: old items are dropped first, so passing an empty list empties
     * the view.
     */
    fun addAll(list: List<Templet>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }
}
