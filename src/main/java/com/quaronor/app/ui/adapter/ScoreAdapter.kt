/*
 * Binds leaderboard rows for a BaseQuickAdapter list, where each HistoryLeaderboardItem becomes a
 * row showing rank, username, total score and avatar. onCreateViewHolder inflates a fresh
 * ItemScoreBinding per holder, and onBindViewHolder refills it every time a holder is reused for a
 * position. Tapping a row passes the user's objectId to the onItemClick callback supplied by the
 * owner.
 */
package com.quaronor.app.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.quaronor.app.databinding.ItemScoreBinding
import com.quaronor.app.utils.MyTools
import com.quaronor.data.entity.HistoryLeaderboardItem

class ScoreAdapter(private val onItemClick: (objectId: String)->Unit) : BaseQuickAdapter<HistoryLeaderboardItem,ScoreAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemScoreBinding = ItemScoreBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HistoryLeaderboardItem?) {
        item!!
        holder.binding.executePendingBindings()
        /**
         * Falls back to the list position when the item has no rank, so position 0 with a null
         * rank shows "1".
         */
        holder.binding.rankTV.text = (item.rank ?: (position + 1)).toString()
        holder.binding.usernameTV.text = item.user!!.username.toString()
        holder.binding.achievement.text = item.totalScore.toString()

        /**
         * Colour follows the adapter position, not item.rank. The else branch resets the colour to
         * black because holders are recycled and would otherwise keep a top-three colour.
         */
        when (position) {
            0 -> {
                holder.binding.rankTV.setTextColor(Color.RED)
            }
            1 -> {
                holder.binding.rankTV.setTextColor(Color.argb(255, 255, 140, 0))
            }
            2 -> {
                holder.binding.rankTV.setTextColor(Color.argb(255, 255, 215, 0))
            }
            else -> {
                holder.binding.rankTV.setTextColor(Color.BLACK)
            }
        }

        Glide.with(context)
            .load(MyTools.getAbsoluteImageUrl(item.user!!.avatar))
            .into(holder.binding.avatarCI)
        /**
         * The listener is replaced on every bind, so it always captures the item currently shown
         * in this holder.
         */
        holder.binding.itemLayout.setOnClickListener {
            onItemClick(item.user!!.objectId)
        }
    }
}
