package app.geography

/**
 * Elevation is kept as text, unlike the numeric latitude and longitude.
 */
class Mountain (val name: String, val elevation: String, val firstascent: String, val location: String, val latitude: Double,
    val longitude: Double, val mountainrange: String, val countries: String)
