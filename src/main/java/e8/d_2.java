package e8;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;

/**
 * Static forwarders. Every method passes its arguments to ArraysKt and returns that result; a set
 * bit in flags puts that parameter's default in place of the argument, as Kotlin's $default does.
 */
public final class d_2 {
    public static List b(float[] values) {
        return ArraysKt.asList(values);
    }

    public static List c(Object[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * Arguments pass through in the same order, so first, second and third keep whatever meaning
     * ArraysKt.copyInto gives them.
     */
    public static byte[] d(byte[] bytes, byte[] otherBytes, int first, int second, int third) {
        return ArraysKt.copyInto(bytes, otherBytes, first, second, third);
    }

    public static byte[] f(byte[] bytes, byte[] otherBytes, int first, int second, int third, int flags, Object extra) {
        return ArraysKt.copyInto(bytes, otherBytes, (flags & 2) != 0 ? 0 : first, (flags & 4) != 0 ? 0 : second,
                (flags & 8) != 0 ? bytes.length : third);
    }

    public static Object[] g(Object[] array, Object[] otherArray, int first, int second, int third, int flags, Object extra) {
        return ArraysKt.copyInto(array, otherArray, (flags & 2) != 0 ? 0 : first, (flags & 4) != 0 ? 0 : second,
                (flags & 8) != 0 ? array.length : third);
    }

    public static byte[] h(byte[] bytes, int first, int second) {
        return ArraysKt.copyOfRange(bytes, first, second);
    }

    public static void i(Object[] array, Object value, int first, int second) {
        ArraysKt.fill(array, value, first, second);
    }

    public static void j(Object[] array, Object value, int first, int second, int flags, Object extra) {
        ArraysKt.fill(array, value, (flags & 2) != 0 ? 0 : first, (flags & 4) != 0 ? array.length : second);
    }

    public static List l(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    public static IntRange n(Object[] array) {
        return ArraysKt.getIndices(array);
    }

    public static int o(Object[] array) {
        return ArraysKt.getLastIndex(array);
    }

    public static char q(char[] chars) {
        return ArraysKt.single(chars);
    }

    public static Object r(Object[] array) {
        return ArraysKt.single(array);
    }

    public static List s(Object[] array) {
        return ArraysKt.toList(array);
    }

    public static List t(Object[] array) {
        return ArraysKt.toMutableList(array);
    }
}
