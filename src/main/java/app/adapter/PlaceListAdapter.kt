package app.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R

/**
 * Expandable list of places: one group per place titled with its name, each with a single child row
 * whose Street View opens the street-view intent at the place and whose Details opens the intent that
 * details builds.
 */
open class PlaceListAdapter<T : Any>(
    private val context: Context,
    private val places: List<T>,
    private val name: (T) -> String,
    private val latitude: (T) -> Double,
    private val longitude: (T) -> Double,
    private val details: (T) -> Intent
) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return places[groupPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val lastChild = layoutInflater.inflate(R.layout.list_child_new, null)
        lastChild.findViewById<TextView>(R.id.image_streetview).setOnClickListener { openStreetView(groupPosition) }
        lastChild.findViewById<TextView>(R.id.textview_details).setOnClickListener { openDetails(groupPosition) }
        return lastChild
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    override fun getGroup(groupPosition: Int): Any {
        return true
    }

    override fun getGroupCount(): Int {
        return places.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val groupView = layoutInflater.inflate(R.layout.rv_list_item, null)
        val arrowImageView = groupView.findViewById<ImageView>(R.id.image_view_selector)
        arrowImageView.setBackgroundResource(if (isExpanded) R.drawable.arrow_up else R.drawable.arrow_down)
        val titleTextView = groupView.findViewById<TextView>(R.id.textView)
        titleTextView.setTypeface(null, Typeface.BOLD)
        titleTextView.text = name(places[groupPosition])
        return groupView
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    private fun openStreetView(groupPosition: Int) {
        try {
            val gmmIntentUri = Uri.parse("google.streetview:cbll=" + latitude(places[groupPosition]) + ","
                    + longitude(places[groupPosition]) + "&cbp=0,30,0,0,-15")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openDetails(groupPosition: Int) {
        context.startActivity(details(places[groupPosition]))
    }
}
