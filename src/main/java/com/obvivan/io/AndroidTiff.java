/*
 * Wraps the native lxtiff library. decode splits the native int array into two leading values and
 * the pixel data behind them. readSize returns the two values nativeSize reports, and countPages
 * returns the native page count as is.
 */
package com.obvivan.io;

import java.util.Arrays;

import unnamed.DecodedImage;
import unnamed.c15;

public final class AndroidTiff {
    static {
        System.loadLibrary("lxtiff");
    }

    private static final native int[] nativeDecode(byte[] sourceData, int offset, int length);

    private static final native int[] nativeSize(byte[] sourceData, int length);

    private static final native int nativePages(byte[] sourceData);

    static public DecodedImage decode(byte[] sourceData, int offset, int length) {
        int[] decoded = nativeDecode(sourceData, offset, length);
        if (decoded == null) {
            return null;
        }
        // The native result carries two ints before the pixels: a result of length 10 yields 8
        // pixels, and the two leading ints go to DecodedImage after the pixel array.
        final int firstIndex = decoded[0];
        final int secondIndex = decoded[1];
        final int[] pixels = Arrays.copyOfRange(decoded, 2, decoded.length);
        return new DecodedImage(pixels, firstIndex, secondIndex);
    }

    // Returns the two values reported by nativeSize, or null when it reports none.
    static public c15 readSize(byte[] b, int len) {
        int[] decoded = nativeSize(b, len);
        if (decoded != null) {
            final Integer firstIndex = decoded[0];
            final Integer secondIndex = decoded[1];
            return new c15(firstIndex, secondIndex);
        }
        return null;
    }

    static public int countPages(byte[] data) {
        return nativePages(data);
    }

    public static final AndroidTiff instance = new AndroidTiff();
}
