package app.geography

/**
 * Area and depths are stored as text, so no arithmetic applies directly.
 */
class Lake (val name: String, val number: Int, val info: String, val surfarcearea: String, val averagedepth: String, val maximumdepth: String,
    val icelands: String, val latitude: Double, val longitude: Double)
