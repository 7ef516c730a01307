// Stand-in: an exception class of the reCAPTCHA SDK's internals (not served): a failure with its message.
package com.google.android.recaptcha.internal;

public class zznn extends Exception {
    public zznn(String message) {
        super(message);
    }
}
