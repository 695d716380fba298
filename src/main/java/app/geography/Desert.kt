package app.geography

/**
 * Identity-compared holder; only the coordinates and number are non-text values.
 */
class Desert (val name: String, val number: Int, val info: String, val area: String, val latitude: Double, val longitude: Double)
