package app.geography

/**
 * Height and construction are kept as text; only floors is numeric.
 */
class Wonder (val name: String, val address: String, val heigth: String, val latitude: Double, val longitude: Double, val constructrd: String, val floors: Int)
