package unnamed;

/** The default backend; the first one made is kept as instance. */
public final class DefaultBackend implements BackendApi {
    public static DefaultBackend instance;

    public DefaultBackend() {
        if (instance == null) {
            instance = this;
        }
    }
}
