package unnamed;

/** The kind of a StorageLocation. */
public enum LocationType {
    DEVICE,
    CARD,
    CLOUD
}
