/*
 * Backs an expandable list in which each Peak from the constructor list is one group, showing the
 * peak's bold name and an expansion arrow, with exactly one child row of two actions. The child
 * row's listeners capture the group position and look the Peak up again in peaks when tapped. The
 * street-view action opens the maps app at the peak's coordinates, and the details action packs
 * the peak's fields into extras for PeaksDetailActivity. Rows are inflated fresh on each call, ids
 * are positions, and launch failures are caught and only logged.
 */
package app.adapter

import android.content.ActivityNotFoundException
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
import com.live.earth.maps.liveearth.satelliteview.PeaksDetailActivity

import app.geography.Peak

/**
 * Expandable list of Peak entries: one group per peak, each with a single child row of
 * actions.
 */
class PeakListAdapter(private val context: Context, private val peaks: List<Peak>) : BaseExpandableListAdapter() {

    /**
     * The single child stands for the whole Peak at groupPosition, and childPosition is not used.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return peaks[groupPosition]
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    /**
     * Each call inflates a new row without reusing convertView. Both listeners close over
     * groupPosition, so the handlers index peaks at tap time rather than when the row is built.
     */
    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val lastChild = layoutInflater.inflate(R.layout.list_child_new, null)
        lastChild.findViewById<TextView>(R.id.image_streetview).setOnClickListener {
            openStreetView(groupPosition, it)
        }
        lastChild.findViewById<TextView>(R.id.textview_details).setOnClickListener {
            openDetails(groupPosition, it)
        }
        return lastChild
    }

    /**
     * Exactly one child per group, which is what lets getChild and getChildId ignore
     * childPosition.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        return 1
    }

    /**
     * This returns the constant true, not the Peak, so group data is read from peaks by position
     * in getGroupView and the click handlers.
     */
    override fun getGroup(groupPosition: Int): Any {
        return true
    }

    override fun getGroupCount(): Int {
        return peaks.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * An expanded group gets arrow_up and a collapsed one arrow_down. The bold title is
     * peaks[groupPosition].name on a newly inflated row.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val convertView = layoutInflater.inflate(R.layout.rv_list_item, null)
        val arrowImageView = convertView.findViewById<ImageView>(R.id.image_view_selector)
        if(isExpanded) {
            arrowImageView.setBackgroundResource(R.drawable.arrow_up)
        }
        else {
            arrowImageView.setBackgroundResource(R.drawable.arrow_down)
        }
        val titleTextView = convertView.findViewById<TextView>(R.id.textView)
        titleTextView.setTypeface(null, Typeface.BOLD)
        titleTextView.text = peaks[groupPosition].name
        return convertView
    }

    /**
     * Ids are just positions, so they are not declared stable across data changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
    private fun openStreetView(groupPosition: Int, view: View) {
        try {
            // Latitude 27.9 and longitude 86.9 give google.streetview:cbll=27.9,86.9 followed by
            // the fixed cbp string.
            val gmmIntentUri = Uri.parse(
                "google.streetview:cbll=" + peaks[groupPosition].latitude + "," + peaks[groupPosition].longitude
                        + "&cbp=0,30,0,0,-15")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            // The intent is bound to the maps package, so if that app is missing startActivity
            // throws ActivityNotFoundException.
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        }
        catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
        catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
        catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
        catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
        catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        }
        catch (exception: RuntimeException) {
            exception.printStackTrace()
        }
        catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    private fun openDetails(groupPosition: Int, view: View) {
        try {
            // The detail screen receives the peak's values as separate extras under fixed keys,
            // with firstAscent sent as firstassent. PeaksDetailActivity must read the same key
            // strings.
            val openDetailsActivity = Intent(context, PeaksDetailActivity::class.java)
                .putExtra("elevation", peaks[groupPosition].elevation)
                .putExtra("latitude", peaks[groupPosition].latitude)
                .putExtra("longitude", peaks[groupPosition].longitude)
                .putExtra("firstassent", peaks[groupPosition].firstAscent)
                .putExtra("location", peaks[groupPosition].location)
                .putExtra("mountainrange", peaks[groupPosition].mountainRange)
                .putExtra("countries", peaks[groupPosition].countries)
                .putExtra("name", peaks[groupPosition].name)
            context.startActivity(openDetailsActivity)

        }
        catch (exception: NullPointerException) {
            exception.printStackTrace()
        }
        catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }
        catch (exception: IllegalArgumentException) {
            exception.printStackTrace()
        }
        catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
        catch (exception: IndexOutOfBoundsException) {
            exception.printStackTrace()
        }
        catch (exception: ClassCastException) {
            exception.printStackTrace()
        }
        catch (exception: RuntimeException) {
            exception.printStackTrace()
        }
        catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}
