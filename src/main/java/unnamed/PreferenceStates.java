package unnamed;

/** Compose states that start from a stored setting. */
public final class PreferenceStates {
    private PreferenceStates() {
    }

    public static a25 booleanState(Preferences settings, String key, boolean fallback) {
        return new a25(settings.getBoolean(key, fallback));
    }
}
