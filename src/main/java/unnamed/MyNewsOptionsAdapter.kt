/*
 * Turns an OptionGroupItem into rows. setContent builds one OptionItem per option and resets the
 * count. onBindViewHolder fills the header from content and each option row from items. A click on
 * an option row runs that item's listener, whose toggle callback updates selectedCount and calls
 * onSelectionChanged.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dk.tallazo.tv2regionerne.R

/**
 * The list of one onboarding step: a header row (the step's icon, title and subtitle), then one
 * row per option. selectedCount follows the checked options; each toggle reports it to
 * onSelectionChanged.
 */
class MyNewsOptionsAdapter(
    private val onSelectionChanged: (Int) -> Unit
) : RecyclerView.Adapter<MyNewsOptionsAdapter.Holder>() {
    @JvmField
    var items: List<OptionItem> = emptyList()

    @JvmField
    var selectedCount = 0

    /**
     * Null until setContent; until then the header row stays unfilled.
     */
    private var content: OptionGroups.OptionGroupItem? = null

    /**
     * Shows the step's options, checked where they are among its secondaryOptions (the chosen ones).
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setContent(content: OptionGroups.OptionGroupItem) {
        this.content = content
        items = content.options.map { option ->
            OptionItem(option, option in content.secondaryOptions) { checked ->
                selectedCount += if (checked) 1 else -1
                onSelectionChanged(selectedCount)
            }
        }
        // Recounted from the new items, replacing the previous step's count without calling
        // onSelectionChanged.
        selectedCount = items.count { it.checked.get() }
        notifyDataSetChanged()
    }

    /**
     * One row more than items for the header, so an empty option list still shows the header.
     */
    override fun getItemCount() = items.size + 1

    override fun getItemViewType(position: Int) =
        if (position == 0) R.layout.my_news_onboarding_header else R.layout.my_news_onboarding_option

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val view = holder.itemView
        if (position == 0) {
            content?.let {
                view.findViewById<ImageView>(R.id.my_news_onboarding_step_icon).setImageResource(it.icon)
                view.findViewById<TextView>(R.id.my_news_onboarding_step_title).text = it.title
                view.findViewById<TextView>(R.id.my_news_onboarding_step_subtitle).text = it.subtitle
            }
            return
        }
        // Option rows are offset by the header: position 1 shows items[0].
        val item = items[position - 1]
        (view as TextView).text = item.label.get()
        view.setOnClickListener {
            item.clickListener.onClick(it)
            // The position is read at click time, not captured at bind, so the row rebinds where
            // it currently sits.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}
