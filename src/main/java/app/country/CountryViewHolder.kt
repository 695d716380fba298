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
import kotlin.jvm.internal.Ref

class CountryViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {


    private var name: TextView = itemView.findViewById(R.id.namee)
    private var flag: ImageView = itemView.findViewById(com.byappsoft.sap.R.id.image)
    private var select: ImageView = itemView.findViewById(R.id.selection)

    /**
     * Returns the tapped row's position to the caller under the "position" extra with RESULT_OK,
     * then closes the activity.
     */
    private fun finishWithPosition(position: Int, activity: Ref.ObjectRef<Activity>, it: View) {
        Log.d("here","okkkk")
        val intent = Intent()
        intent.putExtra("position", position)
        activity.element!!.setResult(Activity.RESULT_OK, intent)
        Log.d("here","nanaa")
        activity.element!!.finish()
    }
    fun bind(contex: Activity, position:Int,country:List<Country>,countryname:String) {
        val countries=country[position]
        val context=itemView.context

        // Filled on the next line, so element is non-null when the click handler reads it.
        val activity=Ref.ObjectRef<Activity>()
        activity.element=contex
        name.text=country[position].name
        Glide.with(context).load(countries.flagRes).into(flag)
        // Exact string match, so a name with a trailing space (as in "Arabic ") must match that
        // too.
        if (countryname == countries.name) {
            // Set here but never reset, which relies on the per-position view types in
            // CountryAdapter.
            select.setImageResource(R.drawable.circle_blue)
        }
        // position is captured at bind time.
        itemView.setOnClickListener {
             finishWithPosition(position,activity,it)
        }

    }

}
