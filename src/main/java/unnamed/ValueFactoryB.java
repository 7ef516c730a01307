/*
 * Holds one index and turns it into a string resource only when invoked, so the lookup is deferred
 * until the table entry is read.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string tables (LocalizedStrings): the string resource at its index (from index 0). */
public final class ValueFactoryB implements Function0 {
    /**
     * Has thirty entries, indexed from zero by the constructor's byte. An index outside 0..29
     * makes invoke throw ArrayIndexOutOfBoundsException.
     */
    private static final String[] KEYS = {
            "reflow_page", "reflow_pages", "reflow_tag", "remove",
            "radio_playlist_failed", "remove_from_favorites", "replace", "radio",
            "replace_html_invalid", "replace_text", "replace_with", "rescan",
            "rescan_library", "reset", "reset_app_settings", "radio_playlist_hint",
            "reset_app_settings_ask", "reset_defaults", "reset_fresh", "radio_add_playlist",
            "reverse_wheel", "reward_notice", "reward_replacements_limit", "",
            "", "rsvp_info_title", "radio_playlist_name", "rsvp_min_letters",
            "", ""
    };
    private final byte index;

    public ValueFactoryB(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // Looks the resource up afresh on each call; for example, index 3 gives the resource keyed
        // "remove".
        return ResourceTable.resource(KEYS[index]);
    }
}
