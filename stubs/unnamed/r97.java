package unnamed;

/** Stand-in: the holder of the window size class set from outside (renamed); d overrides the computed one while it holds a value. */
public final class r97 {
    private r97() {
    }

    public static final androidx.compose.runtime.MutableState d =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** The contrast mode set from outside (r71; NONE keeps the plain style). */
    public static final androidx.compose.runtime.MutableState e =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(r71.NONE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
