package unnamed;

/** One location of the locations menu: its shown name and its kind. */
public final class StorageEntry {
    public final String name;
    public final StorageKind kind;

    public StorageEntry(String name, StorageKind kind) {
        this.name = name;
        this.kind = kind;
    }
}
