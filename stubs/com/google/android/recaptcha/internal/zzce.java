// Stand-in: an exception class of the reCAPTCHA SDK's internals (not served): a decoding error at
// a position of a given length, with its cause.
package com.google.android.recaptcha.internal;

public class zzce extends Exception {
    public zzce(int position, int length, Throwable cause) {
        super("decoding failed at " + position + " of " + length, cause);
    }
}
