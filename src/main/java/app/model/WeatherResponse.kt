package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of the current-weather answer. Temperatures are in degrees Celsius (metric units),
 * wind speed in metres per second.
 */
class WeatherResponse {
    @SerializedName("name")
    var cityName: String? = null
    var main: Main = Main()
    var wind: Wind = Wind()
    var sys: Sys = Sys()
    @SerializedName("weather")
    var weatherList: List<WeatherItem> = ArrayList()
}

class Main {
    var temp = 0.0
    var temp_min = 0.0
    var humidity = 0
}

class Wind {
    var speed = 0.0
}

class Sys

/**
 * icon is a code such as "01d" (clear sky by day) or "10n" (rain by night).
 */
class WeatherItem {
    var icon: String? = null
    var description: String? = null
}
