package unnamed;

public final class SourceHolder extends ku8 {
    public final zoc source;

    public SourceHolder(zoc source) {
        this.source = source;
    }
}
