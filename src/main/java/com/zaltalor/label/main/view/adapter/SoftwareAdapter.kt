/*
 * Binds paged LMCourseBean items into help rows that show a cover image and a title, and passes
 * the tapped bean to click. Items come from PagingDataAdapter's getItem, which can return null for
 * placeholders; such rows are left untouched. CourseDiffUtil decides how page updates map onto
 * existing rows. Each view holder looks up its three views once when it is created, so binding
 * only sets content.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.R
import com.zaltalor.label.main.bean.LMCourseBean
import com.zaltalor.label.main.view.CourseDiffUtil

class SoftwareAdapter(val click: (LMCourseBean) -> Unit) :
    PagingDataAdapter<LMCourseBean, SoftwareAdapter.SoftwareViewHolder>(CourseDiffUtil()) {

    override fun onBindViewHolder(holder: SoftwareViewHolder, position: Int) {
        val courseBean = getItem(position)
        courseBean?.let {
            // Fall back to the default help icon when no cover is set
            if (courseBean.coverUrl != null && courseBean.coverUrl.length > 0) {
                Glide.with(holder.icon).load(courseBean.coverUrl).into(holder.icon)
            } else {
                // Both a null and an empty coverUrl land here. Loading the drawable through Glide
                // replaces any image request still pending on a recycled view.
                Glide.with(holder.icon).load(
                    AppCompatResources.getDrawable(
                        holder.icon.context,
                        R.mipmap.lm_help
                    )
                ).into(holder.icon)
            }

            holder.title?.text = courseBean.title
            // The listener sits on the whole row container and captures this bean. A recycled row
            // is therefore re-pointed at its new item on every bind.
            holder.clItem.setOnClickListener {
                click(courseBean)
            }
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoftwareViewHolder {
        return SoftwareViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.home_help_item, parent, false)
        )
    }

    inner class SoftwareViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView
        val clItem: ConstraintLayout
        val icon:ImageView

        /**
         * Views are found once per holder, not on every bind. The inflated layout must contain all
         * three ids; otherwise the lookup yields null and assigning it to these non-null fields
         * throws.
         */
        init {
            title = itemView.findViewById(R.id.tv_title)
            clItem = itemView.findViewById(R.id.cl_item)
            icon = itemView.findViewById(R.id.iv_icon)
        }


    }

}
