/*
 * Shows a list of ProblemHelpItem titles in the same item layout that ProblemAdapter uses, and
 * each row shows a short toast with its title when tapped. The list is read as given, and the
 * adapter offers no method to change it.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.ItemHelpProblemItemBinding

class ProblemHelpAdapter(val data: List<ProblemHelpItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProblemViewHolder(ItemHelpProblemItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates a ProblemViewHolder, so this when always takes its
        // single branch.
        when(holder) {
            is ProblemViewHolder -> {
                val item = data[position]
                holder.binding.tvTitle.text = item.title
                holder.binding.root.setOnClickListener {
                    Toast.makeText(holder.binding.root.context, "测试${item.title}", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    inner class ProblemViewHolder(val binding: ItemHelpProblemItemBinding) : RecyclerView.ViewHolder(binding.root)
}
