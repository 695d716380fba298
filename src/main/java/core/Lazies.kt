/*
 * Creates a lazy value whose initializer runs on first read and locks on itself.
 */
package core

fun <T : Any> createLazy(initializer: () -> T): LazyValue<T> =
    LazyValueImpl(initializer)
