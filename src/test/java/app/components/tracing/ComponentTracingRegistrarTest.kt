/*
 * Checks that ComponentTracingRegistrar wraps a named component's factory so that creation runs
 * inside a trace section with that name, while an unnamed component passes through as the same
 * object.
 */
package app.components.tracing

import com.google.firebase.components.Component
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowTrace

@RunWith(RobolectricTestRunner::class)
class ComponentTracingRegistrarTest {
    @Test fun namedComponentsAreCreatedInATraceSection() {
        val sections = mutableListOf<String?>()
        val named = Component.builder(String::class.java).name("greeting")
            .factory { sections += ShadowTrace.getCurrentSections().peekLast(); "hi" }.build()
        val plain = Component.of(7, Int::class.javaObjectType)
        val out = ComponentTracingRegistrar().processRegistrar { listOf(named, plain) }

        assertEquals(2, out.size)
        assertSame(plain, out[1])
        // Calling the wrapped factory runs the original, which records the section that is open at
        // that moment.
        assertEquals("hi", out[0].factory.create(null))
        assertEquals(listOf<String?>("greeting"), sections)
        // The section is closed again once the factory returns.
        assertTrue(ShadowTrace.getCurrentSections().isEmpty())
    }
}
