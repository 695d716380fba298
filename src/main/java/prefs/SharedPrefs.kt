/*
 * Stateless helper: each call opens the private prefs file again.
 */
package prefs

import android.content.Context

/** Boolean flags in the prefs file "earth". */
class SharedPrefs {
    /**
     * A key that was never set reads as false.
     */
    fun getBoolean(context: Context, key: String): Boolean =
        context.getSharedPreferences("earth", Context.MODE_PRIVATE).getBoolean(key, false)

    /**
     * apply() writes to disk asynchronously, but a read right after already sees the new value.
     */
    fun setBoolean(context: Context, key: String, value: Boolean) =
        context.getSharedPreferences("earth", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
}
