// Stands in for the currency converter service (GET /api/v6/convert?q=FROM_TO&compact=y&apiKey=…),
// which needs the network and an API key: it computes each pair's rate from the table of units per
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
        val pairs = params["q"].orEmpty().flatMap { it.split(',') }
        val bad = pairs.firstOrNull { q -> q.split('_').let { it.size != 2 || it.any { code -> code !in perUsd } } }
        if (pairs.isEmpty() || bad != null) {
            return 400 to Gson().toJson(mapOf("status" to 400, "error" to "Invalid query: ${bad.orEmpty()}"))
        }
        val rates = pairs.associateWith { round(perUsd[it.substringAfter('_')]!! / perUsd[it.substringBefore('_')]!! * 1e6) / 1e6 }
        return 200 to Gson().toJson(
            if (params["compact"]?.firstOrNull() == "y") rates.mapValues { mapOf("val" to it.value) }
            else mapOf("query" to mapOf("count" to rates.size), "results" to rates.mapValues { (q, rate) ->
                mapOf("id" to q, "val" to rate, "to" to q.substringAfter('_'), "fr" to q.substringBefore('_'))
            })
        )
    }
}
