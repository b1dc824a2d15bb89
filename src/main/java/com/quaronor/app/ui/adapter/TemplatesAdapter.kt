/*
 * Binds TemplateEntity rows into data-bound ItemTemplatesBinding views, then overrides difficulty,
 * creation time and, when the type is empty, the type label with values computed in code. Taps and
 * long presses hand the bound entity to the two callbacks given at construction. formatDateTime
 * turns the stored timestamp text into a shorter display form.
 */
package com.quaronor.app.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.quaronor.app.databinding.ItemTemplatesBinding
import com.quaronor.data.entity.TemplateEntity
import java.text.SimpleDateFormat
import java.util.Locale

class TemplatesAdapter(
    private val onItemClick: (entity: TemplateEntity) -> Unit,
    private val onItemLongClick: (entity: TemplateEntity) -> Unit
) : BaseQuickAdapter<TemplateEntity, TemplatesAdapter.ViewHolder>() {

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemTemplatesBinding = ItemTemplatesBinding.inflate(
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

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: TemplateEntity?) {
        item?:return
        holder.binding.apply {
            template = item
            // Flushes the template binding first, so any layout expressions driven by template run
            // now and the assignments below land after them. A null difficulty shows 0.0, and 4.56
            // shows 4.6, with a comma separator in locales that use one.
            executePendingBindings()

            // 设置难度显示
            difficultyTV.text = String.format(Locale.getDefault(), "%.1f", item.difficulty ?: 0.0f)

            // 设置创建时间（格式化）
            createdAtTV.text = formatDateTime(item.createdAt)

            // 设置类型（如果为空显示默认）
            if (item.type.isNullOrEmpty()) {
                // typeText is only written when the type is null or empty; otherwise it is not
                // touched here.
                typeText.text = "模板"
            }
        }

        holder.binding.itemLayout.setOnClickListener {
            onItemClick.invoke(item)
        }

        holder.binding.itemLayout.setOnLongClickListener {
            onItemLongClick.invoke(item)
            // Returning true consumes the long press, so the click listener does not also fire.
            true
        }
    }


    /**
     * Expects text shaped like yyyy-MM-ddTHH:mm:ss, optionally with fractional seconds, and
     * returns yyyy-MM-dd HH:mm. Null or empty input gives an empty string.
     */
    private fun formatDateTime(dateTime: String?): String {
        if (dateTime.isNullOrEmpty()) return ""

        return try {
            // Drops everything from the first '.', removing fractional seconds and anything after
            // them. Without a '.', the text is kept whole.
            val cleanDateTime = dateTime.substringBefore('.')
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

            // parse reads a leading match and ignores trailing text. Both formats use the default
            // time zone, so the clock time is not shifted.
            val date = inputFormat.parse(cleanDateTime)
            date?.let { outputFormat.format(it) } ?: dateTime
        } catch (e: Exception) {
            try {
                // If parsing fails, shows only the part before 'T', or the whole text when it has
                // no 'T'.
                dateTime.substringBefore('T')
            } catch (e2: Exception) {
                dateTime
            }
        }
    }
}
