package unnamed;

/** Stand-in: Compose's SnapshotStateList under one of the app's renamed names (a list the composition observes). */
public interface lq6 extends java.util.List {
}
