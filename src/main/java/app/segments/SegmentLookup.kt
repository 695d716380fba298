package app.segments

import app.bytes.SegmentedByteString
import java.util.Arrays

object SegmentLookup {
    // The index of the segment holding byte pos. The directory holds cumulative ends, so the search is
    // for pos + 1; a miss gives the insertion point, which is that segment.
    fun segment(byteString: SegmentedByteString, pos: Int): Int {
        val i = Arrays.binarySearch(byteString.directoryArray, 0, byteString.segmentsArray.size, pos + 1)
        return if (i >= 0) i else i.inv()
    }
}
