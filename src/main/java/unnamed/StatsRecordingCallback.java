package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/**
 * When the stream closes, counts the call as a success or a failure, provided tracking is configured.
 */
public final class StatsRecordingCallback extends lo0 {
    public final nw4 stats;

    public StatsRecordingCallback(nw4 stats) {
        this.stats = stats;
    }

    @Override
    public final void q(CallStatus status) {
        fw4 tracker = this.stats.a;
        boolean success = status.e();
        kw4 config = tracker.a;
        // When neither config.e nor config.f is set, nothing is counted, not even successes.
        if (config.e == null && config.f == null) {
            return;
        }

        CallCounters counter = tracker.b;
        // status.e() picks the counter: true increments counter.b, false increments counter.c.
        if (success) {
            ((AtomicLong) counter.b).getAndIncrement();
            return;
        }
        ((AtomicLong) counter.c).getAndIncrement();
    }
}
