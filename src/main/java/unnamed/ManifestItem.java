package unnamed;

/** One item of an EPUB package manifest: its href, media type and properties. */
public final class ManifestItem {
    public final Object href;
    public final Object mediaType;
    public final Object properties;

    public ManifestItem(Object href, Object mediaType, Object properties) {
        this.href = href;
        this.mediaType = mediaType;
        this.properties = properties;
    }
}
