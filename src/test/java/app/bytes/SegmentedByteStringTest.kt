/*
 * Checks that a SegmentedByteString built from three partial arrays behaves like one flat
 * ByteString holding the same twelve bytes, and that writing a range of it adds only those bytes
 * to a Buffer.
 */
package app.bytes

import org.junit.*
import org.junit.Assert.*
import java.security.MessageDigest
import java.util.Base64

class SegmentedByteStringTest {
    private val text = "Hello, World"
    // "Hel" at 1 in its array, "lo, W" at 0, "orld" at 2: ends 3, 8, 12.
    private val s = SegmentedByteString(
        arrayOf("xHel".toByteArray(), "lo, Wzz".toByteArray(), "..orld".toByteArray()),
        intArrayOf(3, 8, 12, 1, 0, 2))
    private val flat = ByteString(text.toByteArray())

    @Test fun behavesLikeTheSameBytesInOneArray() {
        assertEquals(12, s.size)
        assertEquals(flat, s)
        assertEquals(flat.hashCode(), s.hashCode())
        // Index 2 for seven bytes crosses both boundaries: l from the first segment, lo, W from
        // the second, o from the third.
        assertTrue(s.rangeEquals(2, "llo, Wo".toByteArray(), 0, 7))
        // The mismatch is at the last byte, index 8, so the comparison fails only after crossing
        // into the third segment.
        assertFalse(s.rangeEquals(2, ByteString("llo, Wx".toByteArray()), 0, 7))
        assertEquals(text, s.utf8())
        assertEquals(Base64.getEncoder().encodeToString(text.toByteArray()), s.base64())
        assertEquals("hello, world", s.toAsciiLowercase().utf8())
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(text.toByteArray()), s.digest("SHA-256").internalArray())
        // Index 7 is the last byte of the middle segment, which covers 3 to 7.
        assertEquals('W'.code.toByte(), s.getByte(7))
        // Index 12 equals the size, one past the last byte.
        assertThrows(ArrayIndexOutOfBoundsException::class.java) { s.getByte(12) }
    }

    @Test fun writeGrowsTheBufferByTheRangeOnly() {
        val buffer = Buffer()
        // Offset 2 with byte count 6 covers indexes 2 to 7, ending exactly at the middle segment's
        // end.
        s.write(buffer, 2, 6)
        assertEquals(6L, buffer.size)
        var seg = buffer.head!!
        val out = StringBuilder()
        // Buffer segments form a circular list, so the walk stops when it comes back to head.
        do { out.append(String(seg.data, seg.pos, seg.limit - seg.pos)); seg = seg.next!! } while (seg !== buffer.head)
        assertEquals("llo, W", out.toString())
    }
}
