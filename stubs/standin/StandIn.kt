// Shared part of the stand-in servers GeoNamesServer, CurrencyServer, WeatherServer and TranslateServer. The real
// services need the network and keys that this project does not have, so small local HTTP servers
// compute the same JSON answers from the data files beside them.
package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Starts a server on 127.0.0.1 (a free port) that answers requests under path with the status and
 * JSON that answer computes from the query and form parameters; returns its base address.
 */
internal fun serve(path: String, answer: (Map<String, List<String>>) -> Pair<Int, String>): String {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext(path) { exchange ->
        val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val params = listOfNotNull(exchange.requestURI.rawQuery, form).flatMap { it.split('&') }
            .filter { '=' in it }.map { it.split('=', limit = 2).map { s -> URLDecoder.decode(s, "UTF-8") } }
            .groupBy({ it[0] }, { it[1] })
        val (status, json) = answer(params)
        val bytes = json.toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
    server.start()
    return "http://127.0.0.1:${server.address.port}"
}

/**
 * The tab-separated rows of a data file beside these classes, leaving out # comment lines.
 */
internal fun rows(file: String) = CurrencyServer::class.java.getResourceAsStream(file)!!.bufferedReader()
    .readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { it.split('\t') }
