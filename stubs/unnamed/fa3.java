package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in: kotlinx.coroutines' Job under one of the app's renamed names, as its callers cancel it (ta3 is one). */
public interface fa3 {
    void cancel(CancellationException cause);
}
