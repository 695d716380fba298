/*
 * Retrofit definition of a GET to searchJSON whose q, maxRows and username arguments, all strings,
 * become query parameters.
 */
package app.country

import com.live.earth.maps.liveearth.satelliteview.ApiResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchService {

    @GET("searchJSON")
    fun search(@Query("q") q: String,  @Query("maxRows") maxRows :String, @Query("username") username : String): Call<ApiResponse>

}
