/*
 * Shows fonts as rows with a thumbnail or title text plus a state icon, in either a pick mode or
 * an editable mode chosen at construction. Each bind sets the row's look and its tap action from
 * the item's FontState and isEditable, and sends taps to selected, download or delete. updateData
 * replaces the backing list in place. getDataCopy returns a new list holding the same item
 * objects, so changing an item's state there affects this adapter's rows once they are rebound.
 */
package com.zaltalor.label.main.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zaltalor.label.R
import com.zaltalor.label.common.db.MyFont
import com.zaltalor.label.databinding.ItemFontManagerBinding

class FontListAdapter(
    private val data: ArrayList<FontItem<MyFont>>,
    private val isEditable: Boolean,
    private val delete: (FontItem<MyFont>) -> Unit,
    private val download: (FontItem<MyFont>) -> Unit,
    private val selected: (FontItem<MyFont>) -> Unit = {},
) :
    RecyclerView.Adapter<FontListAdapter.FontListItemHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<FontItem<MyFont>>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun getDataCopy(): MutableList<FontItem<MyFont>> {
        return data.toMutableList()
    }

    inner class FontListItemHolder(val binding: ItemFontManagerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontListItemHolder {
        val binding = ItemFontManagerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FontListItemHolder(binding)
    }

    override fun onBindViewHolder(holder: FontListItemHolder, position: Int) {
        val item = data[position]
        holder.binding.tvContent.text = item.title
        // These are hidden first because a recycled holder may still show the icon or progress
        // from an earlier item. Only the matching state branch below shows them again.
        holder.binding.ivState.visibility = View.GONE
        holder.binding.circleProgress.visibility = View.GONE
        // A null data counts as empty here, so rows without a font show the title instead of a
        // preview.
        if (item.data?.thumbnailUrl.isNullOrEmpty()) {
            holder.binding.ivPreview.visibility = View.GONE
            holder.binding.tvContent.visibility = View.VISIBLE
        } else {
            holder.binding.ivPreview.visibility = View.VISIBLE
            holder.binding.tvContent.visibility = View.GONE
            // A non-empty thumbnailUrl means data is not null here.
            Glide.with(holder.itemView).load(item.data!!.thumbnailUrl).into(holder.binding.ivPreview)
        }

        // The listener is replaced on every bind. In editable mode, an empty one clears any tap
        // action left from a previous bind, and some states below replace it again.
        if (!isEditable) {
            holder.binding.root.setOnClickListener {
                selected.invoke(item)
            }
        } else {
            holder.binding.root.setOnClickListener {

            }
        }

        when (item.state) {
            FontState.Default -> {

            }

            FontState.Selected -> {
                // The selected check mark appears only in pick mode. Editable rows in this state
                // look like Default.
                if (!isEditable)
                    with(holder) {
                        binding.ivState.visibility = View.VISIBLE
                        binding.ivState.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.mipmap.selected_nike
                            )
                        )
                    }
            }

            FontState.DownLoad -> {
                with(holder) {
                    binding.ivState.visibility = View.VISIBLE
                    binding.ivState.setImageDrawable(
                        ContextCompat.getDrawable(
                            holder.itemView.context,
                            R.mipmap.circle_download
                        )
                    )
                    // Download replaces the default tap in both modes, so a font not yet
                    // downloaded cannot be picked.
                    binding.root.setOnClickListener {
                        download.invoke(item)
                    }
                }
            }

            FontState.DownLoading -> {
                // While downloading, the row keeps the tap action set above.
                holder.binding.circleProgress.visibility = View.VISIBLE
            }

            FontState.CanDelete -> {
                // Delete is offered only in editable mode. In pick mode, a CanDelete row can still
                // be picked.
                if (isEditable) {
                    with(holder) {
                        binding.ivState.visibility = View.VISIBLE
                        binding.ivState.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.mipmap.circle_cross
                            )
                        )
                        binding.root.setOnClickListener {
                            delete.invoke(item)
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

}
