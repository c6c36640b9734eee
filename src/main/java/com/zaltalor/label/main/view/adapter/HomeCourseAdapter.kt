/*
 * Binds paged course entries to home help cards. Each card shows a cover image and a title, and
 * taps on the cl_item container go to the click callback. The views are looked up by id once per
 * holder rather than on each bind. A null or empty cover URL falls back to the lm_help icon,
 * loaded through Glide so that any older request on the view is replaced.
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

class HomeCourseAdapter(
        val click: (LMCourseBean) -> Unit
) : PagingDataAdapter<LMCourseBean, HomeCourseAdapter.HomeCourseViewHolder>(CourseDiffUtil()) {
    inner class HomeCourseViewHolder(val itemView: View) :
            RecyclerView.ViewHolder(itemView) {
        /**
         * These lookups run once, when the holder is created. Each id must exist in
         * home_help_item, because a missing view returns null into a non-null field and creation
         * fails.
         */
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val clItem: ConstraintLayout = itemView.findViewById(R.id.cl_item)
        val icon: ImageView = itemView.findViewById(R.id.iv_icon)
    }

    override fun onBindViewHolder(holder: HomeCourseViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // The URL is checked for null before isNotEmpty, and only a non-blank URL is loaded
            // from the network.
            if (it.coverUrl != null && it.coverUrl.isNotEmpty()) {
                Glide.with(holder.icon).load(item.coverUrl).into(holder.icon)
            } else {
                Glide.with(holder.icon)
                    .load(AppCompatResources.getDrawable(holder.icon.context, R.mipmap.lm_help))
                    .into(holder.icon)
            }
            holder.title.text = it.title
            // Only the cl_item container is clickable. The item is captured at bind time, so the
            // callback gets the course currently shown.
            holder.clItem.setOnClickListener {
                click.invoke(item)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCourseViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself. parent is passed only
        // so the layout params are resolved.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.home_help_item,parent,false)
        return HomeCourseViewHolder(view)
    }

}
