// Stands in for the translation service (POST /api/v1.5/tr.json/translate with text and lang),
// which needs the network and an API key: it looks each word up in glossary.tsv (one column per
// language) and leaves unknown words as they are. With lang naming only the target, the source is
// the language whose column holds most of the words.
package standin

import com.google.gson.Gson

object TranslateServer {
    private var base: String? = null
    private val glossary by lazy { rows("glossary.tsv") }
    private val word = Regex("\\p{L}+")

    /**
     * Starts the server once and points the translate.url setting at it.
     */
    @JvmStatic
    @Synchronized
    fun start(): String = (base ?: serve("/api/v1.5/tr.json/translate", ::translate).also { base = it })
        .also { System.setProperty("translate.url", it) }

    private fun translate(params: Map<String, List<String>>): Pair<Int, String> {
        val langs = glossary[0]
        val texts = params["text"].orEmpty()
        val direction = params["lang"]?.firstOrNull().orEmpty().split('-')
        val words = texts.flatMap { t -> word.findAll(t).map { it.value.lowercase() } }
        val from = if (direction.size == 2) langs.indexOf(direction[0])
            else langs.indices.maxBy { l -> words.count { w -> glossary.any { it[l].lowercase() == w } } }
        val to = langs.indexOf(direction.last())
        if (from < 0 || to < 0) {
            return 501 to Gson().toJson(mapOf("code" to 501, "message" to "The specified translation direction is not supported"))
        }
        // Reversed, so that of two rows with the same word the first one wins.
        val dictionary = glossary.drop(1).reversed().associate { it[from].lowercase() to it[to] }
        val translated = texts.map { t ->
            word.replace(t) { m ->
                dictionary[m.value.lowercase()]?.let { if (m.value[0].isUpperCase()) it.replaceFirstChar(Char::uppercase) else it } ?: m.value
            }
        }
        return 200 to Gson().toJson(mapOf("code" to 200, "lang" to "${langs[from]}-${langs[to]}", "text" to translated))
    }
}
