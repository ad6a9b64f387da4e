/*
 * Collects view ids from R.id under the same short names, so other code can use them through this
 * one class. The class is abstract and declares only static fields. Each field copies the R.id
 * field with the same name when the class is initialized, so both always hold equal values.
 */
package fj;

import com.velleto.investgeros.R;

/**
 * View ids of the detail, form and list screens.
 */
public abstract class ResourceIds {
    /**
     * Each field is read from R.id at class initialization and never reassigned. Code that
     * compares a view's id with one of these constants therefore sees the same number as R.id
     * would give.
     */
    public static final int A = R.id.A;
    public static final int B = R.id.B;
    public static final int B0 = R.id.B0;
    public static final int C = R.id.C;
    public static final int D = R.id.D;
    public static final int F = R.id.F;
    public static final int G = R.id.G;
    public static final int L0 = R.id.L0;
    public static final int M0 = R.id.M0;
    public static final int N0 = R.id.N0;
    public static final int O0 = R.id.O0;
    public static final int P0 = R.id.P0;
    public static final int Q0 = R.id.Q0;
    public static final int R0 = R.id.R0;
    public static final int S0 = R.id.S0;
    public static final int Y = R.id.Y;
    public static final int Y0 = R.id.Y0;
    public static final int Z = R.id.Z;
    public static final int Z0 = R.id.Z0;
    /**
     * Java names are case sensitive, so a and A copy two separate R.id fields, and the same holds
     * for c and C and the other pairs.
     */
    public static final int a = R.id.a;
    public static final int a0 = R.id.a0;
    public static final int a1 = R.id.a1;
    public static final int b1 = R.id.b1;
    public static final int c = R.id.c;
    public static final int c0 = R.id.c0;
    public static final int c1 = R.id.c1;
    public static final int d = R.id.d;
    public static final int d1 = R.id.d1;
    public static final int e = R.id.e;
    public static final int f = R.id.f;
    public static final int g = R.id.g;
    public static final int g1 = R.id.g1;
    public static final int h = R.id.h;
    public static final int h1 = R.id.h1;
    public static final int i = R.id.i;
    public static final int i1 = R.id.i1;
    public static final int j = R.id.j;
    public static final int j1 = R.id.j1;
    public static final int k = R.id.k;
    public static final int k0 = R.id.k0;
    public static final int k1 = R.id.k1;
    public static final int l = R.id.l;
    public static final int l1 = R.id.l1;
    public static final int m = R.id.m;
    public static final int n = R.id.n;
    public static final int o = R.id.o;
    public static final int o1 = R.id.o1;
    public static final int p = R.id.p;
    public static final int p1 = R.id.p1;
    public static final int q = R.id.q;
    public static final int r = R.id.r;
    public static final int r1 = R.id.r1;
    public static final int s = R.id.s;
    public static final int t = R.id.t;
    public static final int u = R.id.u;
    public static final int u0 = R.id.u0;
    public static final int v = R.id.v;
    public static final int v0 = R.id.v0;
    public static final int w = R.id.w;
    public static final int x = R.id.x;
    public static final int y = R.id.y;
    /**
     * A new constant needs an R.id entry of the same name first. Any name missing from R.id fails
     * to compile here rather than at run time.
     */
    public static final int z = R.id.z;
}
