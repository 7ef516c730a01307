/*
 * Maps a byte index onto a fixed list of resource keys and, when invoked, looks up the resource
 * for that key in ResourceTable.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string table SettingsKeys: the string resource at its index (from index 0). */
public final class IntegerSettingType implements Function0 {
    /**
     * There are thirty keys, so the valid indices are 0 to 29. For example, index 6 gives
     * "show_book_title".
     */
    private static final String[] KEYS = {
            "sync_delete_account_note", "sync_delete_confirm", "sync_delete_confirm_title", "sync_delete_done",
            "sync_delete_note", "sync_delete_title", "show_book_title", "sync_drive_hidden_email",
            "sync_drive_other_email", "sync_drive_same_email", "sync_failed", "send_file",
            "sync_last", "sync_link_apple", "sync_note", "sync_now",
            "sync_sign_in", "show_covers", "sync_sign_in_apple", "sync_sign_out",
            "sync_syncing", "sync_upload_drive", "sync_uploaded", "serie",
            "sync_what_is_synced", "system", "tap_auto_scroll", "tap_close_app",
            "show_file_names", "tap_close_book"
    };
    private final byte index;

    public IntegerSettingType(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // An index of 30 or more, or a negative byte, throws ArrayIndexOutOfBoundsException at
        // this lookup.
        return ResourceTable.resource(KEYS[index]);
    }
}
