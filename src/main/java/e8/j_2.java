package e8;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Static forwarders spread over t_2, k_2, l_2, m_2, p_2 and q_2. Each passes its arguments
 * unchanged and returns that result.
 */
public final class j_2 extends t_2 {
    /**
     * Static methods that share t_2's names hide them, so a call through j_2 lands here first and
     * then in t_2.
     */
    public static List C(Iterable iterable) {
        return t_2.C(iterable);
    }

    public static List E(Collection collection) {
        return t_2.E(collection);
    }

    public static Set F(Iterable iterable) {
        return t_2.F(iterable);
    }

    public static List G(Iterable iterable, Iterable other) {
        return t_2.G(iterable, other);
    }

    public static List b(Object element) {
        return k_2.b(element);
    }

    /**
     * first, second, flags and extra reach l_2.e untouched and in the same order.
     */
    public static int e(List list, Comparable comparable, int first, int second, int flags, Object extra) {
        return l_2.e(list, comparable, first, second, flags, extra);
    }

    public static List f() {
        return l_2.f();
    }

    public static int g(List list) {
        return l_2.g(list);
    }

    public static List h(Object... elements) {
        return l_2.h(elements);
    }

    public static List i(Object... elements) {
        return l_2.i(elements);
    }

    public static List j(Object... elements) {
        return l_2.j(elements);
    }

    public static List k(List list) {
        return l_2.k(list);
    }

    /**
     * Takes and returns nothing, so any effect comes from l_2.m alone.
     */
    public static void m() {
        l_2.m();
    }

    public static int n(Iterable iterable, int index) {
        return m_2.n(iterable, index);
    }

    public static void o(List list) {
        p_2.o(list);
    }

    public static boolean p(Collection collection, Iterable iterable) {
        return q_2.p(collection, iterable);
    }

    public static boolean q(Collection collection, Object[] elements) {
        return q_2.q(collection, elements);
    }

    public static w8.d_2 r(Iterable iterable) {
        return t_2.r(iterable);
    }

    public static Object s(List list) {
        return t_2.s(list);
    }

    /**
     * All ten arguments pass straight through in order. Reordering the four CharSequence
     * parameters would swap their roles in t_2.u.
     */
    public static Appendable u(Iterable iterable, Appendable appendable, CharSequence firstText, CharSequence secondText,
            CharSequence thirdText, int limit, CharSequence fourthText, o8.l_2 function, int flags, Object extra) {
        return t_2.u(iterable, appendable, firstText, secondText, thirdText, limit, fourthText, function, flags, extra);
    }

    public static List x(Collection collection, Iterable iterable) {
        return t_2.x(collection, iterable);
    }

    public static List y(Collection collection, Object element) {
        return t_2.y(collection, element);
    }

    public static Object z(Iterable iterable) {
        return t_2.z(iterable);
    }
}
