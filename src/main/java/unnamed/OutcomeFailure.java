package unnamed;

import java.io.Serializable;

/** The failure an Outcome reports: the exception the request ended with. */
public final class OutcomeFailure implements Serializable {
    public final Throwable exception;

    public OutcomeFailure(Throwable exception) {
        this.exception = exception;
    }
}
