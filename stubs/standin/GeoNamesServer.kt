// Stands in for the GeoNames place search web service (searchJSON), which needs the network and a
// registered user name. It answers from places.tsv beside it: every word of q must begin a word of
// the place's name, region or country; results keep the file's order, at most maxRows of them.
package standin

import com.google.gson.Gson

object GeoNamesServer {
    private var base: String? = null

    private val classNames = mapOf(
        "A" to "country, state, region,...", "H" to "stream, lake, ...", "L" to "parks,area, ...",
        "P" to "city, village,...", "S" to "spot, building, farm", "T" to "mountain,hill,rock,... "
    )

    private val places by lazy { rows("places.tsv") }

    /**
     * Starts the server once and points the geonames.url setting at it.
     */
    @JvmStatic
    @Synchronized
    fun start(): String = (base ?: (serve("/searchJSON", ::answer) + "/").also { base = it })
        .also { System.setProperty("geonames.url", it) }

    private fun answer(params: Map<String, List<String>>): Pair<Int, String> {
        val query = params.mapValues { it.value.first() }
        if (query["username"].isNullOrBlank()) return 401 to Gson().toJson(mapOf("status" to mapOf("message" to
            "Please add a username to each call in order for geonames to be able to identify the calling " +
            "application and count the credits usage.", "value" to 10)))
        val words = (query["q"] ?: "").lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        val found = if (words.isEmpty()) emptyList() else places.filter { p ->
            val text = listOf(p[0], p[1], p[5], p[6]).joinToString(" ").lowercase()
                .split(Regex("[^\\p{L}\\p{N}]+"))
            words.all { w -> text.any { it.startsWith(w) } }
        }
        val geonames = found.take(query["maxRows"]?.toIntOrNull() ?: 100).map { p ->
            mapOf("name" to p[0], "toponymName" to p[1], "lat" to p[2], "lng" to p[3], "countryCode" to p[4],
                "countryName" to p[5], "adminName1" to p[6], "fclName" to (classNames[p[7]] ?: ""))
        }
        return 200 to Gson().toJson(mapOf("totalResultsCount" to found.size, "geonames" to geonames))
    }
}
