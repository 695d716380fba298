/*
 * Helpers that build and unwrap the Failure form stored inside Outcome values.
 */
package core

import core.Outcome.Failure

fun createFailure(exception: Throwable): Any = Failure(exception)

fun throwOnFailure(value: Any?) {
    if (value is Failure) throw value.exception
}
