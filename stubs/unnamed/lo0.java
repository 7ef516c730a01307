// Stand-in: gRPC's client stream tracer under its renamed names, as StatsRecordingCallback overrides
// it: q is told the stream's closing status. The stats (nw4) hold a tracker (fw4) of a config (kw4:
// e and f, what is tracked) and the call counters (CallCounters: b successes, c failures).
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class lo0 {
    /** The stream closed with this status. */
    public void q(CallStatus status) {
    }
}

final class nw4 {
    final fw4 a;

    nw4(fw4 a) {
        this.a = a;
    }
}

final class fw4 {
    final kw4 a;
    final CallCounters b = new CallCounters();

    fw4(kw4 a) {
        this.a = a;
    }
}

final class kw4 {
    Object e;
    Object f;
}

final class CallCounters {
    final Object b = new AtomicLong();
    final Object c = new AtomicLong();
}

/** A call's closing status: e() is whether it ended well. */
interface CallStatus {
    boolean e();
}
