package com.zaltalor.label.main.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.HolderEmptyBinding

/**
 * Placeholder row shown by a list that has no items.
 */
class EmptyViewHolder(val binding: HolderEmptyBinding) : RecyclerView.ViewHolder(binding.root)
