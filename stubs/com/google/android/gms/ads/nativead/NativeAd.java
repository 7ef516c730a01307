// Stand-in: the Google Mobile Ads SDK's native ad (its headline d, body b, call to action c and icon e).
// The ads stand-in loads no ad, so none is ever made here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String d();

    public abstract String b();

    public abstract String c();

    public abstract unnamed.hl8 e();
}
