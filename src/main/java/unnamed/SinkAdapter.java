package unnamed;

/** Adapts a connection's settings (config) to the frames written for it. */
public final class SinkAdapter {
    public final Config config;
    public final byte kind;

    public SinkAdapter(Config config, byte kind) {
        this.config = config;
        this.kind = kind;
    }
}
