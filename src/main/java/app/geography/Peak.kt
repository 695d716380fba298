package app.geography

/**
 * Elevation is kept as text, unlike the numeric latitude and longitude.
 */
class Peak (val name: String, val elevation: String, val firstAscent: String, val location: String, val latitude: Double,
    val longitude: Double, val mountainRange: String, val countries: String)
