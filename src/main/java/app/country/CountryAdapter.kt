/*
 * Feeds a list of Country rows into a RecyclerView. It inflates country_items for each row and
 * hands the activity, the position, the full list and the selected name to CountryViewHolder.bind.
 */
package app.country

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model.Country
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

class CountryAdapter(private var context: Activity, private var countryMain: List<Country>,private var countrynameMain:String) : RecyclerView.Adapter<CountryViewHolder>() {

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type, so a recycled view is only reused
     * for that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.country_items,parent,false))
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(context,position,countryMain,countrynameMain)
    }


    override fun getItemCount(): Int {
        Log.d("getItemCount","   "+countryMain.size)
        return countryMain.size
    }
}
