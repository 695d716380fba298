package app.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own settings in the prefs file "earth": privacy acceptance, the screen-flow counter and
 * the stored ad-unit string. init must run before any other member is used.
 */
class AdHelper {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences("earth", Context.MODE_PRIVATE)
    }

    var isAccepted: Boolean?
        get() = prefs.getBoolean("isAccepted", false)
        set(value) = prefs.edit().putBoolean("isAccepted", value == true).apply()

    fun getFlowCount(): Int = prefs.getInt("flowCount", 0)

    fun setFlowCount(count: Int) = prefs.edit().putInt("flowCount", count).apply()

    fun getAdUnit(): String = prefs.getString("adUnit", "")!!
}
