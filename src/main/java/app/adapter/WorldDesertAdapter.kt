package app.adapter

import android.content.Context
import android.content.Intent

import com.live.earth.maps.liveearth.satelliteview.WorldDesertDetailActivity

import app.geography.Desert

/**
 * Expandable list of deserts: one group per desert. Details sends the keys WorldDesertDetailActivity reads.
 */
class WorldDesertAdapter(context: Context, deserts: List<Desert>) : PlaceListAdapter<Desert>(context, deserts,
    { it.name }, { it.latitude }, { it.longitude }, { desert ->
        Intent(context, WorldDesertDetailActivity::class.java)
            .putExtra("drawable", desert.number)
            .putExtra("info", desert.info)
            .putExtra("area", desert.area)
            .putExtra("latitude", desert.latitude)
            .putExtra("longitude", desert.longitude)
            .putExtra("name", desert.name)
    })
