/*
 * Names the string resources the UI reads, in two forms. LazyHolder fields are built through
 * ResourceTable.string once, when the class is first used. Methods instead call
 * ResourceTable.resource and return a TaggedSet on every call. advancedSettings() links the two
 * forms by reading its own holder field. A key is the member name in snake case, so
 * addBooksSkipped maps to "add_books_skipped". Because the key is a separate string literal,
 * renaming a member does not change its key.
 */
package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class ErrorStrings {

    /**
     * Java runs the static field initializers in the order written, the first time the class is
     * used. If any ResourceTable.string call throws here, class initialization fails and no member
     * of ErrorStrings can be used afterwards. In the upper-case group, the key is the name in
     * lower case, for example ERROR_FORMAT maps to "error_format".
     */
    public static final LazyHolder ACTION_LABEL = ResourceTable.string("action_label");
    public static final LazyHolder ADVANCED = ResourceTable.string("advanced");
    public static final LazyHolder BUTTON_LABEL = ResourceTable.string("button_label");
    public static final LazyHolder CLOUD_NOTE = ResourceTable.string("cloud_note");
    public static final LazyHolder DRIVE_NOTE = ResourceTable.string("drive_note");
    public static final LazyHolder EMPTY_STATE_LABEL = ResourceTable.string("empty_state_label");
    public static final LazyHolder ERROR_FORMAT = ResourceTable.string("error_format");
    public static final LazyHolder ERROR_MESSAGE = ResourceTable.string("error_message");
    public static final LazyHolder HEADER_TITLE = ResourceTable.string("header_title");
    public static final LazyHolder MAIN_LABEL = ResourceTable.string("main_label");
    public static final LazyHolder MESSAGE = ResourceTable.string("message");
    /**
     * The key is the single letter shown, and it follows the same rule as the other upper-case
     * names.
     */
    public static final LazyHolder O = ResourceTable.string("o");
    public static final LazyHolder QUATERNARY_LABEL = ResourceTable.string("quaternary_label");
    public static final LazyHolder REMOVE = ResourceTable.string("remove");
    public static final LazyHolder SECONDARY_LABEL = ResourceTable.string("secondary_label");
    public static final LazyHolder SIZE_LABEL = ResourceTable.string("size_label");
    public static final LazyHolder TERTIARY_LABEL = ResourceTable.string("tertiary_label");
    /**
     * From here the fields are in lower camel case and in alphabetical order, and each capital
     * letter becomes an underscore, so accentInfoTitle maps to "accent_info_title".
     */
    public static final LazyHolder about = ResourceTable.string("about");
    public static final LazyHolder accent = ResourceTable.string("accent");
    public static final LazyHolder accentColor = ResourceTable.string("accent_color");
    public static final LazyHolder accentInfo = ResourceTable.string("accent_info");
    public static final LazyHolder accentInfoTitle = ResourceTable.string("accent_info_title");
    public static final LazyHolder accentMode = ResourceTable.string("accent_mode");
    public static final LazyHolder accentReading = ResourceTable.string("accent_reading");
    public static final LazyHolder accentShare = ResourceTable.string("accent_share");
    /**
     * This field asks for the same key, "action_label", as ACTION_LABEL above. They are two
     * separate holders, so the table is asked twice, and changing one literal leaves the other as
     * it was.
     */
    public static final LazyHolder actionLabel = ResourceTable.string("action_label");
    public static final LazyHolder adLabel = ResourceTable.string("ad_label");
    public static final LazyHolder add = ResourceTable.string("add");
    public static final LazyHolder addBookmark = ResourceTable.string("add_bookmark");
    public static final LazyHolder addBooks = ResourceTable.string("add_books");
    public static final LazyHolder addBooksSkipped = ResourceTable.string("add_books_skipped");
    public static final LazyHolder addFolders = ResourceTable.string("add_folders");
    public static final LazyHolder addToFavorites = ResourceTable.string("add_to_favorites");
    public static final LazyHolder addToLibrary = ResourceTable.string("add_to_library");
    /**
     * advancedSettings() reads this holder. A field and a method can share a name because Java
     * keeps them apart. Its key "advanced_settings" is not the same as ADVANCED's "advanced".
     */
    public static final LazyHolder advancedSettings = ResourceTable.string("advanced_settings");
    public static final LazyHolder bookActions = ResourceTable.string("book_actions");
    public static final LazyHolder bookmarks = ResourceTable.string("bookmarks");
    public static final LazyHolder books = ResourceTable.string("books");
    public static final LazyHolder brightnessStrip = ResourceTable.string("brightness_strip");
    public static final LazyHolder builtAs = ResourceTable.string("built_as");
    public static final LazyHolder byAuthor = ResourceTable.string("by_author");
    public static final LazyHolder byAuthorLastName = ResourceTable.string("by_author_last_name");
    /**
     * byBookDate and byDate are separate keys, "by_book_date" and "by_date".
     */
    public static final LazyHolder byBookDate = ResourceTable.string("by_book_date");
    public static final LazyHolder byDate = ResourceTable.string("by_date");
    public static final LazyHolder byExtension = ResourceTable.string("by_extension");
    public static final LazyHolder byFileName = ResourceTable.string("by_file_name");
    public static final LazyHolder byLastRead = ResourceTable.string("by_last_read");
    public static final LazyHolder byNumberOfPages = ResourceTable.string("by_number_of_pages");
    public static final LazyHolder bySeries = ResourceTable.string("by_series");
    public static final LazyHolder bySize = ResourceTable.string("by_size");
    public static final LazyHolder byTitle = ResourceTable.string("by_title");
    public static final LazyHolder byTitleWithoutArticle = ResourceTable.string("by_title_without_article");
    public static final LazyHolder cancel = ResourceTable.string("cancel");
    public static final LazyHolder chapterLevels = ResourceTable.string("chapter_levels");
    public static final LazyHolder checkSubscription = ResourceTable.string("check_subscription");
    public static final LazyHolder clearAll = ResourceTable.string("clear_all");
    public static final LazyHolder cloud = ResourceTable.string("cloud");
    /**
     * cloudAutoSync is a holder field, while cloudAutoSyncPro further down is a method. The two
     * are reached in different ways even though their keys share a prefix.
     */
    public static final LazyHolder cloudAutoSync = ResourceTable.string("cloud_auto_sync");
    public static final LazyHolder cloudFailed = ResourceTable.string("cloud_failed");
    public static final LazyHolder cloudFolder = ResourceTable.string("cloud_folder");
    /**
     * cloudFolder and cloudFolderOwn are fields, but cloudFolderReadonly is a method lookup.
     */
    public static final LazyHolder cloudFolderOwn = ResourceTable.string("cloud_folder_own");
    public static final LazyHolder cloudHideInLibrary = ResourceTable.string("cloud_hide_in_library");
    public static final LazyHolder cloudInfoBooksNote = ResourceTable.string("cloud_info_books_note");
    public static final LazyHolder cloudInfoDriveNote = ResourceTable.string("cloud_info_drive_note");
    public static final LazyHolder cloudInfoHighlights = ResourceTable.string("cloud_info_highlights");
    public static final LazyHolder cloudInfoPositions = ResourceTable.string("cloud_info_positions");
    public static final LazyHolder cloudLabel = ResourceTable.string("cloud_label");
    public static final LazyHolder cloudWifiOnly = ResourceTable.string("cloud_wifi_only");
    public static final LazyHolder compact = ResourceTable.string("compact");
    public static final LazyHolder contentOfBook = ResourceTable.string("content_of_book");
    public static final LazyHolder controlsSize = ResourceTable.string("controls_size");
    public static final LazyHolder copy = ResourceTable.string("copy");
    public static final LazyHolder description = ResourceTable.string("description");
    public static final LazyHolder detailFormat = ResourceTable.string("detail_format");
    public static final LazyHolder detailsLabel = ResourceTable.string("details_label");
    public static final LazyHolder emptyText = ResourceTable.string("empty_text");
    public static final LazyHolder featureActionLabel = ResourceTable.string("feature_action_label");
    public static final LazyHolder firstMenuTitle = ResourceTable.string("first_menu_title");
    public static final LazyHolder hint = ResourceTable.string("hint");
    public static final LazyHolder itemsLabel = ResourceTable.string("items_label");
    public static final LazyHolder labelState = ResourceTable.string("label_state");
    public static final LazyHolder messages = ResourceTable.string("messages");
    public static final LazyHolder notice = ResourceTable.string("notice");
    public static final LazyHolder offLabel = ResourceTable.string("off_label");
    public static final LazyHolder onLabel = ResourceTable.string("on_label");
    public static final LazyHolder partialResult = ResourceTable.string("partial_result");
    public static final LazyHolder secondMenuTitle = ResourceTable.string("second_menu_title");
    public static final LazyHolder subtitleState = ResourceTable.string("subtitle_state");
    public static final LazyHolder title = ResourceTable.string("title");
    public static final LazyHolder titleState = ResourceTable.string("title_state");

    /**
     * Unlike the other methods, this reads the shared LazyHolder and casts its value to TaggedSet.
     * If that value is not a TaggedSet, the cast throws ClassCastException at the call.
     */
    public static TaggedSet advancedSettings() {
        return (TaggedSet) advancedSettings.getValue();
    }

    /**
     * From here, each method calls ResourceTable.resource with its snake-case key every time it is
     * called, in alphabetical order, and no field stores the result. For example, allBooks asks
     * for "all_books".
     */
    public static TaggedSet allBooks() {
        return ResourceTable.resource("all_books");
    }

    public static TaggedSet animations() {
        return ResourceTable.resource("animations");
    }

    public static TaggedSet annotation() {
        return ResourceTable.resource("annotation");
    }

    public static TaggedSet apply() {
        return ResourceTable.resource("apply");
    }

    public static TaggedSet author() {
        return ResourceTable.resource("author");
    }

    /**
     * "author_caps" is a key separate from "author" just above, so the two are looked up on their
     * own.
     */
    public static TaggedSet authorCaps() {
        return ResourceTable.resource("author_caps");
    }

    public static TaggedSet backgroundColor() {
        return ResourceTable.resource("background_color");
    }

    public static TaggedSet backgroundTransparency() {
        return ResourceTable.resource("background_transparency");
    }

    public static TaggedSet backup() {
        return ResourceTable.resource("backup");
    }

    /**
     * backupReplaces and backupRestored have their own keys, "backup_replaces" and
     * "backup_restored", apart from "backup".
     */
    public static TaggedSet backupReplaces() {
        return ResourceTable.resource("backup_replaces");
    }

    public static TaggedSet backupRestored() {
        return ResourceTable.resource("backup_restored");
    }

    public static TaggedSet boldifyAmount() {
        return ResourceTable.resource("boldify_amount");
    }

    public static TaggedSet boldifyText() {
        return ResourceTable.resource("boldify_text");
    }

    public static TaggedSet bookClick() {
        return ResourceTable.resource("book_click");
    }

    public static TaggedSet bookClickInfo() {
        return ResourceTable.resource("book_click_info");
    }

    public static TaggedSet bookClickRead() {
        return ResourceTable.resource("book_click_read");
    }

    public static TaggedSet bookFileGone() {
        return ResourceTable.resource("book_file_gone");
    }

    public static TaggedSet bookLentGone() {
        return ResourceTable.resource("book_lent_gone");
    }

    public static TaggedSet bookPin() {
        return ResourceTable.resource("book_pin");
    }

    public static TaggedSet bookshelf() {
        return ResourceTable.resource("bookshelf");
    }

    public static TaggedSet buttonsTransparency() {
        return ResourceTable.resource("buttons_transparency");
    }

    /**
     * The key keeps the spelling "serie", following the snake-case rule from the method name. The
     * other sort labels, such as bySeries, are holder fields, but this one is a method.
     */
    public static TaggedSet byNumberInSerie() {
        return ResourceTable.resource("by_number_in_serie");
    }

    public static TaggedSet calibreMeta() {
        return ResourceTable.resource("calibre_meta");
    }

    public static TaggedSet changelog() {
        return ResourceTable.resource("changelog");
    }

    public static TaggedSet chapterPagesLeft() {
        return ResourceTable.resource("chapter_pages_left");
    }

    public static TaggedSet checkUpdates() {
        return ResourceTable.resource("check_updates");
    }

    public static TaggedSet checkUpdatesOnStart() {
        return ResourceTable.resource("check_updates_on_start");
    }

    public static TaggedSet clearFavorites() {
        return ResourceTable.resource("clear_favorites");
    }

    public static TaggedSet clearRecent() {
        return ResourceTable.resource("clear_recent");
    }

    /**
     * "cloud_auto_sync_pro" is looked up on each call, while "cloud_auto_sync" comes from its
     * holder field.
     */
    public static TaggedSet cloudAutoSyncPro() {
        return ResourceTable.resource("cloud_auto_sync_pro");
    }

    public static TaggedSet cloudConnect() {
        return ResourceTable.resource("cloud_connect");
    }

    public static TaggedSet cloudConnectNote() {
        return ResourceTable.resource("cloud_connect_note");
    }

    public static TaggedSet cloudCovers() {
        return ResourceTable.resource("cloud_covers");
    }

    public static TaggedSet cloudDownloading() {
        return ResourceTable.resource("cloud_downloading");
    }

    /**
     * cloudDownloadingBook and cloudDownloading, like the uploading pair further down, are
     * separate keys, each looked up when it is called.
     */
    public static TaggedSet cloudDownloadingBook() {
        return ResourceTable.resource("cloud_downloading_book");
    }

    public static TaggedSet cloudEmpty() {
        return ResourceTable.resource("cloud_empty");
    }

    public static TaggedSet cloudFolderReadonly() {
        return ResourceTable.resource("cloud_folder_readonly");
    }

    public static TaggedSet cloudOnly() {
        return ResourceTable.resource("cloud_only");
    }

    public static TaggedSet cloudPressSync() {
        return ResourceTable.resource("cloud_press_sync");
    }

    public static TaggedSet cloudReading() {
        return ResourceTable.resource("cloud_reading");
    }

    public static TaggedSet cloudSync() {
        return ResourceTable.resource("cloud_sync");
    }

    public static TaggedSet cloudSyncFirst() {
        return ResourceTable.resource("cloud_sync_first");
    }

    public static TaggedSet cloudUploading() {
        return ResourceTable.resource("cloud_uploading");
    }

    public static TaggedSet cloudUploadingBook() {
        return ResourceTable.resource("cloud_uploading_book");
    }

    public static TaggedSet cloudWifiNeeded() {
        return ResourceTable.resource("cloud_wifi_needed");
    }

    public static TaggedSet cloudWifiWaiting() {
        return ResourceTable.resource("cloud_wifi_waiting");
    }

    public static TaggedSet collapseAll() {
        return ResourceTable.resource("collapse_all");
    }

    public static TaggedSet colorBrightness() {
        // This is the last lookup. A new method added here follows the same pattern: the
        // camel-case name and the snake-case key written out as a literal.
        return ResourceTable.resource("color_brightness");
    }
}
