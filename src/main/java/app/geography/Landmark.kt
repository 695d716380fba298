/*
 * Landmark record: name, number, descriptive text and map coordinates.
 */
package app.geography

class Landmark (val name: String, val number: Int, val info: String, val address: String, val area: String, val latitude: Double, val longitude: Double)
