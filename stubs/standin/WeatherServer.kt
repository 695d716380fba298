// Stands in for the current-weather service (GET /data/2.5/weather?q=city&units=metric&appid=…),
// which needs the network and an API key: it answers from the cities in weather.tsv (metric
// units), picking the day or night icon from the city's solar time.
package standin

import com.google.gson.Gson

object WeatherServer {
    private var base: String? = null
    private val cities by lazy { rows("weather.tsv") }

    /**
     * Starts the server once and points the weather.url setting at it.
     */
    @JvmStatic
    @Synchronized
    fun start(): String = (base ?: serve("/data/2.5/weather", ::current).also { base = it })
        .also { System.setProperty("weather.url", it) }

    private fun current(params: Map<String, List<String>>): Pair<Int, String> {
        val city = cities.firstOrNull { it[0].equals(params["q"]?.firstOrNull(), true) }
            ?: return 404 to Gson().toJson(mapOf("cod" to "404", "message" to "city not found"))
        val day = Math.floorMod(System.currentTimeMillis() / 1000 + (city[1].toDouble() * 240).toLong(), 86400L) in 21600 until 64800
        return 200 to Gson().toJson(mapOf(
            "weather" to listOf(mapOf("description" to city[7], "icon" to city[6] + if (day) "d" else "n")),
            "main" to mapOf("temp" to city[2].toDouble(), "temp_min" to city[3].toDouble(), "humidity" to city[4].toInt()),
            "wind" to mapOf("speed" to city[5].toDouble()),
            "name" to city[0]
        ))
    }
}
