/*
 * Represents a result as either a raw success value or a Failure wrapper, told apart only by type
 * checks.
 */
package core

import java.io.Serializable

// Holds either the successful value itself or a Failure wrapping the exception.
@JvmInline
value class Outcome<out T : Any>(val value: Any?) : Serializable {
    /**
     * Any value that is not a Failure counts as success, including null.
     */
    val isSuccess: Boolean get() = value !is Failure

    val isFailure: Boolean get() = value is Failure

    fun exceptionOrNull(): Throwable? =
        when (value) {
            is Failure -> value.exception
            else -> null
        }

    /**
     * Serializable so that an Outcome holding a failure can itself be serialized.
     */
    class Failure(@JvmField val exception: Throwable) : Serializable {
        override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

        override fun hashCode(): Int = exception.hashCode()

        override fun toString(): String = "Failure($exception)"
    }

    companion object
}
