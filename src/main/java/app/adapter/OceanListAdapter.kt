/*
 * Feeds an expandable list with one group row per Ocean, showing its name in bold beside an arrow
 * that reflects whether the group is expanded, and one child row holding two tappable texts. Both
 * child taps find their Ocean by the captured groupPosition in the constructor's oceans list. One
 * tap sends a street-view URI to the maps app, and the other copies the ocean's fields into extras
 * and starts OceansDetailActivity. Every row is inflated anew on each call and ids are plain
 * positions, so the list order must stay fixed while rows are shown.
 */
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
import com.live.earth.maps.liveearth.satelliteview.OceansDetailActivity

import app.geography.Ocean

import app.helper.AdHelper

/**
 * Same one-child-per-group layout as the river list, over Ocean entries.
 */
class OceanListAdapter(private val context: Context, private val oceans: List<Ocean>) : BaseExpandableListAdapter() {
    private val adHelper: AdHelper = AdHelper()


    /**
     * childPosition is ignored because each group has exactly one child, and that child's item is
     * the group's Ocean itself.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return oceans[groupPosition]
    }

    /**
     * This is always 0 because getChildrenCount fixes one child per group, so child ids repeat
     * across groups.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * A fresh child row is built on every call and convertView is not read. The listeners capture
     * groupPosition, so a tap acts on the ocean this row was built for.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflate the child layout
        val lastChild = layoutInflater.inflate(R.layout.list_child_new, null)

        // Find and set click listeners for the StreetView and Details buttons
        val streetViewImageView: TextView = lastChild.findViewById(R.id.image_streetview)
        streetViewImageView.setOnClickListener { openStreetView(groupPosition, it) }

        val detailsTextView: TextView = lastChild.findViewById(R.id.textview_details)
        detailsTextView.setOnClickListener { openDetails(groupPosition, it) }

        return lastChild
    }

    /**
     * This is fixed at 1, which is what lets getChild and getChildId ignore childPosition.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * Returns a flag, not the Ocean; callers needing data must read oceans by position.
     */
    override fun getGroup(groupPosition: Int): Any {

        return true

    }

    override fun getGroupCount(): Int {
        return oceans.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * The arrow follows the list's expansion state, so an expanded group shows arrow_up and a
     * collapsed one arrow_down. The title is read from oceans by position.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val convertView = layoutInflater.inflate(R.layout.rv_list_item, null)
        val arrowImageView = convertView.findViewById<ImageView>(R.id.image_view_selector)
        if (isExpanded) {
            arrowImageView.setBackgroundResource(R.drawable.arrow_up)
        } else {
            arrowImageView.setBackgroundResource(R.drawable.arrow_down)
        }
        val titleTextView = convertView.findViewById<TextView>(R.id.textView)
        titleTextView.setTypeface(null, Typeface.BOLD)
        titleTextView.text = oceans[groupPosition].name
        return convertView

    }

    /**
     * Ids are positions and are not tied to an Ocean, so the list is told they may change along
     * with the data.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
    private fun openStreetView(groupPosition: Int, view: View) {
        try {
            // cbll is latitude and longitude joined by a comma, so 10.5 and -30.25 give
            // cbll=10.5,-30.25, followed by a fixed cbp string.
            val gmmIntentUri = Uri.parse(
                "google.streetview:cbll=" + oceans[groupPosition].latitude
                        + "," + oceans[groupPosition].longitude
                        + "&cbp=0,30,0,0,-15")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // Only the Google Maps package may handle this intent. If that package is absent,
            // startActivity throws and the catch below only logs it.
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)

        }
        catch (e: Exception) {
            // On any failure the user stays on the list and sees no message.
            e.printStackTrace()
        }
    }

    private fun openDetails(groupPosition: Int, v: View) {
        try {
            // The extras use fixed keys that OceansDetailActivity must read under the same names,
            // and the islands value travels under the key iceland.
            val openDetails = Intent(context, OceansDetailActivity::class.java)
                .putExtra("info", oceans[groupPosition].info)
                .putExtra("latitude", oceans[groupPosition].latitude)
                .putExtra("longitude", oceans[groupPosition].longitude)
                .putExtra("surfacearea", oceans[groupPosition].surfaceArea)
                .putExtra("averagedepth", oceans[groupPosition].averageDepth)
                .putExtra("maxdepth", oceans[groupPosition].maximumDepth)
                .putExtra("iceland", oceans[groupPosition].islands)
                .putExtra("name", oceans[groupPosition].name)
            context.startActivity(openDetails)
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
