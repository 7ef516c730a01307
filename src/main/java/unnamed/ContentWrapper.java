package unnamed;

public final class ContentWrapper extends BaseWrapper {
    public ContentWrapper(ConfigSource config) {
        super(config);
    }
}
