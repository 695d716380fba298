// Stands in for the GeoNames place search web service (searchJSON), which needs the network and a
// registered user name. It answers from places.tsv beside it: every word of q must begin a word of
// the place's name, region or country; results keep the file's order, at most maxRows of them.
package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

object GeoNamesServer {
    private var address: String? = null

    private val classNames = mapOf(
        "A" to "country, state, region,...", "H" to "stream, lake, ...", "L" to "parks,area, ...",
        "P" to "city, village,...", "S" to "spot, building, farm", "T" to "mountain,hill,rock,... "
    )

    private val places: List<List<String>> by lazy {
        GeoNamesServer::class.java.getResourceAsStream("/standin/places.tsv")!!.bufferedReader()
            .readLines().filter { it.isNotBlank() }.map { it.split('\t') }
    }

    @JvmStatic
    @Synchronized
    fun start(): String {
        address?.let { return it }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/searchJSON") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val (status, body) = answer(query)
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json;charset=UTF-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        address = "http://127.0.0.1:${server.address.port}/"
        System.setProperty("geonames.url", address!!)
        return address!!
    }

    private fun answer(query: Map<String, String>): Pair<Int, String> {
        if (query["username"].isNullOrBlank()) return 401 to "{\"status\":{\"message\":\"Please add a " +
            "username to each call in order for geonames to be able to identify the calling " +
            "application and count the credits usage.\",\"value\":10}}"
        val words = (query["q"] ?: "").lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        val found = if (words.isEmpty()) emptyList() else places.filter { p ->
            val text = listOf(p[0], p[1], p[5], p[6]).joinToString(" ").lowercase()
                .split(Regex("[^\\p{L}\\p{N}]+"))
            words.all { w -> text.any { it.startsWith(w) } }
        }
        val rows = found.take(query["maxRows"]?.toIntOrNull() ?: 100).joinToString(",") { p ->
            "{\"name\":${json(p[0])},\"toponymName\":${json(p[1])},\"lat\":${json(p[2])}," +
                "\"lng\":${json(p[3])},\"countryCode\":${json(p[4])},\"countryName\":${json(p[5])}," +
                "\"adminName1\":${json(p[6])},\"fclName\":${json(classNames[p[7]] ?: "")}}"
        }
        return 200 to "{\"totalResultsCount\":${found.size},\"geonames\":[$rows]}"
    }

    private fun json(s: String) = "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
}
