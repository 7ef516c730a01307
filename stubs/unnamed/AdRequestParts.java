// Stand-in: the ads SDK's renamed request-component types that AdRequestHandler calls, called members
// only: its handler base (fna), the component graph (lz9, whose b is its root), the Dagger check (qk8),
// the request's settings, callback and listener (twa, do0, vla) with their parts (dwa, jna, b9a), the
// component factory with its modules (oz9, f1a, n7a), and the request's component (k5a) whose answer
// (jya) holds no ad: no ad service is rebuilt here.
package unnamed;

import android.os.Bundle;

abstract class fna {
    public abstract jya c(twa request, Bundle extras, dwa callback, pwa listener);
}

final class lz9 {
    final lz9 b = this;
}

final class jna {
}

final class b9a {
}

final class vla implements BuilderListener {
}

class twa extends BuilderSettings {
}

interface dwa {
}

/** The request's callback: the listener and callback it reports to, with the bundle helper. */
final class do0 implements BuilderCallback {
    final pwa listener;
    final dwa callback;
    final jna bundleHelper;
    final byte kind;

    do0(pwa listener, dwa callback, jna bundleHelper, byte kind) {
        this.listener = listener;
        this.callback = callback;
        this.bundleHelper = bundleHelper;
        this.kind = kind;
    }
}

final class qk8 {
    private qk8() {
    }

    /** A component's required part must be set before it is built. */
    static void k(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}

final class f1a {
    final byte kind;

    f1a(byte kind) {
        this.kind = kind;
    }
}

final class n7a {
    final byte kind;

    n7a(byte kind) {
        this.kind = kind;
    }
}

/** Builds the request's component from the graph, the signals and the filled request builder. */
final class oz9 {
    final lz9 graph;
    final b9a signals;
    final ComponentBuilder builder;

    oz9(lz9 graph, f1a module, b9a signals, ComponentBuilder builder, n7a module2, Object extra, Object extra2) {
        this.graph = graph;
        this.signals = signals;
        this.builder = builder;
    }

    k5a zza() {
        return new k5a(builder);
    }
}

/** The request's component: b() reads the request it was built for, c() answers it. */
final class k5a {
    final ComponentBuilder builder;

    k5a(ComponentBuilder builder) {
        this.builder = builder;
    }

    Object b() {
        return builder.settings;
    }

    jya c(Object request) {
        return new jya(request, null);
    }
}

/** A request's answer: the request and the ad served for it (none). */
final class jya {
    final Object request;
    final Object ad;

    jya(Object request, Object ad) {
        this.request = request;
        this.ad = ad;
    }
}
