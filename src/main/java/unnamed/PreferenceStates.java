package unnamed;

/** Compose states that start from a stored setting. */
public final class PreferenceStates {
    private PreferenceStates() {
    }

    public static MutableState booleanState(Preferences settings, String key, boolean fallback) {
        return StateFactory.create(settings.getBoolean(key, fallback));
    }
}
