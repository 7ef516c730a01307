package unnamed;

/** The marker a library list state holds while the library is being scanned again. */
public enum MarkerHolder {
    INSTANCE
}
