/*
 * Shows paged LMCourseBean entries as title rows. A tap passes the entry to click and then shows a
 * short toast with its title. PagingDataAdapter takes the items and their change detection from
 * CourseDiffUtil.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.ItemHelpProblemItemBinding
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.view.CourseDiffUtil

class ProblemAdapter(val click: (LMCourseBean) -> Unit) :
    PagingDataAdapter<LMCourseBean, ProblemAdapter.ProblemViewHolder>(CourseDiffUtil()) {
    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for entries that have not loaded yet, and such rows are left
        // untouched here.
        if (item != null) {
            holder.binding.tvTitle.text = item.title
            holder.binding.root.setOnClickListener {
                // The callback runs before the toast is shown.
                click.invoke(item)
                Toast.makeText(holder.binding.root.context, "测试${item.title}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder {
        return ProblemViewHolder(
            ItemHelpProblemItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ProblemViewHolder(val binding: ItemHelpProblemItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
