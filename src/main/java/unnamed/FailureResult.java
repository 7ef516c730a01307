/*
 * Failed work result whose output data is always WorkData.EMPTY, with an optional exception for a
 * failed call. Equality looks at both fields.
 */
package unnamed;

/**
 * A failed result carrying output data.
 */
public final class FailureResult extends WorkResult {

    public final WorkData outputData;
    /** Set when this stands for a failed call's outcome (a caught exception) instead of a worker's. */
    public final Throwable exception;

    public FailureResult() {
     super();
        outputData = WorkData.EMPTY;
        exception = null;
    }

    public FailureResult(Throwable exception) {
        outputData = WorkData.EMPTY;
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FailureResult failure = (FailureResult) o;
        // Objects.equals treats two null exceptions as equal, so two failures built with no
        // arguments are equal.
        return outputData.equals(failure.outputData) && java.util.Objects.equals(exception, failure.exception);

    }

    @Override
    public final int hashCode() {
        // Only the class name and outputData feed the hash, so failures that differ only in their
        // exception hash alike; equals still tells them apart.
        int result = FailureResult.class.getName().hashCode();
        result = 31 * result + outputData.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Failure {" +
                "mOutputData=" + outputData +
                '}';
    }
}
