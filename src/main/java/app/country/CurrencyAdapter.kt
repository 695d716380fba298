package app.country

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CurrencyListBinding

/**
 * Lists currencies with flag, code and name. A tap reports the item with this adapter's
 * selection mode.
 */
class CurrencyAdapter(
    private val context: Context,
    private var items: ArrayList<CurrencyItem>?,
    private val selection: Int,
    private val listener: CurrencySelectListener
) : RecyclerView.Adapter<CurrencyAdapter.Holder>() {

    class Holder(val binding: CurrencyListBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: ArrayList<CurrencyItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CurrencyListBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items!![position]
        holder.binding.name.text = item.currencyName
        holder.binding.code.text = item.currencyCode
        holder.binding.currencyImg.setImageResource(item.currencyFlag)
        holder.itemView.setOnClickListener { listener.onCurrencySelected(item, position, selection) }
    }

    override fun getItemCount() = items?.size ?: 0
}
