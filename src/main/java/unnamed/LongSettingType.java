/*
 * Looks up a string resource by its position in a fixed table of resource names. The index is
 * stored when the object is made and is resolved only when invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string table SettingsKeys: the string resource at its index (from index 0). */
public final class LongSettingType implements Function0 {
    /**
     * The array position is the index a caller passes; for example, index 3 resolves
     * "tap_fullscreen".
     */
    private static final String[] KEYS = {
            "tap_first_page", "tap_font_bigger", "tap_font_smaller", "tap_fullscreen",
            "tap_link_back", "settings", "", "",
            "tap_next_font", "show_hidden_files", "tap_next_theme", "tap_nothing",
            "", "tap_text_select", "tap_text_select_off", "tap_text_select_on",
            "", "share", "", "",
            "size", "tap_zones", "tap_zones_on", "terms_of_use",
            "", "text_align", "text_bookmark", "text_color",
            "text_original", "share_page"
    };
    /**
     * Valid values are 0 to 29. A negative or larger byte throws ArrayIndexOutOfBoundsException in
     * invoke, not in the constructor.
     */
    private final byte index;

    public LongSettingType(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return ResourceTable.resource(KEYS[index]);
    }
}
