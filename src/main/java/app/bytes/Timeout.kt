package app.bytes

/**
 * How long a sink may take; this one sets no limit.
 */
open class Timeout
