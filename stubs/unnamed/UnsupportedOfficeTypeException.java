package unnamed;

/** Stand-in: kotlin's NoWhenBranchMatchedException under the project's renamed name. */
public final class UnsupportedOfficeTypeException extends RuntimeException {
    public UnsupportedOfficeTypeException(byte kind) {
    }
}
