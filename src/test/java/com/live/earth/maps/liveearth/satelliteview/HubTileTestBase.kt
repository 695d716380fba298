package com.live.earth.maps.liveearth.satelliteview

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Grants location and gives [a] the system's answer to the permission request it started with [ask]. */
fun grantLocation(a: Activity, ask: Intent) {
    shadowOf(a.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    shadowOf(a).receiveResult(ask, Activity.RESULT_OK, Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(0)))
}

/** The hub keeps this in its companion for the process: set it as a new process has it. */
fun processState(name: String, value: Any) =
    MainNavigationActivity::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

/** Starts screens the way the app does, from the hub, and waits for the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
abstract class HubTileTestBase {
    val app = RuntimeEnvironment.getApplication()
    private val handler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(handler)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    fun hub() = launch(MainNavigationActivity::class.java)

    /** The [cls] screen that [from] has just started. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>, intent: Intent = shadowOf(from).nextStartedActivity): T =
        launch(cls, intent.also { assertEquals(cls.name, it.component!!.className) })

    /** All rows of [list], laid out. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(5000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** How many 20 ms rounds [waitFor] waits. */
    protected open val tries = 1000

    /** Runs the main looper until [done], while a server or tesseract answers. */
    fun waitFor(done: () -> Boolean) {
        repeat(tries) { idle(); if (done()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }
}
