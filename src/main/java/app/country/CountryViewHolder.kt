/*
 * Binds one Country row: the name goes into a TextView, the flag is loaded with Glide, and a blue
 * circle marks the row whose name equals the selected name. Tapping the row ends the hosting
 * activity with RESULT_OK and puts the row's position in the result.
 */
package app.country

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Country
import com.bumptech.glide.Glide
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

class CountryViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {


    private var name: TextView = itemView.findViewById(R.id.namee)
    private var flag: ImageView = itemView.findViewById(com.byappsoft.sap.R.id.image)
    private var select: ImageView = itemView.findViewById(R.id.selection)

    private fun finishWithPosition(position: Int, activity: Activity, view: View) {
        Log.d("here","okkkk")
        val intent = Intent()
        // The result Intent carries the index into the list given to bind, under the key position.
        intent.putExtra("position", position)
        activity.setResult(Activity.RESULT_OK, intent)
        Log.d("here","nanaa")
        activity.finish()
    }
    fun bind(activity: Activity, position:Int,countries:List<Country>,countryname:String) {
        val country=countries[position]
        val context=itemView.context

        name.text=countries[position].name
        Glide.with(context).load(country.flagRes).into(flag)
        // This is plain string equality, so case and any trailing spaces must match exactly.
        if (countryname == country.name) {
            select.setImageResource(R.drawable.circle_blue)
        }
        itemView.setOnClickListener {
             finishWithPosition(position,activity,it)
        }

    }

}
