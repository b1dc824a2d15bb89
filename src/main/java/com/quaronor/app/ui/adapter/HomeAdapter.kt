/*
 * Binds HomeTest items into cards, each with a title, a difficulty rating and a one-letter type
 * label. Tapping the card hands the whole item to onStartClick. The charts button hands only the
 * title to onChartsClick and is shown only when showCharts is set.
 */
package com.quaronor.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.quaronor.app.databinding.ItemHomeBinding
import com.quaronor.data.bmob.bean.HomeTest
import kotlin.math.roundToInt

class HomeAdapter(private val onStartClick: (HomeTest) -> Unit, private val onChartsClick: (String) -> Unit) : BaseQuickAdapter<HomeTest, HomeAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemHomeBinding = ItemHomeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomeTest?) {
        val binding = holder.binding
        binding.executePendingBindings()
        binding.title.text = item!!.title

        // The star count is the rounded difficulty, while the fill uses the exact value;
        // difficulty 3.5 gives 4 stars with 3.5 filled.
        binding.ratingBar.numStars = item.difficulty!!.roundToInt()
        binding.ratingBar.rating = item.difficulty!!

        val title = item.title
        // The label is the title's first character; a null or empty title gives an empty label,
        // and "Math" gives "M".
        binding.typeText.text = title?.firstOrNull()?.toString() ?: ""

        binding.itemLayout.setOnClickListener {
            onStartClick.invoke(item)
        }

        binding.chartsButton.setOnClickListener {
            onChartsClick.invoke(item.title!!)
        }

        // Visibility is set on every bind so that a recycled holder does not keep the previous
        // item's button state.
        binding.chartsButton.visibility = if(item.showCharts) View.VISIBLE else View.GONE
    }


}
