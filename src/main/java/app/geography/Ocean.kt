package app.geography

/**
 * Area and depths are stored as text, so no arithmetic applies directly.
 */
class Ocean (val name: String, val number: Int, val info: String, val surfaceArea: String, val averageDepth: String, val maximumDepth: String,
    val islands: String, val latitude: Double, val longitude: Double)
