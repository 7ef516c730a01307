package unnamed;

/**
 * A failed result carrying output data.
 */
public final class FailureResult extends WorkResult {

    public final WorkData outputData;

    public FailureResult() {
     super();
        outputData = WorkData.EMPTY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FailureResult failure = (FailureResult) o;
        return outputData.equals(failure.outputData);

    }

    @Override
    public final int hashCode() {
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
