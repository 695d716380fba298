package app.bytes

import java.security.MessageDigest
import java.util.Base64

/**
 * An immutable sequence of bytes held in one array.
 */
open class ByteString(internal val data: ByteArray) {
    @Transient private var hash = 0

    fun getHash(): Int = hash

    fun setHash(value: Int) {
        hash = value
    }

    open val size: Int
        get() = data.size

    open fun getByte(index: Int): Byte = data[index]

    open fun internalArray(): ByteArray = data

    open fun utf8(): String = String(data, Charsets.UTF_8)

    open fun base64(): String = Base64.getEncoder().encodeToString(data)

    open fun digest(algorithm: String): ByteString = ByteString(MessageDigest.getInstance(algorithm).digest(data))

    // Returns this string when it holds no upper-case ASCII letter.
    open fun toAsciiLowercase(): ByteString {
        val i = data.indexOfFirst { it in 'A'.code..'Z'.code }
        if (i == -1) return this
        val lower = data.copyOf()
        for (j in i until lower.size) {
            if (lower[j] in 'A'.code..'Z'.code) lower[j] = (lower[j] + ('a' - 'A')).toByte()
        }
        return ByteString(lower)
    }

    open fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean =
        other.rangeEquals(otherOffset, data, offset, byteCount)

    open fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean =
        offset >= 0 && offset <= data.size - byteCount && otherOffset >= 0 && otherOffset <= other.size - byteCount &&
            ByteArrays.arrayRangeEquals(data, offset, other, otherOffset, byteCount)

    // Appends the range as one segment that shares this string's array.
    open fun write(buffer: Buffer, offset: Int, byteCount: Int) {
        val segment = Segment(data, offset, offset + byteCount, true, false)
        val head = buffer.head
        if (head == null) {
            segment.prev = segment
            segment.next = segment
            buffer.head = segment
        } else {
            head.prev!!.push(segment)
        }
        buffer.setSize(buffer.size + byteCount)
    }

    override fun equals(other: Any?): Boolean =
        other === this || other is ByteString && other.size == data.size && other.rangeEquals(0, data, 0, data.size)

    override fun hashCode(): Int {
        if (hash == 0) hash = data.contentHashCode()
        return hash
    }

    override fun toString(): String =
        if (data.isEmpty()) "[size=0]" else "[hex=${data.joinToString("") { "%02x".format(it) }}]"

    companion object {
        @JvmField
        val EMPTY = ByteString(ByteArray(0))
    }
}
