// Stand-in: the reCAPTCHA SDK's shaded protobuf InvalidProtocolBufferException (not served).
package com.google.android.recaptcha.internal;

import java.io.IOException;

public class zznm extends IOException {
    public zznm(String message) {
        super(message);
    }
}
