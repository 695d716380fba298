package e8

import org.junit.Assert.assertEquals
import org.junit.Test

class StdlibHelpersTest {
    @Test fun helpersReturnWhatTheStdlibReturns() {
        val a = arrayOf<Any?>("b", null, "a")
        assertEquals(listOf(1f, 2f), d_2.b(floatArrayOf(1f, 2f)))
        assertEquals(listOf<Byte>(0, 1, 2), d_2.f(byteArrayOf(1, 2), ByteArray(3), 1, 9, 9, 4 or 8, null).toList())
        assertEquals(listOf(null, "x", "x"), arrayOfNulls<Any>(3).also { d_2.j(it, "x", 1, 0, 4, null) }.toList())
        assertEquals(listOf("b", "a"), d_2.l(a))
        assertEquals(0..2, d_2.n(a))
        assertEquals('z', d_2.q(charArrayOf('z')))

        val l = listOf(1, 3, 5)
        assertEquals(2, j_2.e(l, 5, 9, 9, 2 or 4, null))
        assertEquals(listOf(1, 2), j_2.h(1, 2))
        assertEquals(listOf(1), j_2.i(null, 1))
        assertEquals(listOf(1, 3, 5, 7), j_2.y(l, 7))
        assertEquals(listOf(1 to 1), j_2.G(listOf(1), l))
        assertEquals("<1, 3, 5>", j_2.u(l, StringBuilder(), "", "<", ">", 0, "", null, 2 or 16 or 32 or 64, null).toString())
        assertEquals(1, j_2.s(l))
        assertEquals(mutableListOf(1, 2, 3), mutableListOf(3, 1, 2).also { j_2.o(it) })
    }
}
