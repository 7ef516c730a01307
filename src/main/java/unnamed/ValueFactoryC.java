/*
 * Holds a byte index and resolves the matching key to a string resource each time it is invoked.
 * The lookup is deferred until the generated table asks for that entry.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string tables (LocalizedStrings): the string resource at its index (from index 0). */
public final class ValueFactoryC implements Function0 {
    /**
     * Has thirty keys, addressed directly by the index from zero. A byte outside 0..29, including
     * a negative one, fails with ArrayIndexOutOfBoundsException.
     */
    private static final String[] KEYS = {
            "save", "radio_add_station", "save_in_file", "",
            "saved_into_book", "scan_device_for_new_books", "scan_wait_remove", "radio_source",
            "screen_orientation", "screens_capture", "screens_cloud_text", "screens_cloud_title",
            "screens_created_by", "radio_bar", "screens_draw_text", "screens_draw_title",
            "screens_folders_text", "screens_folders_title", "radio_station_name", "screens_info_text",
            "screens_info_title", "screens_installs", "screens_listen_text", "screens_listen_title",
            "screens_modes_text", "radio_countries", "screens_modes_title", "screens_notes_text",
            "screens_notes_title", "read"
    };
    private final byte index;

    public ValueFactoryC(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // No offset is subtracted here, so index 29 maps straight to the resource keyed "read".
        return ResourceTable.resource(KEYS[index]);
    }
}
