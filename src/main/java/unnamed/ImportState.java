package unnamed;

/** The import's phase: reading the other reader's folders, then scanning the library. */
public enum ImportState {
    FOLDERS,
    SCANNING
}
