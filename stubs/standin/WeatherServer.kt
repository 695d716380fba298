// Stands in for the current-weather service (GET /data/2.5/weather?q=city&units=metric&appid=…),
// which needs the network and an API key: it answers from the cities in weather.tsv, converting
// to the units asked for and picking the day or night icon from the city's solar time.
package standin

import com.google.gson.Gson
import kotlin.math.round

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

    private fun error(cod: Int, message: String) = cod to Gson().toJson(mapOf("cod" to "$cod", "message" to message))

    private fun current(params: Map<String, List<String>>): Pair<Int, String> {
        val q = params["q"]?.firstOrNull()?.split(',')?.map { it.trim() } ?: return error(400, "Nothing to geocode")
        val city = cities.firstOrNull { it[0].equals(q[0], true) && (q.size < 2 || it[1].equals(q[1], true)) }
            ?: return error(404, "city not found")
        val units = params["units"]?.firstOrNull()
        fun temp(celsius: String) = round(when (units) {
            "metric" -> celsius.toDouble()
            "imperial" -> celsius.toDouble() * 9 / 5 + 32
            else -> celsius.toDouble() + 273.15
        } * 100) / 100
        val lon = city[3].toDouble()
        val now = System.currentTimeMillis() / 1000
        val noon = now - now % 86400 + 43200 - (lon * 240).toLong()
        val day = Math.floorMod(now + (lon * 240).toLong(), 86400L) in 21600 until 64800
        return 200 to Gson().toJson(mapOf(
            "coord" to mapOf("lon" to lon, "lat" to city[2].toDouble()),
            "weather" to listOf(mapOf("description" to city[9], "icon" to city[8] + if (day) "d" else "n")),
            "main" to mapOf("temp" to temp(city[4]), "temp_min" to temp(city[5]), "humidity" to city[6].toInt()),
            "wind" to mapOf("speed" to city[7].toDouble() * if (units == "imperial") 2.237 else 1.0),
            "sys" to mapOf("country" to city[1], "sunrise" to noon - 21600, "sunset" to noon + 21600),
            "name" to city[0],
            "cod" to 200
        ))
    }
}
