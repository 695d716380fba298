/*
 * Airport record: descriptive strings, a count and map coordinates.
 */
package app.geography

class Airport(val address: String, val code: String, val elevation: String, val annualPassengers: String, val annualFlights: String,
    val area: String, val website: String, val count: Int, val latitude: Double, val longitude: Double) {
    /**
     * Sets every field to an empty string or zero.
     */
    constructor() : this("", "", "", "", "", "", "", 0, 0.0, 0.0)
}
