package com.zaltalor.label.main.view.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zaltalor.label.R
import com.zaltalor.label.main.view.adapter.CountryCodeAdapter
import com.zaltalor.label.main.view.tools.CountryComparator
import com.zaltalor.label.main.view.tools.CountrySortModel

/**
 * Region code picker: the countries of R.array.country_code_list ("name*code"), sorted by letter;
 * a tap hands the country to [click].
 */
class CountryCodeDialog(val click: (CountrySortModel) -> Unit = {}) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val countries = resources.getStringArray(R.array.country_code_list).map {
            val item = it.split("*")
            CountrySortModel(item[0], item[1], item[0])
        }.sortedWith(CountryComparator())
        return RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            addItemDecoration(DividerItemDecoration(inflater.context, RecyclerView.VERTICAL))
            adapter = CountryCodeAdapter(ArrayList(countries), click)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) super.show(manager, tag)
    }
}
