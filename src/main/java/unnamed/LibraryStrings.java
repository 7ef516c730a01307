/*
 * Gives the UI named handles for its string resources, keyed by snake_case resource names. The
 * constants hold LazyHolder values that ResourceTable.string makes once, when the class
 * initializes, in the order they are declared; the static methods instead ask
 * ResourceTable.resource for a TaggedSet each time they are called and keep nothing. ok() ties the
 * two kinds together by returning the ok constant's value as a TaggedSet. The class is abstract
 * with only static members, so it is used without instances.
 */
package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class LibraryStrings {

    /**
     * The lookup goes by the string literal alone, never by the Java name: renaming a constant
     * leaves the resource it reads unchanged, while editing the literal points it at another
     * resource. The upper-case constants come first and the camel-case ones after, each group
     * sorted by its Java name, so a new entry goes where its name sorts.
     */
    public static final LazyHolder DEFAULT_VALUE = ResourceTable.string("default_value");
    /**
     * J0's key is the literal "j0" as written; like every constant here it is built once and
     * shared by all readers.
     */
    public static final LazyHolder J0 = ResourceTable.string("j0");
    /**
     * LABEL and the camel-case label further down both pass "label", so they are two separate
     * holders built from one key; code reading either gets the same resource, but editing one
     * literal would split them apart.
     */
    public static final LazyHolder LABEL = ResourceTable.string("label");
    /**
     * LINE_SPACING and lineSpacing share "line_spacing" in the same way, so a change to that key
     * has to be made in both places.
     */
    public static final LazyHolder LINE_SPACING = ResourceTable.string("line_spacing");
    public static final LazyHolder PARAGRAPH_SPACING = ResourceTable.string("paragraph_spacing");
    public static final LazyHolder PRIMARY_OFF_HINT = ResourceTable.string("primary_off_hint");
    public static final LazyHolder PRIMARY_ON_HINT = ResourceTable.string("primary_on_hint");
    /**
     * Paired keys such as state_false_label and state_true_label, or primary_off_hint and
     * primary_on_hint above, differ by one word but are separate resources with separate lookups.
     */
    public static final LazyHolder STATE_FALSE_LABEL = ResourceTable.string("state_false_label");
    public static final LazyHolder STATE_TRUE_LABEL = ResourceTable.string("state_true_label");
    public static final LazyHolder STATUS = ResourceTable.string("status");
    public static final LazyHolder SUBTITLE = ResourceTable.string("subtitle");
    public static final LazyHolder WEIGHT = ResourceTable.string("weight");
    public static final LazyHolder WIDTH = ResourceTable.string("width");
    /**
     * The camel-case names turn into their keys by putting an underscore before each capital and
     * lowering it: actionEntryLabel becomes "action_entry_label" and builtInCountLabel becomes
     * "built_in_count_label". Every constant below follows this, so a key can be read off its
     * name; the one entry in the table that breaks it is the importAction method.
     */
    public static final LazyHolder actionEntryLabel = ResourceTable.string("action_entry_label");
    public static final LazyHolder addLabel = ResourceTable.string("add_label");
    public static final LazyHolder alternateModeLabel = ResourceTable.string("alternate_mode_label");
    public static final LazyHolder availableCountLabel = ResourceTable.string("available_count_label");
    public static final LazyHolder builtInCountLabel = ResourceTable.string("built_in_count_label");
    public static final LazyHolder buyButtonText = ResourceTable.string("buy_button_text");
    public static final LazyHolder channelName = ResourceTable.string("channel_name");
    public static final LazyHolder currentLabel = ResourceTable.string("current_label");
    public static final LazyHolder defaultModeLabel = ResourceTable.string("default_mode_label");
    public static final LazyHolder editLabel = ResourceTable.string("edit_label");
    public static final LazyHolder featureCaption = ResourceTable.string("feature_caption");
    public static final LazyHolder firstShelfTitle = ResourceTable.string("first_shelf_title");
    public static final LazyHolder firstToggleLabel = ResourceTable.string("first_toggle_label");
    public static final LazyHolder fontWeight = ResourceTable.string("font_weight");
    public static final LazyHolder fontWidth = ResourceTable.string("font_width");
    /**
     * fontsBundled, fontsFolderAdd, fontsMine and fontsOnline are constants, while fontsFolder and
     * googleFonts further down are methods, so related keys are reached in two ways: a held
     * LazyHolder or a fresh TaggedSet per call.
     */
    public static final LazyHolder fontsBundled = ResourceTable.string("fonts_bundled");
    public static final LazyHolder fontsFolderAdd = ResourceTable.string("fonts_folder_add");
    public static final LazyHolder fontsMine = ResourceTable.string("fonts_mine");
    public static final LazyHolder fontsOnline = ResourceTable.string("fonts_online");
    public static final LazyHolder formatsHeader = ResourceTable.string("formats_header");
    public static final LazyHolder fromAFile = ResourceTable.string("from_a_file");
    public static final LazyHolder fromALink = ResourceTable.string("from_a_link");
    public static final LazyHolder fromTheBook = ResourceTable.string("from_the_book");
    public static final LazyHolder fullOfferTitle = ResourceTable.string("full_offer_title");
    public static final LazyHolder fullSizePopups = ResourceTable.string("full_size_popups");
    public static final LazyHolder fullTitle = ResourceTable.string("full_title");
    public static final LazyHolder goToPage = ResourceTable.string("go_to_page");
    /**
     * grid and gridLabel, like list and listLabel below, are distinct keys that differ by a
     * suffix; each holder is built from its own key.
     */
    public static final LazyHolder grid = ResourceTable.string("grid");
    public static final LazyHolder gridLabel = ResourceTable.string("grid_label");
    public static final LazyHolder heading = ResourceTable.string("heading");
    public static final LazyHolder hyphenationPickerTitle = ResourceTable.string("hyphenation_picker_title");
    public static final LazyHolder hyphenationTitle = ResourceTable.string("hyphenation_title");
    public static final LazyHolder hyphens = ResourceTable.string("hyphens");
    public static final LazyHolder imagesOnPaper = ResourceTable.string("images_on_paper");
    public static final LazyHolder imagesOnPaperTitle = ResourceTable.string("images_on_paper_title");
    public static final LazyHolder importedCountLabel = ResourceTable.string("imported_count_label");
    public static final LazyHolder inlineNotes = ResourceTable.string("inline_notes");
    public static final LazyHolder isbn = ResourceTable.string("isbn");
    public static final LazyHolder keywords = ResourceTable.string("keywords");
    public static final LazyHolder label = ResourceTable.string("label");
    public static final LazyHolder languageLabel = ResourceTable.string("language_label");
    public static final LazyHolder letterSpacing = ResourceTable.string("letter_spacing");
    /**
     * library, libraryAlert, libraryScan, libraryTabs and libraryTitle are five distinct keys;
     * library itself names the bare "library" key, not a prefix shared by the others.
     */
    public static final LazyHolder library = ResourceTable.string("library");
    public static final LazyHolder libraryAlert = ResourceTable.string("library_alert");
    public static final LazyHolder libraryScan = ResourceTable.string("library_scan");
    public static final LazyHolder libraryTabs = ResourceTable.string("library_tabs");
    public static final LazyHolder libraryTitle = ResourceTable.string("library_title");
    /**
     * The sixteen constants from here through libreraImportWriting share this constant's name and
     * key prefix, one resource each; adding another means a new resource with that prefix and a
     * constant placed by name to keep the order.
     */
    public static final LazyHolder libreraImport = ResourceTable.string("librera_import");
    public static final LazyHolder libreraImportAbout = ResourceTable.string("librera_import_about");
    public static final LazyHolder libreraImportAnother = ResourceTable.string("librera_import_another");
    public static final LazyHolder libreraImportBooks = ResourceTable.string("librera_import_books");
    public static final LazyHolder libreraImportChooseFolder = ResourceTable.string("librera_import_choose_folder");
    public static final LazyHolder libreraImportDevices = ResourceTable.string("librera_import_devices");
    public static final LazyHolder libreraImportDone = ResourceTable.string("librera_import_done");
    public static final LazyHolder libreraImportFoldersAdded = ResourceTable.string("librera_import_folders_added");
    public static final LazyHolder libreraImportHighlights = ResourceTable.string("librera_import_highlights");
    public static final LazyHolder libreraImportMissing = ResourceTable.string("librera_import_missing");
    public static final LazyHolder libreraImportNotLibrera = ResourceTable.string("librera_import_not_librera");
    public static final LazyHolder libreraImportPick = ResourceTable.string("librera_import_pick");
    public static final LazyHolder libreraImportProfile = ResourceTable.string("librera_import_profile");
    public static final LazyHolder libreraImportReading = ResourceTable.string("librera_import_reading");
    public static final LazyHolder libreraImportScanning = ResourceTable.string("librera_import_scanning");
    public static final LazyHolder libreraImportWriting = ResourceTable.string("librera_import_writing");
    public static final LazyHolder lineSpacing = ResourceTable.string("line_spacing");
    public static final LazyHolder list = ResourceTable.string("list");
    public static final LazyHolder listLabel = ResourceTable.string("list_label");
    public static final LazyHolder markAsRead = ResourceTable.string("mark_as_read");
    public static final LazyHolder markAsUnread = ResourceTable.string("mark_as_unread");
    public static final LazyHolder marksSaveFailed = ResourceTable.string("marks_save_failed");
    public static final LazyHolder menuInfo = ResourceTable.string("menu_info");
    public static final LazyHolder modeReflow = ResourceTable.string("mode_reflow");
    public static final LazyHolder musicItemLabel = ResourceTable.string("music_item_label");
    public static final LazyHolder musicPlayer = ResourceTable.string("music_player");
    public static final LazyHolder musicVolume = ResourceTable.string("music_volume");
    public static final LazyHolder myTags = ResourceTable.string("my_tags");
    public static final LazyHolder navTabs = ResourceTable.string("nav_tabs");
    public static final LazyHolder notes = ResourceTable.string("notes");
    public static final LazyHolder off = ResourceTable.string("off");
    public static final LazyHolder offerLineBottom = ResourceTable.string("offer_line_bottom");
    public static final LazyHolder offerLineMiddle = ResourceTable.string("offer_line_middle");
    public static final LazyHolder offerLineTop = ResourceTable.string("offer_line_top");
    public static final LazyHolder offerMetadata = ResourceTable.string("offer_metadata");
    public static final LazyHolder offerNoAds = ResourceTable.string("offer_no_ads");
    public static final LazyHolder offerReplacements = ResourceTable.string("offer_replacements");
    public static final LazyHolder offerSync = ResourceTable.string("offer_sync");
    public static final LazyHolder offerThanks = ResourceTable.string("offer_thanks");
    public static final LazyHolder offerThanksPro = ResourceTable.string("offer_thanks_pro");
    public static final LazyHolder offerTitle = ResourceTable.string("offer_title");
    /**
     * ok is the only constant that a method reads: ok() at the end returns this holder's value, so
     * both routes reach the resource through the one "ok" lookup made here, and the holder must
     * keep giving a value that the cast there accepts.
     */
    public static final LazyHolder ok = ResourceTable.string("ok");
    public static final LazyHolder opds = ResourceTable.string("opds");
    public static final LazyHolder pdfFeatureLabel = ResourceTable.string("pdf_feature_label");
    public static final LazyHolder platformsText = ResourceTable.string("platforms_text");
    public static final LazyHolder recent = ResourceTable.string("recent");
    public static final LazyHolder runLabel = ResourceTable.string("run_label");
    public static final LazyHolder screenOnOff = ResourceTable.string("screen_on_off");
    public static final LazyHolder screenOnTitle = ResourceTable.string("screen_on_title");
    public static final LazyHolder seventhShelfTitle = ResourceTable.string("seventh_shelf_title");
    public static final LazyHolder tagsHeader = ResourceTable.string("tags_header");
    public static final LazyHolder title = ResourceTable.string("title");

    /**
     * From here on the entries are methods, not constants: each call passes its key to
     * ResourceTable.resource and returns the TaggedSet it gets, storing nothing in this class, so
     * the lookup runs again on every call. A caller that wants one handle for long keeps the
     * returned value itself.
     */
    public static TaggedSet fontsFolder() {
        return ResourceTable.resource("fonts_folder");
    }

    public static TaggedSet formats() {
        return ResourceTable.resource("formats");
    }

    public static TaggedSet genre() {
        return ResourceTable.resource("genre");
    }

    public static TaggedSet googleFonts() {
        return ResourceTable.resource("google_fonts");
    }

    public static TaggedSet gradient() {
        return ResourceTable.resource("gradient");
    }

    public static TaggedSet grantAgain() {
        return ResourceTable.resource("grant_again");
    }

    public static TaggedSet hideDuplicates() {
        return ResourceTable.resource("hide_duplicates");
    }

    /**
     * highlight and highlightOfText are separate keys; one is not built from the other here.
     */
    public static TaggedSet highlight() {
        return ResourceTable.resource("highlight");
    }

    public static TaggedSet highlightOfText() {
        return ResourceTable.resource("highlight_of_text");
    }

    public static TaggedSet hyphenLanguages() {
        return ResourceTable.resource("hyphen_languages");
    }

    public static TaggedSet imageWhite() {
        return ResourceTable.resource("image_white");
    }

    /**
     * importAction's key is "import_", with a trailing underscore, rather than the "import_action"
     * the naming rule would give; searching the resources by the method name will not find it, so
     * search by the literal key.
     */
    public static TaggedSet importAction() {
        return ResourceTable.resource("import_");
    }

    public static TaggedSet includeInLibrary() {
        return ResourceTable.resource("include_in_library");
    }

    public static TaggedSet installLibreraPro() {
        return ResourceTable.resource("install_librera_pro");
    }

    public static TaggedSet keepScreenOn() {
        return ResourceTable.resource("keep_screen_on");
    }

    public static TaggedSet language() {
        return ResourceTable.resource("language");
    }

    public static TaggedSet librera() {
        return ResourceTable.resource("librera");
    }

    public static TaggedSet libreraExportProgress() {
        return ResourceTable.resource("librera_export_progress");
    }

    public static TaggedSet libreraProVersionNeeded() {
        return ResourceTable.resource("librera_pro_version_needed");
    }

    public static TaggedSet licenses() {
        return ResourceTable.resource("licenses");
    }

    public static TaggedSet marksDontSave() {
        return ResourceTable.resource("marks_dont_save");
    }

    public static TaggedSet marksInPdf() {
        return ResourceTable.resource("marks_in_pdf");
    }

    public static TaggedSet marksSaveAsk() {
        return ResourceTable.resource("marks_save_ask");
    }

    public static TaggedSet marksSaveAuto() {
        return ResourceTable.resource("marks_save_auto");
    }

    public static TaggedSet marksSaveTitle() {
        return ResourceTable.resource("marks_save_title");
    }

    public static TaggedSet menuPages() {
        return ResourceTable.resource("menu_pages");
    }

    public static TaggedSet menuTurnEffect() {
        return ResourceTable.resource("menu_turn_effect");
    }

    public static TaggedSet modePaged() {
        return ResourceTable.resource("mode_paged");
    }

    /**
     * The music methods run one lookup per call like the rest, while the musicItemLabel,
     * musicPlayer and musicVolume keys are held as constants above instead.
     */
    public static TaggedSet musicClear() {
        return ResourceTable.resource("music_clear");
    }

    public static TaggedSet musicEmpty() {
        return ResourceTable.resource("music_empty");
    }

    public static TaggedSet musicFailed() {
        return ResourceTable.resource("music_failed");
    }

    public static TaggedSet musicLinkHint() {
        return ResourceTable.resource("music_link_hint");
    }

    public static TaggedSet musicLinkWrong() {
        return ResourceTable.resource("music_link_wrong");
    }

    public static TaggedSet musicMix() {
        return ResourceTable.resource("music_mix");
    }

    public static TaggedSet musicPlaylist() {
        return ResourceTable.resource("music_playlist");
    }

    public static TaggedSet musicRadio() {
        return ResourceTable.resource("music_radio");
    }

    public static TaggedSet musicRadioAdd() {
        return ResourceTable.resource("music_radio_add");
    }

    public static TaggedSet musicShowPlayer() {
        return ResourceTable.resource("music_show_player");
    }

    public static TaggedSet nativeTabBar() {
        return ResourceTable.resource("native_tab_bar");
    }

    public static TaggedSet nativeTabBarNote() {
        return ResourceTable.resource("native_tab_bar_note");
    }

    public static TaggedSet noDate() {
        return ResourceTable.resource("no_date");
    }

    /**
     * offerSubscribe is a method while the other offer keys above are LazyHolder constants, so it
     * is fetched on each call instead of being held from class initialization.
     */
    public static TaggedSet offerSubscribe() {
        return ResourceTable.resource("offer_subscribe");
    }

    /**
     * ok() differs from the other methods: it calls no ResourceTable method itself but returns the
     * value held by the ok constant, cast to TaggedSet, so it shares that constant's single
     * lookup. If the holder's value were not a TaggedSet the cast would throw ClassCastException.
     * The field and the method can both be named ok because Java keeps field and method names
     * apart.
     */
    public static TaggedSet ok() {
        return (TaggedSet) ok.getValue();
    }
}
