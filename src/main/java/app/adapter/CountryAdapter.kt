package app.adapter

import android.content.Context
import android.content.Intent

import com.live.earth.maps.liveearth.satelliteview.CounteryDetailActivity

import app.geography.Landmark

/**
 * Expandable list of one country's places: one group per place. Details sends the keys
 * CounteryDetailActivity reads.
 */
class CountryAdapter(context: Context, places: List<Landmark>) : PlaceListAdapter<Landmark>(context, places,
    { it.name }, { it.latitude }, { it.longitude }, { place ->
        Intent(context, CounteryDetailActivity::class.java)
            .putExtra("drawable", place.number)
            .putExtra("info", place.info)
            .putExtra("address", place.address)
            .putExtra("area", place.area)
            .putExtra("latitude", place.latitude)
            .putExtra("longitude", place.longitude)
            .putExtra("name", place.name)
    })
