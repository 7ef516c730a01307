// Stand-in: the ads SDK's request-signal parts that TimeoutSupplier calls, called members only: its
// future (nv3, Guava's ListenableFuture) and future helpers (d6c: an immediate value, a timeout, a
// fallback on failure; they hand on to Guava's Futures), the direct executor (ju9.h), a signal source
// (dta: its type and its value's future) with the sources it wraps (gf1), the timed value of a request
// (tpa) and the fallback of a failed or late signal (nk9 kind 8: logged, no signal).
package unnamed;

import android.util.Log;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"rawtypes", "unchecked"})
final class d6c {
    private d6c() {
    }

    static nv3 d(Object value) {
        return new SignalFuture(Futures.immediateFuture(value));
    }

    static nv3 t(nv3 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new SignalFuture(Futures.withTimeout(future, timeout, unit, scheduler));
    }

    static nv3 s(nv3 future, Class<? extends Throwable> type, Function fallback, Executor executor) {
        return new SignalFuture(Futures.catching(future, type, fallback, executor));
    }
}

interface nv3 extends ListenableFuture {
}

@SuppressWarnings({"rawtypes", "unchecked"})
final class SignalFuture extends ForwardingListenableFuture.SimpleForwardingListenableFuture implements nv3 {
    SignalFuture(ListenableFuture delegate) {
        super(delegate);
    }
}

final class ju9 {
    static final Executor h = MoreExecutors.directExecutor();

    private ju9() {
    }
}

interface dta {
    int zzb();

    nv3 zza();
}

class gf1 {
}

/** A request's value with the time it was taken and its timeout (ms). */
final class tpa {
    final twa request;
    final long timeMillis;
    final long timeoutMillis;

    tpa(twa request, long timeMillis, long timeoutMillis) {
        this.request = request;
        this.timeMillis = timeMillis;
        this.timeoutMillis = timeoutMillis;
    }
}

final class nk9 implements Function<Throwable, Object> {
    final Object owner;
    final byte kind;

    nk9(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object apply(Throwable error) {
        Log.w("nk9", "signal failed: " + owner, error);
        return null;
    }
}
