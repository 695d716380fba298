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
import com.live.earth.maps.liveearth.satelliteview.WorldDesertDetailActivity

import app.geography.Desert

/**
 * Expandable list of deserts: one group per desert, each with a single child row of actions.
 */
class WorldDesertAdapter(private val context: Context, private val deserts: List<Desert>) : BaseExpandableListAdapter() {

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return deserts[groupPosition]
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
        return deserts.size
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
        titleTextView.text = deserts[groupPosition].name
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
            val gmmIntentUri = Uri.parse("google.streetview:cbll=" + deserts[groupPosition].latitude + ","
                    + deserts[groupPosition].longitude + "&cbp=0,30,0,0,-15")
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            mapIntent.setPackage("com.google.android.apps.maps")
            context.startActivity(mapIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openDetails(groupPosition: Int) {
        // Keys must match what WorldDesertDetailActivity reads.
        val desert = deserts[groupPosition]
        context.startActivity(Intent(context, WorldDesertDetailActivity::class.java)
            .putExtra("drawable", desert.number)
            .putExtra("info", desert.info)
            .putExtra("area", desert.area)
            .putExtra("latitude", desert.latitude)
            .putExtra("longitude", desert.longitude)
            .putExtra("name", desert.name))
    }
}
