package unnamed;

import java.util.LinkedHashMap;

/** The library screen's settings as state: whether it shows full screen ("libraryFullscreen"). */
public final class LibrarySettings {
    public static final LibrarySettings INSTANCE = new LibrarySettings();
    public static final a25 fullscreen = new a25(AppSettings.settings != null && AppSettings.settings.getBoolean("libraryFullscreen", false));

    private LibrarySettings() {
    }

    /** Shows the library full screen or not, and saves the choice. */
    public static void setFullscreen(boolean value) {
        fullscreen.setValue(value);
        MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
        ((LinkedHashMap) editor.primary).put("libraryFullscreen", value);
        editor.applyUpdate(null);
    }
}
