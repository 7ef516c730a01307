package unnamed;

/** Stand-in: Compose's SnapshotStateMap (mutableStateMapOf) under another of the app's renamed names (see TrackNameMap). */
public final class nq6 extends TrackNameMap<Object, Object> {
}
