/*
 * Gives static access to string resources by key, in two forms. Each field stores what
 * ResourceTable.string returns for its key, computed once when the class is initialized. Each
 * method calls ResourceTable.resource for its key on every call and keeps nothing. Fields are
 * LazyHolder values, as in TextKeys, and methods return TaggedSet, the type ThemeOption keeps as
 * its label, so a caller picks the member by the type it needs. Every member is static, so the
 * class is used without an instance.
 */
package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class ThemeStrings {

    /**
     * Static fields are initialized in the order they are written, including the two declared
     * after the methods. Each initializer makes its ResourceTable.string call at that moment, so
     * every field's key is looked up when the class is first used, not when that field is first
     * read.
     */
    public static final LazyHolder CAPTION = ResourceTable.string("caption");
    public static final LazyHolder DEFAULT_THEME = ResourceTable.string("default_theme");
    public static final LazyHolder HINT = ResourceTable.string("hint");
    public static final LazyHolder PAGE_MARGIN = ResourceTable.string("page_margin");
    public static final LazyHolder RSVP_SPEED = ResourceTable.string("rsvp_speed");
    public static final LazyHolder SUBTITLE = ResourceTable.string("subtitle");
    public static final LazyHolder THEMES_TITLE = ResourceTable.string("themes_title");
    /**
     * TITLE and the lower-case title further down both use the key "title". They are two fields
     * filled by two separate ResourceTable.string calls, so changing the key of one leaves the
     * other as it is.
     */
    public static final LazyHolder TITLE = ResourceTable.string("title");
    /**
     * TTS_LABEL, the tts field and ttsTitle read three different keys, "tts_label", "tts" and
     * "tts_title", so they stay separate lookups even though their names overlap.
     */
    public static final LazyHolder TTS_LABEL = ResourceTable.string("tts_label");
    /**
     * Each key is the member's name in snake case, e.g. compactTitle reads "compact_title" and
     * PAGE_MARGIN reads "page_margin". missingLabel, at the end of the class, is the only member
     * that departs from this.
     */
    public static final LazyHolder compactTitle = ResourceTable.string("compact_title");
    public static final LazyHolder controllerItemLabel = ResourceTable.string("controller_item_label");
    public static final LazyHolder createFolderWithBookName = ResourceTable.string("create_folder_with_book_name");
    public static final LazyHolder editThemeTitle = ResourceTable.string("edit_theme_title");
    public static final LazyHolder engineTitle = ResourceTable.string("engine_title");
    public static final LazyHolder extraItemLabel = ResourceTable.string("extra_item_label");
    public static final LazyHolder headerTitle = ResourceTable.string("header_title");
    public static final LazyHolder lightMode = ResourceTable.string("light_mode");
    public static final LazyHolder mainActionLabel = ResourceTable.string("main_action_label");
    public static final LazyHolder menuItemLabel = ResourceTable.string("menu_item_label");
    public static final LazyHolder newThemeTitle = ResourceTable.string("new_theme_title");
    /**
     * oledOption reads "oled_option", a different key from the "theme_oled" that the themeOled
     * method reads.
     */
    public static final LazyHolder oledOption = ResourceTable.string("oled_option");
    public static final LazyHolder pauseTitle = ResourceTable.string("pause_title");
    public static final LazyHolder previewBody = ResourceTable.string("preview_body");
    public static final LazyHolder previewTitle = ResourceTable.string("preview_title");
    public static final LazyHolder secondShelfTitle = ResourceTable.string("second_shelf_title");
    public static final LazyHolder sleepTimerTitle = ResourceTable.string("sleep_timer_title");
    public static final LazyHolder stopLabel = ResourceTable.string("stop_label");
    public static final LazyHolder tabletOption = ResourceTable.string("tablet_option");
    public static final LazyHolder textSectionTitle = ResourceTable.string("text_section_title");
    public static final LazyHolder themeStyle = ResourceTable.string("theme_style");
    public static final LazyHolder themeWhite = ResourceTable.string("theme_white");
    public static final LazyHolder thirdShelfTitle = ResourceTable.string("third_shelf_title");
    public static final LazyHolder title = ResourceTable.string("title");
    public static final LazyHolder translate = ResourceTable.string("translate");
    public static final LazyHolder tts = ResourceTable.string("tts");
    public static final LazyHolder ttsPageButtons = ResourceTable.string("tts_page_buttons");
    public static final LazyHolder ttsTitle = ResourceTable.string("tts_title");
    public static final LazyHolder underline = ResourceTable.string("underline");
    public static final LazyHolder updateMetadata = ResourceTable.string("update_metadata");
    public static final LazyHolder valueLabel = ResourceTable.string("value_label");
    public static final LazyHolder voiceTitle = ResourceTable.string("voice_title");
    public static final LazyHolder voiceUnavailable = ResourceTable.string("voice_unavailable");
    public static final LazyHolder wordSpacing = ResourceTable.string("word_spacing");
    public static final LazyHolder writeIntoBook = ResourceTable.string("write_into_book");
    public static final LazyHolder writeIntoOpf = ResourceTable.string("write_into_opf");

    /**
     * From here on the members are methods. Each call goes back to ResourceTable.resource with its
     * key, so a caller that needs the value several times asks again each time, and this class
     * holds no copy.
     */
    public static TaggedSet themeNight() {
        return ResourceTable.resource("theme_night");
    }

    public static TaggedSet themeOled() {
        return ResourceTable.resource("theme_oled");
    }

    public static TaggedSet themePage() {
        return ResourceTable.resource("theme_page");
    }

    public static TaggedSet themeSample() {
        return ResourceTable.resource("theme_sample");
    }

    public static TaggedSet themeSampleTitle() {
        return ResourceTable.resource("theme_sample_title");
    }

    public static TaggedSet themeWood() {
        return ResourceTable.resource("theme_wood");
    }

    /**
     * This key, "themes", is not the "themes_title" of THEMES_TITLE, so the two look up different
     * keys.
     */
    public static TaggedSet themes() {
        return ResourceTable.resource("themes");
    }

    public static TaggedSet trialStart() {
        return ResourceTable.resource("trial_start");
    }

    /**
     * The methods from ttsBar through ttsVoiceOnline all read keys with the tts_ prefix, and the
     * methods as a whole are written in the character order of their names.
     */
    public static TaggedSet ttsBar() {
        return ResourceTable.resource("tts_bar");
    }

    public static TaggedSet ttsClose() {
        return ResourceTable.resource("tts_close");
    }

    public static TaggedSet ttsEngine() {
        return ResourceTable.resource("tts_engine");
    }

    public static TaggedSet ttsNote() {
        return ResourceTable.resource("tts_note");
    }

    public static TaggedSet ttsNoteEnd() {
        return ResourceTable.resource("tts_note_end");
    }

    public static TaggedSet ttsPauseAfter() {
        return ResourceTable.resource("tts_pause_after");
    }

    public static TaggedSet ttsPauseHint() {
        return ResourceTable.resource("tts_pause_hint");
    }

    public static TaggedSet ttsPitch() {
        return ResourceTable.resource("tts_pitch");
    }

    public static TaggedSet ttsRefreshEngines() {
        return ResourceTable.resource("tts_refresh_engines");
    }

    public static TaggedSet ttsRulesCount() {
        return ResourceTable.resource("tts_rules_count");
    }

    public static TaggedSet ttsRulesFileAdd() {
        return ResourceTable.resource("tts_rules_file_add");
    }

    public static TaggedSet ttsRulesFileUnreadable() {
        return ResourceTable.resource("tts_rules_file_unreadable");
    }

    public static TaggedSet ttsRulesFileUnwritable() {
        return ResourceTable.resource("tts_rules_file_unwritable");
    }

    public static TaggedSet ttsSettings() {
        return ResourceTable.resource("tts_settings");
    }

    public static TaggedSet ttsSpeed() {
        return ResourceTable.resource("tts_speed");
    }

    public static TaggedSet ttsTimer() {
        return ResourceTable.resource("tts_timer");
    }

    public static TaggedSet ttsVoice() {
        return ResourceTable.resource("tts_voice");
    }

    public static TaggedSet ttsVoiceDefault() {
        return ResourceTable.resource("tts_voice_default");
    }

    public static TaggedSet ttsVoiceLocal() {
        return ResourceTable.resource("tts_voice_local");
    }

    public static TaggedSet ttsVoiceMultilingual() {
        return ResourceTable.resource("tts_voice_multilingual");
    }

    public static TaggedSet ttsVoiceNetwork() {
        return ResourceTable.resource("tts_voice_network");
    }

    public static TaggedSet ttsVoiceNotDownloaded() {
        return ResourceTable.resource("tts_voice_not_downloaded");
    }

    public static TaggedSet ttsVoiceOffline() {
        return ResourceTable.resource("tts_voice_offline");
    }

    public static TaggedSet ttsVoiceOnline() {
        return ResourceTable.resource("tts_voice_online");
    }

    public static TaggedSet twoColumns() {
        return ResourceTable.resource("two_columns");
    }

    public static TaggedSet unread() {
        return ResourceTable.resource("unread");
    }

    public static TaggedSet updateLibreraPro() {
        return ResourceTable.resource("update_librera_pro");
    }

    public static TaggedSet volumeKeys() {
        return ResourceTable.resource("volume_keys");
    }

    public static TaggedSet volumeKeysReverse() {
        return ResourceTable.resource("volume_keys_reverse");
    }

    /**
     * The five widget methods share the widget_ key prefix, e.g. widgetFillHeight reads
     * "widget_fill_height".
     */
    public static TaggedSet widgetBackground() {
        return ResourceTable.resource("widget_background");
    }

    public static TaggedSet widgetBook() {
        return ResourceTable.resource("widget_book");
    }

    public static TaggedSet widgetFillHeight() {
        return ResourceTable.resource("widget_fill_height");
    }

    public static TaggedSet widgetPin() {
        return ResourceTable.resource("widget_pin");
    }

    public static TaggedSet widgetSetup() {
        return ResourceTable.resource("widget_setup");
    }

    public static TaggedSet withLibreraPro() {
        return ResourceTable.resource("with_librera_pro");
    }
    /**
     * missingLabel and itemCountFormat are fields again and are set last during class
     * initialization because they are written last. missingLabel reads the key "missing", the only
     * member whose key is not its name in snake case, so a search for "missing_label" finds
     * nothing here.
     */
    public static final LazyHolder missingLabel = ResourceTable.string("missing");
    public static final LazyHolder itemCountFormat = ResourceTable.string("item_count_format");
}
