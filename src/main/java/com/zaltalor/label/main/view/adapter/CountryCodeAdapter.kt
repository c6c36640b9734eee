/*
 * Shows country entries as rows of dialing number and name, and reports the tapped entry through
 * the click callback. The adapter displays the same list object passed to its constructor.
 * initData empties and refills that list in place, then asks the whole view to redraw, so the
 * caller's list changes too.
 */
package com.zaltalor.label.main.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zaltalor.label.databinding.ItemCountryCodeBinding
import com.zaltalor.label.main.view.tools.CountrySortModel

class CountryCodeAdapter(
    val list: ArrayList<CountrySortModel>,
    val click: ((CountrySortModel) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCountryCodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData(list: List<CountrySortModel>) {
        // If the argument is this same list, clearing empties it first, so nothing is added back.
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only CountryViewHolder is ever created, so this check always passes.
        if (holder is CountryViewHolder) {
            val country = list[position]
            with(holder) {
                val number = country.countryNumber
                val title = country.countryName
                binding.tvCode.text = number
                binding.tvTitle.text = title
                // The listener is set on every bind because a holder is reused for other
                // positions.
                binding.root.setOnClickListener {
                    click.invoke(country)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    inner class CountryViewHolder(val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root)
}
