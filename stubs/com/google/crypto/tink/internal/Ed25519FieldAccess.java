// Stand-in bridge to Tink (served jar): opens its package-private Curve25519 field arithmetic
// (Field25519, ten long limbs) and the Ed25519 constants (d and the base-point table) to the
// renamed callers, CursorUtil and CurveConstants.
package com.google.crypto.tink.internal;

public final class Ed25519FieldAccess {
    private Ed25519FieldAccess() {
    }

    public static void sum(long[] output, long[] a, long[] b) {
        Field25519.sum(output, a, b);
    }

    public static void sub(long[] output, long[] a, long[] b) {
        Field25519.sub(output, a, b);
    }

    public static void mult(long[] output, long[] a, long[] b) {
        Field25519.mult(output, a, b);
    }

    public static void square(long[] output, long[] a) {
        Field25519.square(output, a);
    }

    public static void reduce(long[] input, long[] output) {
        Field25519.reduce(input, output);
    }

    public static void reduceCoefficients(long[] limbs) {
        Field25519.reduceCoefficients(limbs);
    }

    public static void inverse(long[] output, long[] z) {
        Field25519.inverse(output, z);
    }

    public static long[] d() {
        return Ed25519Constants.D;
    }

    /** The base-point table: [32][8] multiples, each as {y+x, y-x, 2dt}. */
    public static long[][][][] baseTable() {
        Ed25519.CachedXYT[][] table = Ed25519Constants.B_TABLE;
        long[][][][] out = new long[table.length][][][];
        for (int i = 0; i < table.length; i++) {
            out[i] = new long[table[i].length][][];
            for (int j = 0; j < table[i].length; j++) {
                Ed25519.CachedXYT p = table[i][j];
                out[i][j] = new long[][]{p.yPlusX, p.yMinusX, p.t2d};
            }
        }
        return out;
    }
}
