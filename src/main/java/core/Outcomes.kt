package core

import core.Outcome.Failure

fun createFailure(exception: Throwable): Any = Failure(exception)

fun throwOnFailure(o: Any?) {
    // Any value other than a Failure, null included, returns without throwing.
    if (o is Failure) throw o.exception
}
