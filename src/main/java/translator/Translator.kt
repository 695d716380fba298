/*
 * Posts the text and a language pair as a form, parses the JSON reply, and hands either the joined
 * translation or an error text to the callback.
 */
package translator

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.live.earth.maps.liveearth.satelliteview.TranslatedModel
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Translates text from source ("auto" lets the service detect it) into target over HTTP. The
 * answer is a TranslatedModel; the callback runs on the main thread.
 */
class Translator(private val source: String, private val target: String, private val text: String) {

    interface Callback {
        fun onSuccess(translatedText: String)
        fun onFailure(errorText: String)
    }

    /**
     * Each call builds a new OkHttpClient and request. The call is enqueued, so execute returns
     * before either callback runs.
     */
    fun execute(callback: Callback) {
        // The system property translate.url, when set, replaces the base address.
        val url = System.getProperty("translate.url", "https://translate.yandex.net") +
            "/api/v1.5/tr.json/translate?key=YOUR_API_KEY"
        // Example: source en and target fr give lang en-fr; source auto gives just fr.
        val lang = if (source == "auto") target else "$source-$target"
        val body = FormBody.Builder().add("text", text).add("lang", lang).build()
        // OkHttp calls back on its own threads, so each result is posted through this main-thread
        // handler.
        val main = Handler(Looper.getMainLooper())
        OkHttpClient().newCall(Request.Builder().url(url).post(body).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.onFailure(e.toString()) }
            }

            override fun onResponse(call: Call, response: Response) {
                // The body is read and the response closed before any status check.
                val json = response.use { it.body!!.string() }
                // A non-success status or unparsable JSON both give null. The translated pieces
                // are joined with newlines, so a two-item text array becomes two lines.
                val translated = if (response.isSuccessful) runCatching {
                    Gson().fromJson(json, TranslatedModel::class.java).text.joinToString("\n")
                }.getOrNull() else null
                // On failure the raw response text is passed on as the error.
                main.post { if (translated != null) callback.onSuccess(translated) else callback.onFailure(json) }
            }
        })
    }
}
