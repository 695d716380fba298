package core

/**
 * A value computed on first read and kept from then on.
 */
interface LazyValue<out T> {
    val value: T
}

/**
 * Marks a lazy value that has not been computed yet.
 */
internal object UNINITIALIZED_VALUE
