package e8;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Static forwarders to CollectionsKt. Each passes its arguments and returns that result; a set bit
 * in flags puts that parameter's default in place of the argument, as Kotlin's $default does.
 */
public final class j_2 {
    public static List C(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static List E(Collection collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static Set F(Iterable iterable) {
        return CollectionsKt.toSet(iterable);
    }

    public static List G(Iterable iterable, Iterable other) {
        return CollectionsKt.zip(iterable, other);
    }

    public static List b(Object element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * first and second are the from and to indexes of the binary search.
     */
    public static int e(List list, Comparable comparable, int first, int second, int flags, Object extra) {
        return CollectionsKt.binarySearch(list, comparable, (flags & 2) != 0 ? 0 : first,
                (flags & 4) != 0 ? list.size() : second);
    }

    public static List f() {
        return CollectionsKt.emptyList();
    }

    public static int g(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List h(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List i(Object... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    public static List j(Object... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static List k(List list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    /**
     * Takes and returns nothing, so any effect comes from CollectionsKt.throwIndexOverflow alone.
     */
    public static void m() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int n(Iterable iterable, int index) {
        return CollectionsKt.collectionSizeOrDefault(iterable, index);
    }

    public static void o(List list) {
        CollectionsKt.sort(list);
    }

    public static boolean p(Collection collection, Iterable iterable) {
        return CollectionsKt.addAll(collection, iterable);
    }

    public static boolean q(Collection collection, Object[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static Sequence r(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static Object s(List list) {
        return CollectionsKt.first(list);
    }

    /**
     * The joinTo form with defaults: firstText to fourthText are the separator, prefix, postfix and
     * truncation text, limit the most elements written (-1: all), function the element transform.
     */
    public static Appendable u(Iterable iterable, Appendable appendable, CharSequence firstText, CharSequence secondText,
            CharSequence thirdText, int limit, CharSequence fourthText, Function1 function, int flags, Object extra) {
        return CollectionsKt.joinTo(iterable, appendable, (flags & 2) != 0 ? ", " : firstText,
                (flags & 4) != 0 ? "" : secondText, (flags & 8) != 0 ? "" : thirdText, (flags & 16) != 0 ? -1 : limit,
                (flags & 32) != 0 ? "..." : fourthText, (flags & 64) != 0 ? null : function);
    }

    public static List x(Collection collection, Iterable iterable) {
        return CollectionsKt.plus(collection, iterable);
    }

    public static List y(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static Object z(Iterable iterable) {
        return CollectionsKt.single(iterable);
    }
}
