/*
 * Shows River entries in an expandable list, one group per river with a bold name and an expansion
 * arrow, and one child row whose two texts open street view or a detail screen. The rows capture
 * groupPosition, and the tap handlers read rivers at that position to build either a
 * google.streetview intent for the maps app or a WorldRiverDetailActivity intent carrying the
 * river's fields as extras. An AdHelper is created and given the context when the adapter is
 * constructed. View setup, launch and init are each wrapped in try/catch that only prints the
 * stack trace, so failures never reach the caller.
 */
package app.adapter

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.live.earth.maps.liveearth.satelliteview.WorldRiverDetailActivity

import app.geography.River

import app.helper.AdHelper

class RiverListAdapter(private val context: Context, listData: List<River>) : BaseExpandableListAdapter() {
    /**
     * This keeps the reference passed in, and every lookup below indexes it by group position.
     */
    private val rivers: List<River> = listData
    private val adHelper: AdHelper = AdHelper()

    /**
     * The call runs once per adapter. Any exception is printed, so building the adapter does not
     * fail because of it.
     */
    init {
        // Initialize the AdHelper here
        try {
            adHelper.init(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each group has one child, and that child is the River itself, whatever childPosition is.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return rivers[groupPosition]
    }

    /**
     * Always 0, since getChildrenCount returns 1.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * A row is inflated on every call and convertView is not reused. If a view lookup throws, the
     * row is still returned, but without working click listeners.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val lastChild = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.list_child_new, null)

        try {
            val streetViewImageView: TextView = lastChild.findViewById(R.id.image_streetview)
            streetViewImageView.setOnClickListener { view ->
                openStreetView(groupPosition, view)
            }

            val detailsTextView: TextView = lastChild.findViewById(R.id.textview_details)
            detailsTextView.setOnClickListener { view ->
                openDetails(groupPosition, view)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return lastChild
    }

    /**
     * Fixed at 1, matching the single action row per river.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * This returns the constant true, not the River, so callers needing river data must index
     * rivers themselves.
     */
    override fun getGroup(groupPosition: Int): Any {
        return true
    }

    override fun getGroupCount(): Int {
        return rivers.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * If the arrow or title setup throws, for example on a position past the list's end, the row
     * is returned only partly filled instead of propagating the error.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val groupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.rv_list_item, null)

        try {
            val arrowImageView = groupView.findViewById<ImageView>(R.id.image_view_selector)
            // Change the arrow based on whether the group is expanded
            if (isExpanded) {
                arrowImageView.setBackgroundResource(R.drawable.arrow_up)
            } else {
                arrowImageView.setBackgroundResource(R.drawable.arrow_down)
            }

            val titleTextView = groupView.findViewById<TextView>(R.id.textView)
            titleTextView.setTypeface(null, Typeface.BOLD)
            titleTextView.text = rivers[groupPosition].name
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return groupView
    }

    /**
     * Ids equal positions, so they are reported as not stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    private fun openStreetView(groupPosition: Int, view: View) {
        try {
            // For latitude -3.4 and longitude -58.3 the URI reads
            // google.streetview:cbll=-3.4,-58.3 followed by the fixed cbp string.
            val gmmIntentUri = Uri.parse(
                "google.streetview:cbll=" + rivers[groupPosition].latitude + ","
                        + rivers[groupPosition].longitude + "&cbp=0,30,0,0,-15"
            )
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Binding to the maps package means a device without that app throws
            // ActivityNotFoundException, which is caught below.
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openDetails(groupPosition: Int, view: View) {
        try {
            // The keys are fixed strings that WorldRiverDetailActivity must read by the same
            // names. count is sent under drawable and basinSize under baseline.
            val detailsIntent = Intent(context, WorldRiverDetailActivity::class.java)
                .putExtra("info", rivers[groupPosition].info)
                .putExtra("drawable", rivers[groupPosition].count)
                .putExtra("latitude", rivers[groupPosition].latitude)
                .putExtra("longitude", rivers[groupPosition].longitude)
                .putExtra("source", rivers[groupPosition].source)
                .putExtra("mouth", rivers[groupPosition].mouth)
                .putExtra("baseline", rivers[groupPosition].basinSize)
                .putExtra("length", rivers[groupPosition].length)
                .putExtra("countries", rivers[groupPosition].countries)
                .putExtra("name", rivers[groupPosition].name)
            context.startActivity(detailsIntent)
            // These logs run only after startActivity returns normally. If the launch throws,
            // control jumps to the catch and they are skipped.
            Log.d("RiverData", "sent from -> " + rivers[groupPosition].info)
            Log.d("RiverData", "sent from -> " + rivers[groupPosition].length)
            Log.d("RiverData", "sent from -> " + rivers[groupPosition].name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
