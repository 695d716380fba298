package app.geography

/**
 * Identity-compared holder; only the coordinates and number are non-text values.
 */
class Island (val name: String, val number: Int, val info: String, val area: String, val latitude: Double, val longitude: Double)
