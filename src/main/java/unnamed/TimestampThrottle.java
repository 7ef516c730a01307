/*
 * Limits frame notifications by SurfaceTexture timestamp. The first frame always posts a zu9 for
 * the listener to xqc.l, and later frames do so only when their timestamp is at least the
 * configured interval away from the last one posted. A null listener is ignored.
 */
package unnamed;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

public final class TimestampThrottle {
    public final long intervalNanos;
    public long lastTimestamp;
    public boolean firstFrame;

    public TimestampThrottle() {
        xe9 intervalFlag = bf9.o0;
        long longValue = ((Long) d79.e.c.a(intervalFlag)).longValue();
        // The interval is read once, as milliseconds, from the xe9 flag and converted to
        // nanoseconds. For example, 33 ms becomes 33,000,000 ns.
        this.intervalNanos = TimeUnit.MILLISECONDS.toNanos(longValue);
        this.firstFrame = true;
    }

    public final void maybeDispatchFrame(SurfaceTexture surfaceTexture, iv9 listener) {
        if (listener != null) {
            long timestamp = surfaceTexture.getTimestamp();
            // Math.abs makes a backwards jump in the timestamp count as well. Skipped frames leave
            // lastTimestamp unchanged, so the gap is always measured from the last posted frame.
            if (this.firstFrame || Math.abs(timestamp - this.lastTimestamp) >= this.intervalNanos) {
                this.firstFrame = false;
                this.lastTimestamp = timestamp;
                xqc.l.post(new zu9(listener, (byte) 3));
            }
        }
    }
}
