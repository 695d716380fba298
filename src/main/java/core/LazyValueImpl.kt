/*
 * Computes a value lazily, at most once, and shares it across threads. Reading value triggers
 * initialization, while toString reports the uninitialized state without forcing it.
 */
package core

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
internal class LazyValueImpl<out T : Any>(initializer: () -> T, lock: Any? = null) : LazyValue<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    /**
     * Volatile so that a value stored inside the lock is seen by the unlocked fast-path read.
     */
    @Volatile private var stored: Any? = UNINITIALIZED_VALUE
    /**
     * A null lock makes the instance itself the monitor.
     */
    private val lock = lock ?: this

    val isInitialized: Boolean
        get() = stored !== UNINITIALIZED_VALUE

    // Double-checked locking: the initializer runs at most once and is then released.
    override val value: T
        get() {
            val v = stored
            if (v !== UNINITIALIZED_VALUE) return v as T
            return synchronized(lock) {
                val v2 = stored
                if (v2 !== UNINITIALIZED_VALUE) v2 as T
                else {
                    initializer!!().also {
                        stored = it
                        // Cleared so the initializer, and anything it captures, can be
                        // garbage-collected.
                        initializer = null
                    }
                }
            }
        }

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
