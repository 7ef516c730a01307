package unnamed;

/** Stand-in: Compose runtime's Updater under one of the app's renamed names (see NodeUpdater): apply sets a layout node's key hash. */
public final class KeySetter extends NodeUpdater {
    private KeySetter() {
    }

    public static void apply(int hash, Composer composer, Object setter, Composer same) {
        setCompositeKey(hash, composer, setter, same);
    }
}
