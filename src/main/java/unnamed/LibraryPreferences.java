package unnamed;

import java.util.Map;

/** The reader settings' library switch: whether the library is on, saved as "libraryEnabled" (on until switched off). */
public final class LibraryPreferences {
    private LibraryPreferences() {
    }

    public static final StateHolder2 enabled = new StateHolder2(AppSettings.settings == null || AppSettings.settings.getBoolean("libraryEnabled", true));

    public static void setEnabled(boolean on) {
        enabled.setValue(on);
        MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
        ((Map) editor.primary).put("libraryEnabled", on);
        editor.applyUpdate(null);
    }
}
