package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** The date format the lists show dates in ("dateFormat"; empty: the system's); the settings read formats before they change it (they touch the class only). */
public final class DateFormats {
    private DateFormats() {
    }

    public static final List formats = Collections.emptyList();
    public static final a25 dateFormat = new a25(AppSettings.settings != null ? AppSettings.settings.getString("dateFormat", "") : "");

    /** Uses pattern for the lists' dates from now on and saves it. */
    public static void setDateFormat(String pattern) {
        dateFormat.setValue(pattern);
        MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
        ((LinkedHashMap) editor.primary).put("dateFormat", pattern);
        editor.applyUpdate(null);
    }
}
