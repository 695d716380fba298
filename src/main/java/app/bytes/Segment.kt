package app.bytes

/**
 * The bytes data[pos until limit] of a Buffer. A shared segment's array is also used elsewhere; only
 * its owner may write to it.
 */
class Segment(
    @JvmField val data: ByteArray,
    @JvmField val pos: Int,
    @JvmField val limit: Int,
    @JvmField val shared: Boolean,
    @JvmField val owner: Boolean
) {
    @JvmField var next: Segment? = null
    @JvmField var prev: Segment? = null

    // Links segment in right after this one and returns it.
    fun push(segment: Segment): Segment {
        segment.prev = this
        segment.next = next
        next!!.prev = segment
        next = segment
        return segment
    }
}
