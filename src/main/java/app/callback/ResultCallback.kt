/*
 * Declares a callback that receives an untyped result, either directly or from a coroutine.
 */
package app.callback

interface ResultCallback {
    fun onResult(result: Any)
    suspend fun fetchResult(result: Any): Unit
}
