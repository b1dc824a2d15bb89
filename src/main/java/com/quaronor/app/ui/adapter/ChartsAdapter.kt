/*
 * Shows leaderboard entries as ranked rows in a BaseQuickAdapter list. Each row shows a rank taken
 * from its position, the update time, the username, the achievement in seconds and a Glide-loaded
 * avatar. Tapping a row passes the entry's userId to the constructor callback.
 */
package com.quaronor.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.quaronor.app.databinding.ItemChartsBinding
import com.quaronor.app.utils.MyTools
import com.quaronor.data.entity.ChartsEntity
import androidx.recyclerview.widget.RecyclerView

class ChartsAdapter(private val onItemClick: (String) -> Unit) :
    BaseQuickAdapter<ChartsEntity, ChartsAdapter.ViewHolder>() {

    /**
     * The binding is inflated from the parent's context as a default argument, so
     * onCreateViewHolder only has to pass the parent.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemChartsBinding = ItemChartsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ChartsEntity?) {
        holder.binding.executePendingBindings()
        // The rank comes from list order, not from the entity; position 0 shows 1 and position 4
        // shows 5.
        holder.binding.rankTV.text = (position+1).toString()
        holder.binding.timeTV.text = item!!.updatedAt.toString()
        holder.binding.usernameTV.text = item.username ?: "未知用户"
        holder.binding.achievement.text = "${item.achievement}s"

        Glide.with(context).load(MyTools.getAbsoluteImageUrl(item.userAvatar)).into(holder.binding.avatarCI)

        // The first three positions each get their own colour; every other row is set back to
        // black, since a recycled holder would otherwise keep a podium colour.
        when (position) {
            0 -> holder.binding.rankTV.setTextColor(Color.RED)
            1 -> holder.binding.rankTV.setTextColor(Color.argb(255,255,140,0))
            2 -> holder.binding.rankTV.setTextColor(Color.argb(255,255,215,0))
            else -> holder.binding.rankTV.setTextColor(Color.BLACK)
        }

        holder.binding.itemLayout.setOnClickListener {
            // A null userId reaches the callback as an empty string.
            onItemClick.invoke(item.userId ?: "")
        }
    }
}
