package unnamed;

/** Stand-in: Compose runtime's Updater.set and updateChangedFlags under one more of the app's renamed names (see NodeUpdater). */
public final class CompositionLocalKt extends NodeUpdater {
    private CompositionLocalKt() {
    }
}
