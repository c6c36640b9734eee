/*
 * Shows a fixed, in-memory list of HardwareHelpItem titles, and tapping a row shows a short toast
 * with that title. The item count and positions come straight from the list given to the
 * constructor.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.ItemHelpSoftwareItemBinding

/**
 * The base ViewHolder type is declared here, which is why onBindViewHolder has to check the
 * holder's class.
 */
class HardwareHelpAdapter(val data: List<HardwareHelpItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class HardwareHelpHolder(val binding: ItemHelpSoftwareItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHelpSoftwareItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HardwareHelpHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns a HardwareHelpHolder, so this check holds for every
        // row.
        if (holder is HardwareHelpHolder) {
            val item = data[position]
            holder.binding.tvTitle.text = item.title
            holder.binding.root.setOnClickListener {
                Toast.makeText(holder.binding.root.context,"测试${item.title}", Toast.LENGTH_SHORT).show()
            }

        }
    }


    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)


    }
}
