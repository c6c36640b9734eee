/*
 * Lists message strings, one per row, each in a single text view. The constructor's list is the
 * live backing store. addItems appends to it and redraws all rows, and any outside change to that
 * list needs a notify call before it shows.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.ItemFirmwareDialogBinding

class VersionUpdateAdapter(val message: MutableList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding =
            ItemFirmwareDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return VersionHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates VersionHolder, so this check always passes.
        if (holder is VersionHolder) {
            val data = message[position]
            holder.binding.tvMessage.text = data
        }
    }

    override fun getItemCount(): Int {
        return message.size
    }

    fun addItems(list: List<String>) {
        message.addAll(list)
        notifyDataSetChanged()
    }

    inner class VersionHolder(val binding: ItemFirmwareDialogBinding) :
        RecyclerView.ViewHolder(binding.root)
}
