/*
 * Feeds an endlessly scrolling notice strip to a RecyclerView. getItemCount reports a huge count
 * so positions never run out, and onBindViewHolder maps each position back onto the notice list.
 * Tapping a notice whose action is "web" opens WebViewActivity with the notice's title and
 * content. The list is fixed at construction.
 */
package com.quaronor.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quaronor.app.R
import com.quaronor.app.ui.activity.WebViewActivity
import com.quaronor.data.entity.NoticeEntity

/*
    公告滚动类
 */
class NoticeAdapter(
    private val mContext: Context,
    private val mData: List<NoticeEntity>
) : RecyclerView.Adapter<NoticeAdapter.BaseViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_notice, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The modulo wraps the endless positions onto the list, e.g. with 3 notices position 7
        // shows index 1.
        val item = mData[position % mData.size]
        holder.content.text = item.title

        holder.itemView.setOnClickListener {
            // For "web", title and content are force-unwrapped when the notice is tapped, so both
            // must be non-null.
            when (item.action) {
                "web" -> {
                    WebViewActivity.start(mContext, item.title!!, item.content!!)
                }
                "post" -> {

                }
                "user" -> {

                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Reports an effectively endless count so the notices keep scrolling; none while empty.
        return if (mData.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * The single TextView is looked up once per holder rather than on every bind.
     */
    class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val content: TextView = itemView.findViewById(R.id.content)
    }
}
