/*
 * Shows place search results in a RecyclerView, one row per geoname with a flag, a place line and
 * a description line. The list is kept as a raw ArrayList and replaced through setList, which
 * redraws every row. Each bind builds the two text lines from nullable fields and asks Glide for
 * the flag image, with FlagLoadListener hiding the row's progress bar when the image arrives. It
 * then fades the row in and sends taps to the OnItemClickListener given at construction.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.country.OnItemClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import java.util.Locale

class PlacesAdapter(
    private var context: Context,
    geonames: List<ApiResponse.Geoname>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<PlacesAdapter.PlaceViewHolder>() {
    /**
     * The cast does not copy, so the adapter keeps the caller's list itself. That list must be an
     * ArrayList at runtime, or construction throws ClassCastException.
     */
    private var items: ArrayList<Any> = geonames as ArrayList<Any>

    /**
     * Swaps in a new list under the same ArrayList rule. notifyDataSetChanged rebinds every row
     * because no per-item diff is made.
     */
    fun setList(geonames: List<ApiResponse.Geoname>) {
        this.items = geonames as ArrayList<Any>
        Log.d("response", " setMyList  " + items.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): PlaceViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.places_item, viewGroup, false)
        return PlaceViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: PlaceViewHolder, position: Int) {
        val place = items[position] as ApiResponse.Geoname
        var countryCode: String? = ""
        val description =
            if (place.toponymName != null) place.toponymName else ""

        // the flag is only loaded when a country code is known
        if (place.countryCode != null) {
            countryCode = place.countryCode
            // Lowercasing with Locale.ROOT keeps the code in plain ASCII on every device locale,
            // so "IT" becomes "it" even under a Turkish locale.
            val flagUrl = "https://www.countryflags.io/" + countryCode!!.lowercase(Locale.ROOT) + "/shiny/64.png"
            Glide.with(context)
                .load(flagUrl)
                .listener(FlagLoadListener(viewHolder))
                .into(viewHolder.ivFlag)
        } else
            Glide.with(context).clear(viewHolder.ivFlag)


        val name = if (place.name != null) place.name else ""
        val fclName =
            if (place.fclName != null) place.fclName else ""
        val countryName =
            if (place.countryName != null) place.countryName else ""
        val adminName1 =
            if (place.adminName1 != null) place.adminName1 else ""

        // Missing fields become empty strings. Name "Paris", adminName1 "Ile-de-France" and code
        // "FR" give "Paris ,Ile-de-France ,FR", and a null code leaves a trailing " ,".
        viewHolder.tvPlace.text = "$name ," + "$adminName1" + " ," + countryCode
        viewHolder.tvDescription.text = "$description ," + "$fclName" + " , ," + "$countryName"

        // click listener
        viewHolder.placeClick.setOnClickListener { v -> onPlaceClick(this@PlacesAdapter, position, v) }

        fadeIn(viewHolder.placeClick)
    }

    //Item click
    private fun onPlaceClick(adapter: PlacesAdapter, position: Int, v: View) {
        adapter.listener.onItemClick(v, position)
    }

    inner class PlaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivFlag: ImageView
        val tvPlace: TextView
        val tvDescription: TextView
        val progressBar: ProgressBar
        val placeClick: RelativeLayout

        /**
         * Views are looked up once per holder, so each bind reuses them instead of searching the
         * layout again.
         */
        init {
            ivFlag = itemView.findViewById(R.id.iv_flage)
            tvPlace = itemView.findViewById(R.id.tv_place)
            tvDescription = itemView.findViewById(R.id.tv_discription)
            progressBar = itemView.findViewById(R.id.progressBar)
            placeClick = itemView.findViewById(R.id.placeClick)
        }
    }

    class FlagLoadListener(private val viewHolder: PlaceViewHolder) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Returning false lets Glide handle the failure itself, and the progress bar stays as
            // it was.
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Hides the row's spinner once the flag is ready. Returning false still lets Glide put
            // the drawable into ivFlag.
            if (viewHolder.progressBar.visibility == View.VISIBLE) viewHolder.progressBar.visibility =
                View.GONE
            return false
        }
    }

    //view animation
    fun fadeIn(view: View) {
        val animation: Animation = AlphaAnimation(0.0f, 1.5f)
        animation.duration = 800
        view.startAnimation(animation)
    }
}
