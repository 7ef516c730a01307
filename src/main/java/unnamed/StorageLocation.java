package unnamed;

/** A place books can be browsed from: a storage volume or a document provider's root. */
public final class StorageLocation {
    public final String title;
    public final String uri;
    public final LocationType type;

    public StorageLocation(String title, String uri, LocationType type) {
        this.title = title;
        this.uri = uri;
        this.type = type;
    }
}
