/*
 * Exercises the core helpers: Couple's toString, createLazy computing once under two racing
 * threads, Outcome success and failure with throwOnFailure, and Version ordering and bounds.
 */
package core

import org.junit.*
import org.junit.Assert.*
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class CoreTest {
    @Test fun coupleLazyOutcomeVersion() {
        assertEquals("(a, 1)", Couple("a", 1).toString())

        val calls = AtomicInteger()
        // The 50 ms sleep lets both threads reach value before the first computation ends; the
        // counter proves it ran once.
        val lazy = createLazy { Thread.sleep(50); "v" + calls.incrementAndGet() }
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        val seen = java.util.Vector<String>()
        List(2) { thread { seen += lazy.value } }.forEach { it.join() }
        assertEquals(listOf("v1", "v1"), seen)
        assertEquals("v1", lazy.toString())

        val e = IllegalStateException("no")
        assertTrue(Outcome<String>("x").isSuccess)
        val failed = Outcome<String>(createFailure(e))
        assertTrue(failed.isFailure)
        assertSame(e, failed.exceptionOrNull())
        throwOnFailure("x")
        assertSame(e, assertThrows(IllegalStateException::class.java) { throwOnFailure(failed.value) })

        assertTrue(Version(1, 10, 0) > Version.DEFAULT)
        assertEquals("1.8.0", Version.DEFAULT.toString())
        // A component of 10 is accepted but 256 is rejected.
        assertThrows(IllegalArgumentException::class.java) { Version(1, 256, 0) }
    }
}
