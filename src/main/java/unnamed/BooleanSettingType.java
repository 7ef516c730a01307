/*
 * Looks up one named string resource through ResourceTable each time it is invoked, picking the
 * name by the byte index fixed when it was built.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string tables (LocalizedStrings and SettingsKeys): the string resource at its index (from index 0). */
public final class BooleanSettingType implements Function0 {
    private static final String[] KEYS = {
            "self_test_skip_crashed", "radio_my", "reading_now", "self_test_start",
            "source_lines", "self_test_stop", "starred", "status_bar",
            "status_bar_height", "status_bar_swipe", "status_battery", "status_chapters",
            "status_full", "status_none", "show_all_files", "status_pages",
            "status_pages_left", "self_test_text", "status_percent_mode", "status_time",
            "storage_downloads", "subscription_active", "subscription_checking", "subscription_here",
            "subscription_none", "show_author", "sync_account", "sync_connect_first",
            "sync_continue_google", "self_test_wrap"
    };
    private final byte index;

    public BooleanSettingType(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The index reads the 30-name table directly: index 0 gives "self_test_skip_crashed" and 2
        // gives "reading_now", while any index below 0 or above 29 throws
        // ArrayIndexOutOfBoundsException.
        return ResourceTable.resource(KEYS[index]);
    }
}
