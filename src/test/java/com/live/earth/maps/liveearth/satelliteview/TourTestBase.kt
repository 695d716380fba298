package com.live.earth.maps.liveearth.satelliteview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Walks the world-tour, travel-guide and airport screens the way a user taps through them. */
abstract class TourTestBase : HubTileTestBase() {
    /** Taps the view [tile] of [from] and returns the screen it opened. */
    fun <T : Activity> tap(from: Activity, tile: Int, cls: Class<T>): T {
        from.findViewById<View>(tile).performClick()
        return follow(from, cls)
    }

    fun <T : Activity> fromHub(tile: Int, cls: Class<T>) = tap(hub(), tile, cls)

    fun worldTour() = fromHub(R.id.worldTourview, NewWorldTourActivity::class.java)

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else listOf()

    fun texts(a: Activity) = views(a.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    /** Taps the one view of [a] that shows [text], so its android:onClick wiring runs. */
    fun tapText(a: Activity, text: String) =
        views(a.window.decorView).single { (it as? TextView)?.text?.toString() == text }.performClick()

    private fun rowAt(lv: ExpandableListView, packed: Long): View {
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY))
        lv.layout(0, 0, 1080, 40000)
        return lv.getChildAt(lv.getFlatListPosition(packed) - lv.firstVisiblePosition)
    }

    /** Checks group [g]'s title, taps the group to expand it and returns its child row. */
    fun expand(lv: ExpandableListView, g: Int, title: String): View {
        val packed = ExpandableListView.getPackedPositionForGroup(g)
        val group = rowAt(lv, packed)
        assertEquals(title, group.findViewById<TextView>(R.id.textView).text.toString())
        lv.performItemClick(group, lv.getFlatListPosition(packed), g.toLong())
        return rowAt(lv, ExpandableListView.getPackedPositionForChild(g, 0))
    }

    /** Taps a Street View button and checks the intent goes to Maps at the place. */
    fun streetView(button: View, from: Activity, lat: Double, lng: Double) {
        button.performClick()
        val intent = shadowOf(from).nextStartedActivity
        assertEquals("google.streetview:cbll=$lat,$lng&cbp=0,30,0,0,-15", intent.dataString)
        assertEquals("com.google.android.apps.maps", intent.`package`)
    }

    fun leaves(a: Activity) {
        tapText(a, "Back")
        assertTrue(a.javaClass.simpleName, a.isFinishing)
    }
}
