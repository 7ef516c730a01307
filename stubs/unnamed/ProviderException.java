package unnamed;

/** Stand-in: kotlin's KotlinNothingValueException under its renamed name (what follows a call that never returns). */
public final class ProviderException extends RuntimeException {
    public final byte kind;

    public ProviderException(byte kind) {
        this.kind = kind;
    }
}
