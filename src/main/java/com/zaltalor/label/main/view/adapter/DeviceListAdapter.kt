/*
 * Lists scanned Bluetooth devices and reports a tap on a row's connect view through the click
 * callback. addItem filters and removes duplicates from incoming devices before appending them,
 * and clear empties the list. Both redraw the whole view.
 */
package com.zaltalor.label.main.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.ItemDeviceListBinding

class DeviceListAdapter(
    private val list: ArrayList<DeviceInfo>,
    private val click: ((DeviceInfo) -> Unit)
) : RecyclerView.Adapter<DeviceListAdapter.DeviceInfoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceInfoViewHolder {
        val binding = ItemDeviceListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceInfoViewHolder(binding)
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: DeviceInfoViewHolder, position: Int) {
        val item = list[position]
        with(holder) {
            view.tvTitle.text = item.name
            view.ivMac.text = item.bleAddress
            view.tvConnect.setOnClickListener {
                click.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItem(item: DeviceInfo) {
        val name = item.name
        if (name.isNullOrEmpty()) return
        // Addresses are compared after trimming, so the same address with surrounding spaces
        // counts as already listed.
        val exist = list.find { it.bleAddress.trim() == item.bleAddress.trim() }
        // Only new devices whose name contains "PT" are added. For example, a second scan result
        // for an address already in the list is dropped, and nothing is redrawn.
        if (exist == null && name.contains("PT")) {
            list.add(item)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    inner class DeviceInfoViewHolder(val view: ItemDeviceListBinding) : RecyclerView.ViewHolder(view.root)
}
