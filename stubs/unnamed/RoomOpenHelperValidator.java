package unnamed;

/** Stand-in: Compose's Updater and node helpers under one of the app's renamed names (see NodeUpdater). */
public final class RoomOpenHelperValidator extends NodeUpdater {
    private RoomOpenHelperValidator() {
    }
}
