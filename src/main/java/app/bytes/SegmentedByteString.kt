/*
 * Represents one byte string held in several arrays without joining them. The directory has two
 * halves: entry i is the running end offset of segment i in the logical string, and entry
 * segments.size + i is where that segment's bytes start inside segments[i]. Indexing, comparison,
 * hashing, digesting and writing walk the segments through these halves. By contrast, utf8,
 * base64, toString and toAsciiLowercase first flatten everything into a plain ByteString. The
 * parent receives the data of ByteString.EMPTY, so the inherited array does not hold this content.
 */
package app.bytes

import app.segments.SegmentLookup
import java.security.MessageDigest

/**
 * For example, directory [3, 8, 0, 2] gives size 8: logical bytes 0 to 2 come from segments[0]
 * starting at 0, and bytes 3 to 7 come from segments[1] starting at 2.
 */
class SegmentedByteString (
	@Transient private val segments: Array<ByteArray>,
	@Transient private val directory: IntArray
) : ByteString(ByteString.EMPTY.data) {
	private fun copyToByteString(): ByteString {
		return ByteString(copyBytes())
	}

	override fun rangeEquals(offset: Int, other: ByteString, otherOffset: Int, byteCount: Int): Boolean {
		var currentOffset = offset
		var currentOtherOffset = otherOffset
		var bytesLeft = byteCount
		// An out-of-range offset gives false instead of throwing, and only this string's range is
		// checked here.
		if (currentOffset < 0 || currentOffset > this.size - bytesLeft) {
			return false
		} else {
			var segmentIndex = SegmentLookup.segment(this, currentOffset)

			while (bytesLeft > 0) {
				val segmentOffset = if (segmentIndex == 0) 0 else this.directory[segmentIndex - 1]
				val segmentSize = this.directory[segmentIndex] - segmentOffset
				val arrayOffset = this.directory[this.segments.size + segmentIndex]
				// Each step takes only what remains in the current segment; with directory [3, 8,
				// 0, 2], offset 2 and byteCount 4 compare 1 byte from segment 0 and then 3 from
				// segment 1.
				val count = minOf(bytesLeft, segmentOffset + segmentSize - currentOffset)
				if (!other.rangeEquals(currentOtherOffset, this.segments[segmentIndex], arrayOffset + (currentOffset - segmentOffset), count)) {
					return false
				}

				currentOffset += count
				currentOtherOffset += count
				bytesLeft -= count
				++segmentIndex
			}

			return true
		}
	}

	override fun rangeEquals(offset: Int, other: ByteArray, otherOffset: Int, byteCount: Int): Boolean {
		var currentOffset = offset
		var currentOtherOffset = otherOffset
		var bytesLeft = byteCount
		if (currentOffset >= 0 && currentOffset <= this.size - bytesLeft) {
			// Unlike the ByteString overload, this one also checks the other array's range.
			if (currentOtherOffset >= 0 && currentOtherOffset <= other.size - bytesLeft) {
				var segmentIndex = SegmentLookup.segment(this, currentOffset)

				while (bytesLeft > 0) {
					val segmentOffset = if (segmentIndex == 0) 0 else this.directory[segmentIndex - 1]
					val segmentSize = this.directory[segmentIndex] - segmentOffset
					val arrayOffset = this.directory[this.segments.size + segmentIndex]
					val count = minOf(bytesLeft, segmentOffset + segmentSize - currentOffset)
					if (!ByteArrays.arrayRangeEquals(this.segments[segmentIndex], arrayOffset + (currentOffset - segmentOffset), other, currentOtherOffset, count)) {
						return false
					}

					currentOffset += count
					currentOtherOffset += count
					bytesLeft -= count
					++segmentIndex
				}

				return true
			} else {
				return false
			}
		} else {
			return false
		}
	}

	override fun toAsciiLowercase(): ByteString {
		return this.copyToByteString().toAsciiLowercase()
	}

	override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
		var currentOffset = offset
		var segmentByteCount = byteCount
		val endIndex = offset + byteCount
		var segmentIndex = SegmentLookup.segment(this, currentOffset)

		while (currentOffset < endIndex) {
			val segmentOffset = if (segmentIndex == 0) 0 else this.directory[segmentIndex - 1]
			val segmentSize = this.directory[segmentIndex] - segmentOffset
			val arrayOffset = this.directory[this.segments.size + segmentIndex]
			segmentByteCount = minOf(endIndex, segmentOffset + segmentSize) - currentOffset
			val segmentPos: Int = arrayOffset + (currentOffset - segmentOffset)
			val byteArray = this.segments[segmentIndex]
			// Each new Segment covers just the slice of this segment's array that falls inside the
			// requested range.
			val segment = Segment(byteArray, segmentPos, segmentPos + segmentByteCount, true, false)
			val head = buffer.head
			// An empty buffer takes the segment as its head, linked to itself as a one-item ring;
			// otherwise the segment is pushed after the tail, which is head.prev.
			if (head == null) {
				segment.prev = segment
				segment.next = segment
				buffer.head = segment
			} else {
				val tail = head.prev
				if (tail == null) {
					throw NullPointerException()
				}

				tail.push(segment)
			}

			currentOffset += segmentByteCount
			++segmentIndex
		}

		// The buffer's size grows once, by the full byteCount, after all segments are linked.
		buffer.setSize(buffer.size + byteCount)
	}

	/**
	 * Returns the internal array itself, so changes made through it alter this string.
	 */
	val segmentsArray: Array<ByteArray>
		get() = this.segments

	val directoryArray: IntArray
		get() = this.directory

	fun copyBytes(): ByteArray {
		val result = ByteArray(this.size)
		var resultPos = 0
		var segmentIndex = 0

		val segmentsSize = this.segments.size
		while (segmentIndex < segmentsSize) {
			val segmentOffset = this.directory[segmentsSize + segmentIndex]
			val end = this.directory[segmentIndex]
			val byteArray = this.segments[segmentIndex]
			// The directory stores running ends, so subtracting the bytes already copied gives
			// this segment's length.
			val size = end - resultPos
			byteArray.copyInto(result, resultPos, segmentOffset, segmentOffset + size)
			resultPos += size
			++segmentIndex
		}
		return result
	}

	override fun utf8(): String {
		return this.copyToByteString().utf8()
	}

	override fun equals(other: Any?): Boolean {
		if (other === this) return true
		// Equality is by content: any ByteString of the same size with matching bytes is equal,
		// however its bytes are split into arrays.
		return if (other is ByteString && other.size == this.size && this.rangeEquals(0, other, 0, size)) {
			true
		} else {
			false
		}
	}

	override fun hashCode(): Int {
		var result = this.getHash()

		// Zero marks an uncomputed hash, so a string whose hash really is 0 is recomputed on every
		// call.
		if (result == 0) {
			result = 1

			var segmentIndex = 0
			var segmentPos = 0

			val segmentsSize = this.segments.size
			while (segmentIndex < segmentsSize) {
				val segmentOffset = this.directory[segmentsSize + segmentIndex]
				val nextSegmentOffset = this.directory[segmentIndex]
				val byteArray = this.segments[segmentIndex]
				val segmentDataEnd = segmentOffset + nextSegmentOffset - segmentPos
				for (i in segmentOffset until segmentDataEnd) {
					result = result * 31 + byteArray[i]
				}

				segmentPos = nextSegmentOffset
				++segmentIndex
			}

			this.setHash(result)
		}

		return result
	}

	override fun digest(algorithm: String): ByteString {
		// getInstance throws NoSuchAlgorithmException for an unknown algorithm name, and each
		// segment slice is fed in order, so no flat copy is made.
		val digest = MessageDigest.getInstance(algorithm)

		var segmentIndex = 0
		var segmentPos = 0

		val segmentsSize = this.segments.size
		while (segmentIndex < segmentsSize) {
			val segmentOffset = this.directory[segmentsSize + segmentIndex]
			val end = this.directory[segmentIndex]
			digest.update(this.segments[segmentIndex], segmentOffset, end - segmentPos)
			segmentPos = end
			++segmentIndex
		}

		return ByteString(digest.digest())
	}

	override val size: Int
		get() = this.directory[this.segments.size - 1]

	override fun base64(): String {
		return this.copyToByteString().base64()
	}

	override fun toString(): String {
		return this.copyToByteString().toString()
	}

	override fun internalArray(): ByteArray {
		return this.copyBytes()
	}

	override fun getByte(index: Int): Byte {
		ByteArrays.checkOffsetAndCount(this.directory[this.segments.size - 1].toLong(), index.toLong(), 1L)
		val segmentIndex = SegmentLookup.segment(this, index)
		val segmentOffset = if (segmentIndex == 0) 0 else this.directory[segmentIndex - 1]
		val segmentPos = index - segmentOffset
		val arrayOffset = this.directory[this.segments.size + segmentIndex]
		val byteArray = this.segments[segmentIndex]
		// With directory [3, 8, 0, 2], index 5 falls in segment 1: 5 - 3 = 2, plus array start 2,
		// reads segments[1][4].
		return byteArray[segmentPos + arrayOffset]
	}
}
