/*
 * Supplies a future in one of two modes chosen by the constructor. Mode 0 passes a tpa, built from
 * the target, the current time and the timeout, to d6c.d, and zzb reports 4. Mode 1 takes the
 * future from a wrapped dta, limits it on the given executor when the timeout is positive, and
 * attaches an nk9 handler for any Throwable through d6c.s; zzb delegates to the wrapped dta.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TimeoutSupplier implements dta {
    public final byte mode;
    public final Object source;
    public final Object target;
    public final long timeoutMillis;

    public TimeoutSupplier(final gf1 source, final twa target, final long timeoutMillis) {
        this.mode = (byte) 0;
        this.source = source;
        this.target = target;
        this.timeoutMillis = timeoutMillis;
    }

    @Override // unnamed.dta
    public final int zzb() {
        switch (this.mode) {
            case 0:
                return 4;
            default:
                return ((dta) this.source).zzb();
        }
    }

    @Override // unnamed.dta
    public final nv3 zza() {
        final byte mode = this.mode;
        final Object target = this.target;
        Object source = this.source;
        switch (mode) {
            case 0:
                return d6c.d(new tpa((twa) target, System.currentTimeMillis(), this.timeoutMillis));
            default:
                nv3 future = ((dta) source).zza();
                xe9 d3 = bf9.d3;
                // The flag read from d79.e decides the unit of timeoutMillis: 500 means 500
                // microseconds when it is true and 500 milliseconds otherwise.
                TimeUnit unit = ((Boolean) d79.e.c.a(d3)).booleanValue() ? TimeUnit.MICROSECONDS : TimeUnit.MILLISECONDS;
                long timeout = this.timeoutMillis;
                // A timeout of 0 or less skips d6c.t, so the wrapped future gets no time limit
                // here.
                return d6c.s(timeout > 0L ? d6c.t(future, timeout, unit, (ScheduledExecutorService) target) : future, Throwable.class, new nk9(this, (byte) 8), ju9.h);
        }
    }

    /**
     * In mode 1 source and target hold a dta and an executor, but in mode 0 a gf1 and a twa, so
     * the casts in zza depend on mode.
     */
    public TimeoutSupplier(dta dta, long timeoutMillis, ScheduledExecutorService scheduledExecutorService) {
        this.mode = (byte) 1;
        this.source = dta;
        this.timeoutMillis = timeoutMillis;
        this.target = scheduledExecutorService;
    }
}
