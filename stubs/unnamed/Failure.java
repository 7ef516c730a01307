package unnamed;

import java.io.Serializable;

/** Stand-in: kotlin.Result.Failure (the value a runCatching holds on an exception). */
public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
