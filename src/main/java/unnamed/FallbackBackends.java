package unnamed;

/** The backends tried after the default one (kind 4). */
public final class FallbackBackends implements BackendApi {
    public final byte kind;

    public FallbackBackends(byte kind) {
        this.kind = kind;
    }
}
