package unnamed;

import java.util.Collections;
import java.util.List;

/** The screen-on settings' presets; the settings actions read the table before they step a value (they touch it only). */
public final class FontFilterSettings {
    private FontFilterSettings() {
    }

    public static final List presets = Collections.emptyList();
    /** The built-in font set (the fonts menu counts it). */
    public static final List defaults = presets;
}
