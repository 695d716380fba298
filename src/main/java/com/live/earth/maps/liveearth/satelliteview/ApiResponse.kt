package com.live.earth.maps.liveearth.satelliteview

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model for a response holding a "geonames" array. Every field stays null when its key is
 * missing from the JSON.
 */
class ApiResponse {
    @Expose
    @SerializedName("geonames")
    val geonames: ArrayList<Geoname>? = null

    /**
     * Inner class, so each Geoname carries a reference to an enclosing ApiResponse instance.
     */
    inner class Geoname {
        @Expose
        @SerializedName("lng")
        val lng: String? = null

        @Expose
        @SerializedName("toponymName")
        val toponymName: String? = null

        @Expose
        @SerializedName("countryCode")
        val countryCode: String? = null

        @Expose
        @SerializedName("name")
        val name: String? = null

        @Expose
        @SerializedName("fclName")
        val fclName: String? = null

        @Expose
        @SerializedName("countryName")
        val countryName: String? = null

        @Expose
        @SerializedName("adminName1")
        val adminName1: String? = null

        /**
         * Coordinates arrive as strings and must be parsed before any numeric use.
         */
        @Expose
        @SerializedName("lat")
        val lat: String? = null
    }
}
