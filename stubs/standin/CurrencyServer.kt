// Stands in for the currency converter service (GET /api/v6/convert?q=FROM_TO&compact=y&apiKey=…),
// which needs the network and an API key: it computes the pair's rate from the table of units per
// US dollar in rates.tsv.
package standin

import com.google.gson.Gson
import kotlin.math.round

object CurrencyServer {
    private var base: String? = null
    private val perUsd by lazy { rows("rates.tsv").associate { it[0] to it[1].toDouble() } }

    /**
     * Starts the server once and points the currency.url setting at it.
     */
    @JvmStatic
    @Synchronized
    fun start(): String = (base ?: serve("/api/v6/convert", ::convert).also { base = it })
        .also { System.setProperty("currency.url", it) }

    private fun convert(params: Map<String, List<String>>): Pair<Int, String> {
        val q = params["q"]?.firstOrNull().orEmpty()
        val codes = q.split('_')
        if (codes.size != 2 || codes.any { it !in perUsd }) {
            return 400 to Gson().toJson(mapOf("status" to 400, "error" to "Invalid query: $q"))
        }
        return 200 to Gson().toJson(mapOf(q to mapOf("val" to round(perUsd[codes[1]]!! / perUsd[codes[0]]!! * 1e6) / 1e6)))
    }
}
