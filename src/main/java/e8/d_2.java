package e8;

import java.util.List;

/**
 * Static forwarders. Every method passes its arguments unchanged to g_2 or h_2 and returns that
 * result.
 */
public final class d_2 extends h_2 {
    public static List b(float[] values) {
        return g_2.b(values);
    }

    public static List c(Object[] array) {
        return g_2.c(array);
    }

    /**
     * Arguments pass through in the same order, so first, second and third keep whatever meaning
     * g_2.d gives them.
     */
    public static byte[] d(byte[] bytes, byte[] otherBytes, int first, int second, int third) {
        return g_2.d(bytes, otherBytes, first, second, third);
    }

    public static byte[] f(byte[] bytes, byte[] otherBytes, int first, int second, int third, int flags, Object extra) {
        return g_2.f(bytes, otherBytes, first, second, third, flags, extra);
    }

    public static Object[] g(Object[] array, Object[] otherArray, int first, int second, int third, int flags, Object extra) {
        return g_2.g(array, otherArray, first, second, third, flags, extra);
    }

    public static byte[] h(byte[] bytes, int first, int second) {
        return g_2.h(bytes, first, second);
    }

    public static void i(Object[] array, Object value, int first, int second) {
        g_2.i(array, value, first, second);
    }

    public static void j(Object[] array, Object value, int first, int second, int flags, Object extra) {
        g_2.j(array, value, first, second, flags, extra);
    }

    /**
     * From here the target is h_2, not g_2. d_2 extends h_2 but still names it explicitly, so
     * these static methods hide h_2's own.
     */
    public static List l(Object[] array) {
        return h_2.l(array);
    }

    public static u8.c_2 n(Object[] array) {
        return h_2.n(array);
    }

    public static int o(Object[] array) {
        return h_2.o(array);
    }

    public static char q(char[] chars) {
        return h_2.q(chars);
    }

    public static Object r(Object[] array) {
        return h_2.r(array);
    }

    public static List s(Object[] array) {
        return h_2.s(array);
    }

    public static List t(Object[] array) {
        return h_2.t(array);
    }
}
