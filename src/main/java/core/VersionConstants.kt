/*
 * Supplies the default version, 1.8.0, which is exposed as Version.DEFAULT.
 */
package core

internal object VersionConstants {
    @JvmStatic
    fun defaultVersion(): Version {
        return Version(1, 8, 0)
    }
}
