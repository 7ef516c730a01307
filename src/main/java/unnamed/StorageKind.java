package unnamed;

/** Where a storage location lives: a local folder, a cloud drive, or a link; the menu shows one icon each. */
public enum StorageKind {
    FOLDER,
    CLOUD,
    LINK
}
