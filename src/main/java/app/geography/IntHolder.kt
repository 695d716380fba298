/*
 * Wraps a single Int, kept private with no accessor.
 */
package app.geography

class IntHolder(private val drawable: Int)
