package unnamed;

/** Stand-in: Compose UI's TypefaceResult.Immutable: the resolved typeface. */
public final class ResolvedSuccess implements FontResolveResult {
    public final Object value;

    public ResolvedSuccess(Object value) {
        this.value = value;
    }
}
