/*
 * Shows a paged list of fonts. Each row's trailing icon, progress circle and tap action depend on
 * the row's FontState and on whether the list is in edit mode. Paging supplies FontItem<MyFont>
 * values. The diff callback matches rows by the uid of their data and redraws a row when its
 * state, name, language or remote path changes. Binding first hides the icon and progress and sets
 * a base click listener. The state branch then shows what applies and may replace that listener,
 * so a recycled holder never keeps an earlier row's icon. Taps reach the caller through the
 * delete, download or selected lambdas.
 */
package com.zaltalor.label.main.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.R
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.databinding.ItemFontManagerBinding

/**
 * isEditable is a read-only val, so the mode is fixed for each adapter instance. selected defaults
 * to a no-op, so callers in edit mode can leave it out.
 */
class FontManagerPagingAdapter(
    val isEditable: Boolean,
    val delete: (FontItem<MyFont>) -> Unit,
    val download: (FontItem<MyFont>) -> Unit,
    val selected: (FontItem<MyFont>) -> Unit = {},
) : PagingDataAdapter<FontItem<MyFont>, FontManagerPagingAdapter.FontManagerHolder>(object :
    DiffUtil.ItemCallback<FontItem<MyFont>>() {
    override fun areItemsTheSame(
        oldItem: FontItem<MyFont>,
        newItem: FontItem<MyFont>
    ): Boolean {
        // If both items have null data, null == null makes them count as the same row.
        return oldItem.data?.uid == newItem.data?.uid
    }

    override fun areContentsTheSame(
        oldItem: FontItem<MyFont>,
        newItem: FontItem<MyFont>
    ): Boolean {
        // title is not compared, so a change to title alone does not trigger a rebind.
        return oldItem.state == newItem.state &&
                oldItem.data?.name == newItem.data?.name &&
                oldItem.data?.language == newItem.data?.language &&
                oldItem.data?.remotePath == newItem.data?.remotePath
    }
}) {

    inner class FontManagerHolder(val binding: ItemFontManagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontManagerHolder {
        val binding =
            ItemFontManagerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FontManagerHolder(binding)
    }

    override fun onBindViewHolder(holder: FontManagerHolder, position: Int) {
        // Null placeholder positions are skipped and the holder is left as it is.
        val data = getItem(position) ?: return
        holder.binding.apply {
            tvContent.text = data.title
            // Both indicators are hidden first because holders are reused across positions. Only
            // the state branch below makes them visible again.
            ivState.visibility = View.GONE
            circleProgress.visibility = View.GONE
            // In view mode any tap on the row reports a selection. In edit mode the listener is
            // cleared, so only a CanDelete or DownLoad row reacts to taps.
            if (!isEditable) {
                root.setOnClickListener {
                    selected.invoke(data)
                }
            } else {
                root.setOnClickListener(null)
            }
            when (data.state) {
                FontState.Default -> {

                }

                FontState.CanDelete -> {
                    holder.binding.apply {
                        if (isEditable) {
                            ivState.visibility = View.VISIBLE
                            ivState.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.mipmap.circle_cross
                                )
                            )
                            // This replaces the null listener set above, so an editable CanDelete
                            // row deletes on tap.
                            root.setOnClickListener {
                                delete.invoke(data)
                            }
                        }
                    }
                }

                FontState.Selected -> {
                    holder.binding.apply {
                        // The check mark appears only in view mode. In edit mode a Selected row
                        // shows no icon and has no listener.
                        if (isEditable.not()) {
                            ivState.visibility = View.VISIBLE
                            ivState.setImageDrawable(
                                ContextCompat.getDrawable(
                                    holder.itemView.context,
                                    R.mipmap.selected_nike
                                )
                            )
                        }

                    }
                }

                FontState.DownLoading -> {
                    holder.binding.apply {
                        // Only the progress circle changes here. In view mode the row still keeps
                        // the selected listener from above.
                        circleProgress.visibility = View.VISIBLE
                    }
                }

                FontState.DownLoad -> {
                    holder.binding.apply {
                        ivState.visibility = View.VISIBLE
                        ivState.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.mipmap.circle_download
                            )
                        )
                        // This overrides the base listener in both modes, so in view mode a
                        // downloadable row starts a download instead of reporting a selection.
                        root.setOnClickListener {
                            download.invoke(data)
                        }
                    }
                }
            }
        }

    }


}
