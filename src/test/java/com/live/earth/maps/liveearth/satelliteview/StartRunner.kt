/*
 * Walks the app's screens one at a time, starting from LoadingLiveEarth. The first explicit
 * activity start recorded on each screen becomes the next screen, up to 30 screens and dialogs.
 * For every screen, and for any dialog showing over it, show prints the visible texts and saves a
 * PNG. Pending labels from the taps property are clicked in order before the walk moves on. tap,
 * texts and show all search the visible view tree that views yields.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command (see README): Robolectric plays the host. Starts the stand-in servers, launches
 * LoadingLiveEarth, follows every activity that a screen starts, prints each screen's name and visible texts and
 * writes a PNG of it to target/screens/. -Dtaps=A,B taps, in order, the buttons so labelled, as a user would.
 * Surefire's plain run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {
    /**
     * Labels are split on commas, trimmed and blanks dropped, so " A, ,B" gives A then B; the list
     * is consumed as taps succeed and carries over to later screens.
     */
    private val taps = System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }.toMutableList()
    private val dir = File("target/screens").apply { mkdirs() }
    /**
     * Counts screens and dialogs shown; it numbers the PNG files and ends the walk at 30.
     */
    private var shots = 0

    @Test
    fun start() {
        // The default uncaught exception handler is saved and restored in finally, so any handler
        // the launched screens install does not outlive this run.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        listOf(standin.GeoNamesServer::start, standin.CurrencyServer::start, standin.WeatherServer::start,
            standin.TranslateServer::start).forEach { println("stand-in server: " + it()) }
        var intent: Intent? = Intent(RuntimeEnvironment.getApplication(), LoadingLiveEarth::class.java)
        try {
            while (intent != null && shots < 30) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                idle()
                show(activity.javaClass.simpleName, activity.window.decorView)
                var dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                dialog?.let { show(activity.javaClass.simpleName + " dialog", it.window!!.decorView) }
                // Taps go to the showing dialog if there is one, otherwise to the activity. The
                // loop stops at the first label that is not found or whose click runs no listener,
                // leaving that label and the rest for later screens.
                while (taps.isNotEmpty() && tap(dialog?.window?.decorView ?: activity.window.decorView, taps[0])) {
                    taps.removeAt(0)
                    idle()
                    dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
                }
                intent = null
                // Drains every intent the screen started: those without a component are only
                // printed, the first explicit one becomes the next screen and later ones are
                // dropped; with none, the walk ends.
                while (true) {
                    val next = shadowOf(activity).nextStartedActivity ?: break
                    if (next.component == null) println("-> starts ${next.action} ${next.data ?: ""}")
                    else if (intent == null) intent = next
                }
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(name: String, root: View) {
        println("== screen ${++shots}: $name")
        texts(root).forEach { println("   $it") }
        // Views not yet laid out have zero size and get no picture; shot 3 named "Main dialog"
        // would be written as 03-Main-dialog.png.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            File(dir, "%02d-%s.png".format(shots, name.replace(' ', '-'))).outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }

    private fun views(view: View): Sequence<View> = sequence {
        // An invisible or gone view hides its whole subtree; the rest is yielded depth first,
        // parent before children.
        if (view.visibility != View.VISIBLE) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    private fun texts(root: View) = views(root).filterIsInstance<TextView>().map { it.text.toString().trim() }
        .filter { it.isNotEmpty() }.toList()

    private fun tap(root: View, label: String): Boolean {
        // Matches the first visible TextView whose trimmed text equals the label exactly;
        // performClick's result reports whether a click listener ran.
        val view = views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString().trim() == label } ?: return false
        println("-> tap \"$label\"")
        return view.performClick()
    }
}
