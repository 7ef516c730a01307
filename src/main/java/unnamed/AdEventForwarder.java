/*
 * Adapts sm9 callbacks to the ur9 listener. Some overrides call one listener method with adObject
 * wrapped in a BinderWrapper, and the rest are empty. zzg also passes errorCode through. E2
 * rebuilds its xr9 argument as a vr9. A null listener makes every override a no-op, so the
 * forwarder can be built before any listener exists.
 */
package unnamed;

/** Forwards callback events, wrapped together with the source object, to the listener when one is set. */
public final class AdEventForwarder extends sm9 {

    /**
     * Set once in the constructor and possibly null, which is why each forwarding method checks it
     * first.
     */
    public final ur9 listener;
    /**
     * The object handed to the listener, always inside a new BinderWrapper.
     */
    public final z7 adObject;

    public AdEventForwarder(z7 adObject, ur9 listener) {
        this.adObject = adObject;
        this.listener = listener;
    }

    @Override public final void zze() {
        // Each event gets a fresh BinderWrapper around adObject, so no wrapper instance is shared between
        // two callbacks.
        if (listener != null) listener.y1(new BinderWrapper(adObject));
    }

    @Override public final void zzf() {
        if (listener != null) listener.I2(new BinderWrapper(adObject));
    }

    @Override public final void zzg(int errorCode) {
        if (listener != null) listener.O1(new BinderWrapper(adObject), errorCode);
    }

    @Override public final void zzi() {
        if (listener != null) listener.O(new BinderWrapper(adObject));
    }

    @Override public final void zzj() {
        if (listener != null) listener.J3(new BinderWrapper(adObject));
    }

    @Override public final void E2(xr9 ctx) {
        // Only ctx.zze() and ctx.zzf() reach the listener, packed into a new vr9. The listener
        // never receives ctx itself.
        if (listener != null) listener.C3(new BinderWrapper(adObject), new vr9(ctx.zze(), ctx.zzf()));
    }

    @Override public final void m2() {
        if (listener != null) listener.g3(new BinderWrapper(adObject));
    }

    @Override public final void q() {
        if (listener != null) listener.g2(new BinderWrapper(adObject));
    }

    /**
     * Events below with an empty body are accepted and dropped, whatever their arguments.
     */
    @Override public final void zzh() {}
    @Override public final void zzk() {}
    @Override public final void zzn() {}
    @Override public final void j() {
        if (listener != null) listener.y3(new BinderWrapper(adObject));
    }
    @Override public final void g() {}
    @Override public final void v1(vr9 ctx) {}
    @Override public final void m() {}
    @Override public final void H3(int errorCode, String message) {}
    @Override public final void l3(String adUnit, String reason) {}
    @Override public final void l1(ei9 page, String url) {}
    @Override public final void O2(vfa request) {}
    @Override public final void o2(vfa request) {}
    @Override public final void E(String adError) {}
    @Override public final void D(int errorMsg) {}
}
