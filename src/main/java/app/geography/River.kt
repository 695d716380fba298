/*
 * River record: descriptive strings, map coordinates and a count.
 */
package app.geography

class River (val name: String, val info: String, val length: String, val source: String, val mouth: String, val basinSize: String, val countries: String,
    val latitude: Double, val longitude: Double, val count: Int)
