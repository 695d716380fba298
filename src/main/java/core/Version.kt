/*
 * Models a three-part version number packed into one int, which drives ordering, equality and
 * hashing. DEFAULT comes from VersionConstants.
 */
package core

class Version(private val major: Int, private val minor: Int, private val patch: Int) : Comparable<Version> {
    private val packed: Int = pack(major, minor, patch)

    // Packs the three components into a single int so versions compare numerically.
    private fun pack(major: Int, minor: Int, patch: Int): Int {
        // Each part must fit in eight bits, so 256 or a negative part throws
        // IllegalArgumentException.
        require (major in 0..255 && minor in 0..255 && patch in 0..255) { "Version components are out of range: $major.$minor.$patch" }

        // For example, 1.8.0 packs to 65536 + 2048 + 0 = 67584.
        return (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: Version): Int {
        // Packed values stay below 2^24, so this subtraction cannot overflow.
        return packed - other.packed
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Version) return false

        return packed == other.packed
    }

    override fun hashCode(): Int {
        return packed
    }

    override fun toString(): String {
        return "${this.major}.${this.minor}.${this.patch}"
    }

    companion object {
        @JvmField
        val DEFAULT = VersionConstants.defaultVersion()
    }
}
