package api

import android.os.Handler
import android.os.Looper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the place search. The base address is read from the "geonames.url"
 * setting on every call, so a changed setting takes effect on the next request. Answers are
 * handed to the callbacks on the main thread.
 */
object ApiClient {
    val instance: ApiClient get() = this

    val client: Retrofit? get() = retrofit()

    fun getInstance(): Retrofit? = retrofit()

    fun retrofit(): Retrofit? = Retrofit.Builder()
        .baseUrl(System.getProperty("geonames.url", "https://secure.geonames.org/"))
        .addConverterFactory(GsonConverterFactory.create())
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .build()
}
