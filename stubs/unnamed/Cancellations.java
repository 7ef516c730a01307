package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in: kotlinx's CancellationException(message, cause) under the app's renamed name. */
public final class Cancellations {
    private Cancellations() {
    }

    public static CancellationException create(String message, Throwable cause) {
        CancellationException e = new CancellationException(message);
        e.initCause(cause);
        return e;
    }
}
