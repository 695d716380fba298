/*
 * Sink contract: write takes a Buffer and a byte count, with flush, timeout and close alongside.
 */
package app.bytes

import java.io.Closeable
import java.io.Flushable

interface BufferSink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)

    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
