// Stand-in: okio's Sink under its renamed name (Of: an okio sink seen under it; M: write, f: timeout).
package unnamed;

public interface vn6 extends okio.Sink {
    default void M(long byteCount, de0 source) throws java.io.IOException {
        write(source.buffer, byteCount);
        source.b = source.buffer.size();
    }

    default gb7 f() {
        okio.Timeout timeout = timeout();
        gb7 result = new gb7();
        if (timeout.hasDeadline()) result.d(timeout.deadlineNanoTime());
        result.c = timeout.timeoutNanos();
        return result;
    }

    final class Of extends okio.ForwardingSink implements vn6 {
        public Of(okio.Sink delegate) {
            super(delegate);
        }
    }
}
