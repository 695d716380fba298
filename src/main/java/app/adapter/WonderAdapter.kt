package app.adapter

import android.content.Context
import android.content.Intent

import com.live.earth.maps.liveearth.satelliteview.WonderDetailsActivity

import app.geography.Wonder

/**
 * Expandable list of wonders: one group per wonder. Details sends the keys WonderDetailsActivity reads;
 * area carries the height text.
 */
class WonderAdapter(context: Context, wonders: List<Wonder>) : PlaceListAdapter<Wonder>(context, wonders,
    { it.name }, { it.latitude }, { it.longitude }, { wonder ->
        Intent(context, WonderDetailsActivity::class.java)
            .putExtra("drawable", wonder.floors)
            .putExtra("constructed", wonder.constructrd)
            .putExtra("address", wonder.address)
            .putExtra("area", wonder.heigth)
            .putExtra("latitude", wonder.latitude)
            .putExtra("longitude", wonder.longitude)
            .putExtra("name", wonder.name)
    })
