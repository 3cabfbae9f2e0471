/*
 * Interface of abstract operations over this package's marker types (f_2, b_2, c_2, e_2, g_2, h_2,
 * i_2, d_2) and the Kotlin type classes it imports. It has no state or default methods, so every
 * behavior comes from implementers. By shape, the signatures are boolean predicates, conversions
 * returning types such as f0_2, k0_2 or o1_2, lookups that pair a value with an int index, methods
 * returning int, and methods returning TypeVariance or CaptureStatus.
 */
package bo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.checker.l_2;
import kotlin.reflect.jvm.internal.impl.types.d1_2;
import kotlin.reflect.jvm.internal.impl.types.e0_2;
import kotlin.reflect.jvm.internal.impl.types.f0_2;
import kotlin.reflect.jvm.internal.impl.types.k0_2;
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;
import kotlin.reflect.jvm.internal.impl.types.o1_2;
import kotlin.reflect.jvm.internal.impl.types.r_2;
import kotlin.reflect.jvm.internal.impl.types.v_2;
import kotlin.reflect.jvm.internal.impl.types.y0_2;

public interface j_2 {
    f0_2 A(e_2 value);

    k0_2 B(e_2 value);

    o1_2 C(b_2 value);

    void D(f_2 value, h_2 other);

    void E(f_2 value);

    y0_2 F(e_2 value);

    b_2 G(f_2 value);

    r_2 H(f_2 value);

    boolean I(b_2 value);

    boolean J(h_2 value);

    boolean K(h_2 value);

    v_2 L(e_2 value);

    boolean M(f_2 value);

    Collection N(h_2 value);

    /**
     * d_2 here, as in Y and u, is this package's d_2, since the file imports no other d_2.
     */
    e0_2 O(d_2 value);

    void P(f_2 value);

    boolean Q(h_2 first, h_2 second);

    boolean R(d1_2 value);

    Collection S(f_2 value);

    boolean T(e_2 value);

    boolean U(f_2 value);

    kotlin.reflect.jvm.internal.impl.types.checker.a V(f_2 value);

    o1_2 W(d1_2 value);

    TypeVariance X(i_2 value);

    f0_2 Y(d_2 value);

    boolean Z(b_2 value);

    boolean a(i_2 value, h_2 other);

    /**
     * a0, c0, o and k0 take an int index with their value; which indexes are allowed is left to
     * implementers.
     */
    d1_2 a0(g_2 value, int index);

    f0_2 b(e_2 value);

    f0_2 b0(f_2 value, CaptureStatus status);

    int c(e_2 value);

    d1_2 c0(e_2 value, int index);

    List d(e_2 value);

    boolean d0(h_2 value);

    g_2 e(f_2 value);

    boolean e0(h_2 value);

    int f(g_2 value);

    CaptureStatus g(b_2 value);

    e_2 g0(e_2 value);

    f_2 h(f_2 value);

    /**
     * pn.b_2 is a different type from this package's b_2, so it is written fully qualified.
     */
    d1_2 h0(pn.b_2 value);

    o1_2 i(e_2 value);

    y0_2 i0(f_2 value);

    int j(h_2 value);

    boolean j0(h_2 value);

    l_2 k(b_2 value);

    i_2 k0(h_2 value, int index);

    boolean l(h_2 value);

    f0_2 l0(f_2 value, boolean flag);

    boolean m(f_2 value);

    List m0(h_2 value);

    boolean n(f_2 value);

    boolean n0(e_2 value);

    d1_2 o(f_2 value, int index);

    f0_2 p(e_2 value);

    TypeVariance q(d1_2 value);

    /**
     * The only method that takes a concrete java.util collection rather than a marker type.
     */
    o1_2 r(ArrayList list);

    boolean s(f_2 value);

    boolean t(e_2 value);

    f0_2 u(d_2 value);

    f0_2 v(c_2 value);

    boolean w(o1_2 value);

    void x(e_2 value);

    boolean y(f_2 first, f_2 second);

    boolean z(h_2 value);
}
