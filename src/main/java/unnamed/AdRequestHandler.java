/*
 * Serves request c by writing the call's arguments into the shared requestParams builder. It then
 * builds an oz9 component from a ComponentBuilder made from that builder. The component's zza()
 * yields a k5a delegate, and the value from delegate.b() is passed straight back into
 * delegate.c().
 */
package unnamed;

import android.os.Bundle;

/**
 * Fills the shared request builder with the call's arguments and builds a component
 * from it to produce the result.
 */
public final class AdRequestHandler extends fna {

    public final lz9 loaderFactory;
    public final ComponentBuilder requestParams;
    public final jna bundleHelper;
    public final b9a signalsProvider;
    public final vla contextHolder;

    public AdRequestHandler(lz9 loaderFactory,
                            ComponentBuilder requestParams,
                            b9a signalsProvider,
                            jna bundleHelper,
                            vla contextHolder) {
        this.loaderFactory = loaderFactory;
        this.requestParams = requestParams;
        this.signalsProvider = signalsProvider;
        this.bundleHelper = bundleHelper;
        this.contextHolder = contextHolder;
    }

    @Override
    public final jya c(twa request, Bundle extras, dwa callback, pwa listener) {
        // These writes must come before new ComponentBuilder(requestParams), which takes the
        // builder in its current state.
        requestParams.settings = request;
        requestParams.extras = extras;
        // The callback combines listener, callback and bundleHelper under tag 23.
        requestParams.callback = new do0(listener, callback, bundleHelper, (byte) 23);

        // contextHolder becomes the listener only when the bf9.B4 value read through d79.e.c is
        // true. Otherwise the builder keeps whatever listener it already held.
        if (((Boolean) d79.e.c.a(bf9.B4)).booleanValue()) {
            requestParams.listener = contextHolder;
        }

        lz9 loader = loaderFactory.b;
        ComponentBuilder componentBuilder = new ComponentBuilder(requestParams);
        // qk8.k receives signalsProvider together with b9a.class before the component uses it.
        qk8.k(signalsProvider, b9a.class);
        k5a delegate = new oz9(
                loader,
                new f1a((byte) 12),
                signalsProvider,
                componentBuilder,
                new n7a((byte) 5),
                null,
                null).zza();

        return delegate.c(delegate.b());
    }
}
