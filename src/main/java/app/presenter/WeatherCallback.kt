package app.presenter

import app.model.WeatherResponse

interface WeatherCallback {
    fun onWeatherLoaded(weatherResponse: WeatherResponse)
    fun onFailure()
}
