/*
 * Gson-mapped translation response holding a code, a language and its text pieces; @Keep preserves
 * it from shrinking.
 */
package com.live.earth.maps.liveearth.satelliteview

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class TranslatedModel {
    @SerializedName("code")
    lateinit var code: String
    @SerializedName("lang")
    lateinit var lang: String
    @SerializedName("text")
    lateinit var text: List<String>
}
