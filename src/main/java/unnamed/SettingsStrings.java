/*
 * Maps names used in code to string resource keys in two forms. The fields are LazyHolders, each
 * built once by ResourceTable.string when the class is initialized. The methods ask
 * ResourceTable.resource for their key on every call. Callers read a field's value and cast it to
 * TaggedSet, as SettingsSections does with editionPlanDetails, while a method already returns a
 * TaggedSet. The key, not the Java name, decides which resource is read.
 */
package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class SettingsStrings {

    /**
     * The upper-case fields come first, in alphabetical order. Each reads its own name in lower
     * case as the key, so AUTO_VALUE reads "auto_value".
     */
    public static final LazyHolder ADD = ResourceTable.string("add");
    public static final LazyHolder AUTO_VALUE = ResourceTable.string("auto_value");
    /**
     * CONFIRM_LABEL and confirmLabel both read "confirm_label", so they give the same text.
     * Editing that one resource changes both.
     */
    public static final LazyHolder CONFIRM_LABEL = ResourceTable.string("confirm_label");
    /**
     * DISABLED_TAG and ENABLED_TAG read their own keys, separate from off_label and on_label
     * further down. Changing one pair leaves the other pair as it was.
     */
    public static final LazyHolder DISABLED_TAG = ResourceTable.string("disabled_tag");
    public static final LazyHolder DISCOVER_TITLE = ResourceTable.string("discover_title");
    public static final LazyHolder ENABLED_TAG = ResourceTable.string("enabled_tag");
    public static final LazyHolder FILTER_LABEL = ResourceTable.string("filter_label");
    public static final LazyHolder LIST_TITLE = ResourceTable.string("list_title");
    public static final LazyHolder MORE_TO_SHOW_LABEL = ResourceTable.string("more_to_show_label");
    public static final LazyHolder RSVP_SIZE = ResourceTable.string("rsvp_size");
    /**
     * SLANT reads "slant" and fontSlant reads "font_slant"; these are two separate resources.
     */
    public static final LazyHolder SLANT = ResourceTable.string("slant");
    /**
     * TITLE and title both read "title" and give the same text.
     */
    public static final LazyHolder TITLE = ResourceTable.string("title");
    public static final LazyHolder WORD_SPACING = ResourceTable.string("word_spacing");
    /**
     * The camelCase fields follow in alphabetical order. Most keys split the name at its capitals
     * and join the parts with underscores: coverWidthLabel reads "cover_width_label", and
     * cssFb2Tags reads "css_fb2_tags", with the digit kept in its word.
     */
    public static final LazyHolder actionLabel = ResourceTable.string("action_label");
    public static final LazyHolder allTiersFeature = ResourceTable.string("all_tiers_feature");
    public static final LazyHolder confirmLabel = ResourceTable.string("confirm_label");
    public static final LazyHolder cover = ResourceTable.string("cover");
    public static final LazyHolder coverRadius = ResourceTable.string("cover_radius");
    public static final LazyHolder coverSize = ResourceTable.string("cover_size");
    public static final LazyHolder coverWidthLabel = ResourceTable.string("cover_width_label");
    public static final LazyHolder cropAuto = ResourceTable.string("crop_auto");
    public static final LazyHolder cropDialogTitle = ResourceTable.string("crop_dialog_title");
    /**
     * The css field reads "css", the same key that cssEditorTitle reads.
     */
    public static final LazyHolder css = ResourceTable.string("css");
    public static final LazyHolder cssFb2Tags = ResourceTable.string("css_fb2_tags");
    public static final LazyHolder cssFile = ResourceTable.string("css_file");
    public static final LazyHolder cssFirstLetter = ResourceTable.string("css_first_letter");
    public static final LazyHolder cssFontHeadings = ResourceTable.string("css_font_headings");
    public static final LazyHolder cssFontText = ResourceTable.string("css_font_text");
    /**
     * The debug fields run alphabetically through debugYes. debugStateNow is one of these held
     * fields, while debugStateChange is a method further down.
     */
    public static final LazyHolder debugBannersDark = ResourceTable.string("debug_banners_dark");
    public static final LazyHolder debugBannersLight = ResourceTable.string("debug_banners_light");
    public static final LazyHolder debugInstalledAt = ResourceTable.string("debug_installed_at");
    public static final LazyHolder debugLibreraProInstalled = ResourceTable.string("debug_librera_pro_installed");
    public static final LazyHolder debugNo = ResourceTable.string("debug_no");
    public static final LazyHolder debugOffer = ResourceTable.string("debug_offer");
    public static final LazyHolder debugOfferFull = ResourceTable.string("debug_offer_full");
    public static final LazyHolder debugOfferShort = ResourceTable.string("debug_offer_short");
    /**
     * debugPro3hActivated reads "debug_pro_3h_activated", with an underscore before 3h. The name
     * alone does not tell how digits are spelled in a key.
     */
    public static final LazyHolder debugPro3hActivated = ResourceTable.string("debug_pro_3h_activated");
    public static final LazyHolder debugProFeatures = ResourceTable.string("debug_pro_features");
    public static final LazyHolder debugRewardButton = ResourceTable.string("debug_reward_button");
    public static final LazyHolder debugScreenshotLangs = ResourceTable.string("debug_screenshot_langs");
    public static final LazyHolder debugScreenshotsCamera = ResourceTable.string("debug_screenshots_camera");
    public static final LazyHolder debugScreenshotsMode = ResourceTable.string("debug_screenshots_mode");
    public static final LazyHolder debugShowAds = ResourceTable.string("debug_show_ads");
    public static final LazyHolder debugStateNow = ResourceTable.string("debug_state_now");
    public static final LazyHolder debugStatusTitle = ResourceTable.string("debug_status_title");
    public static final LazyHolder debugSubCancelled = ResourceTable.string("debug_sub_cancelled");
    public static final LazyHolder debugSubDelayed = ResourceTable.string("debug_sub_delayed");
    public static final LazyHolder debugSubElsewhere = ResourceTable.string("debug_sub_elsewhere");
    public static final LazyHolder debugSubPaid = ResourceTable.string("debug_sub_paid");
    public static final LazyHolder debugSubscription = ResourceTable.string("debug_subscription");
    public static final LazyHolder debugSync = ResourceTable.string("debug_sync");
    public static final LazyHolder debugSyncManual = ResourceTable.string("debug_sync_manual");
    public static final LazyHolder debugYes = ResourceTable.string("debug_yes");
    public static final LazyHolder defaultLocation = ResourceTable.string("default_location");
    /**
     * delete and deleteReadingProgress are held fields. deleteForever, deleteFromCloudToo,
     * deleteNotesToo and deleteTag are methods with keys of their own.
     */
    public static final LazyHolder delete = ResourceTable.string("delete");
    public static final LazyHolder deleteReadingProgress = ResourceTable.string("delete_reading_progress");
    public static final LazyHolder dismissText = ResourceTable.string("dismiss_text");
    /**
     * edition reads "edition". The editionFree, editionPro, editionPro3h and editionProPlus
     * methods read other keys than the editionMessage fields.
     */
    public static final LazyHolder edition = ResourceTable.string("edition");
    public static final LazyHolder editionActivation = ResourceTable.string("edition_activation");
    public static final LazyHolder editionByPurchase = ResourceTable.string("edition_by_purchase");
    public static final LazyHolder editionBySubscription = ResourceTable.string("edition_by_subscription");
    public static final LazyHolder editionByVideo = ResourceTable.string("edition_by_video");
    public static final LazyHolder editionCloudSync = ResourceTable.string("edition_cloud_sync");
    public static final LazyHolder editionMessageFree = ResourceTable.string("edition_message_free");
    public static final LazyHolder editionMessageFreeBuy = ResourceTable.string("edition_message_free_buy");
    public static final LazyHolder editionMessageFreePlus = ResourceTable.string("edition_message_free_plus");
    public static final LazyHolder editionMessagePro = ResourceTable.string("edition_message_pro");
    /**
     * Reads "edition_message_pro_3h", with the same underscore before 3h as debugPro3hActivated.
     */
    public static final LazyHolder editionMessagePro3h = ResourceTable.string("edition_message_pro_3h");
    public static final LazyHolder editionMessageProPlus = ResourceTable.string("edition_message_pro_plus");
    public static final LazyHolder editionNoAds = ResourceTable.string("edition_no_ads");
    /**
     * SettingsSections.settings reads this field's value, cast to TaggedSet, as the label of its
     * plan details button.
     */
    public static final LazyHolder editionPlanDetails = ResourceTable.string("edition_plan_details");
    public static final LazyHolder editionPlans = ResourceTable.string("edition_plans");
    public static final LazyHolder editionProFeatures = ResourceTable.string("edition_pro_features");
    public static final LazyHolder editionReading = ResourceTable.string("edition_reading");
    public static final LazyHolder eighthShelfTitle = ResourceTable.string("eighth_shelf_title");
    public static final LazyHolder excludeFromLibrary = ResourceTable.string("exclude_from_library");
    public static final LazyHolder extraActionLabel = ResourceTable.string("extra_action_label");
    public static final LazyHolder featureColumnTitle = ResourceTable.string("feature_column_title");
    public static final LazyHolder fileOptionLabel = ResourceTable.string("file_option_label");
    public static final LazyHolder filePath = ResourceTable.string("file_path");
    public static final LazyHolder firstLetterOptionLabel = ResourceTable.string("first_letter_option_label");
    public static final LazyHolder firstLineIndent = ResourceTable.string("first_line_indent");
    public static final LazyHolder firstToggle = ResourceTable.string("first_toggle");
    public static final LazyHolder flaggedLabel = ResourceTable.string("flagged_label");
    /**
     * folder and folders read two separate keys, "folder" and "folders". The methods
     * folderNotSupported and foldersNeedAccess read keys of their own.
     */
    public static final LazyHolder folder = ResourceTable.string("folder");
    public static final LazyHolder folders = ResourceTable.string("folders");
    public static final LazyHolder fontAddFallback = ResourceTable.string("font_add_fallback");
    public static final LazyHolder fontMenuTitle = ResourceTable.string("font_menu_title");
    public static final LazyHolder fontSlant = ResourceTable.string("font_slant");
    public static final LazyHolder formatOptionsLabel = ResourceTable.string("format_options_label");
    public static final LazyHolder freeDescription = ResourceTable.string("free_description");
    public static final LazyHolder heading = ResourceTable.string("heading");
    public static final LazyHolder headingsOptionLabel = ResourceTable.string("headings_option_label");
    /**
     * hoursFormat and minutesFormat read "hours_format" and "minutes_format". These resources
     * differ from the "duration_hours" and "duration_minutes" that the durationHours and
     * durationMinutes methods read.
     */
    public static final LazyHolder hoursFormat = ResourceTable.string("hours_format");
    public static final LazyHolder layoutHeader = ResourceTable.string("layout_header");
    public static final LazyHolder locationLabel = ResourceTable.string("location_label");
    public static final LazyHolder minutesFormat = ResourceTable.string("minutes_format");
    /**
     * offLabel and onLabel read "off_label" and "on_label", not the disabled and enabled tags.
     */
    public static final LazyHolder offLabel = ResourceTable.string("off_label");
    public static final LazyHolder onLabel = ResourceTable.string("on_label");
    public static final LazyHolder optionalActionLabel = ResourceTable.string("optional_action_label");
    public static final LazyHolder paidExtraFeature = ResourceTable.string("paid_extra_feature");
    public static final LazyHolder paidTiersFeature = ResourceTable.string("paid_tiers_feature");
    public static final LazyHolder paletteSwitchLabel = ResourceTable.string("palette_switch_label");
    public static final LazyHolder plansTitle = ResourceTable.string("plans_title");
    public static final LazyHolder plusOnlyFeature = ResourceTable.string("plus_only_feature");
    /**
     * Reads "pro3h_footer", with no underscore before 3h, unlike editionMessagePro3h and
     * debugPro3hActivated. A key derived from the name by a single rule would miss one of these
     * spellings.
     */
    public static final LazyHolder pro3hFooter = ResourceTable.string("pro3h_footer");
    public static final LazyHolder proDescription = ResourceTable.string("pro_description");
    public static final LazyHolder proFooter = ResourceTable.string("pro_footer");
    public static final LazyHolder proPlusDescription = ResourceTable.string("pro_plus_description");
    public static final LazyHolder proPlusFooter = ResourceTable.string("pro_plus_footer");
    public static final LazyHolder proPromoText = ResourceTable.string("pro_promo_text");
    public static final LazyHolder resetLabel = ResourceTable.string("reset_label");
    public static final LazyHolder secondToggle = ResourceTable.string("second_toggle");
    public static final LazyHolder settingsPageLabel = ResourceTable.string("settings_page_label");
    public static final LazyHolder shelfStyleHeader = ResourceTable.string("shelf_style_header");
    public static final LazyHolder sixthShelfTitle = ResourceTable.string("sixth_shelf_title");
    public static final LazyHolder statusMessageFormat = ResourceTable.string("status_message_format");
    public static final LazyHolder subscribeText = ResourceTable.string("subscribe_text");
    public static final LazyHolder textOptionLabel = ResourceTable.string("text_option_label");
    public static final LazyHolder thirdToggle = ResourceTable.string("third_toggle");
    /**
     * Reads "title", like TITLE, so both fields give the same text.
     */
    public static final LazyHolder title = ResourceTable.string("title");
    public static final LazyHolder trialDescription = ResourceTable.string("trial_description");

    /**
     * From here on, each method passes its key to ResourceTable.resource on every call and returns
     * the result. Nothing here keeps that result, so a caller that needs it again calls the method
     * again.
     */
    public static TaggedSet covers() {
        return ResourceTable.resource("covers");
    }

    public static TaggedSet cropBorders() {
        return ResourceTable.resource("crop_borders");
    }

    public static TaggedSet cropManual() {
        return ResourceTable.resource("crop_manual");
    }

    public static TaggedSet cssError() {
        return ResourceTable.resource("css_error");
    }

    /**
     * dateCustom, dateFormat and dateFormatHint read three separate keys, each prefixed "date_".
     */
    public static TaggedSet dateCustom() {
        return ResourceTable.resource("date_custom");
    }

    public static TaggedSet dateFormat() {
        return ResourceTable.resource("date_format");
    }

    public static TaggedSet dateFormatHint() {
        return ResourceTable.resource("date_format_hint");
    }

    /**
     * The only debug entry that is a method; the other debug entries are held fields.
     */
    public static TaggedSet debugStateChange() {
        return ResourceTable.resource("debug_state_change");
    }

    public static TaggedSet deleteForever() {
        return ResourceTable.resource("delete_forever");
    }

    public static TaggedSet deleteFromCloudToo() {
        return ResourceTable.resource("delete_from_cloud_too");
    }

    public static TaggedSet deleteNotesToo() {
        return ResourceTable.resource("delete_notes_too");
    }

    public static TaggedSet deleteTag() {
        return ResourceTable.resource("delete_tag");
    }

    public static TaggedSet discoverFreeBooks() {
        return ResourceTable.resource("discover_free_books");
    }

    public static TaggedSet display() {
        return ResourceTable.resource("display");
    }

    /**
     * The three djvu methods read keys that start with "djvu_" followed by the rest of the name,
     * split at its capitals.
     */
    public static TaggedSet djvuInstallLibreraPro() {
        return ResourceTable.resource("djvu_install_librera_pro");
    }

    public static TaggedSet djvuLibreraProNotAnswering() {
        return ResourceTable.resource("djvu_librera_pro_not_answering");
    }

    public static TaggedSet djvuUpdateLibreraPro() {
        return ResourceTable.resource("djvu_update_librera_pro");
    }

    /**
     * duplicatesByAuthorTitle and duplicatesByFileName read two separate keys, each prefixed
     * "duplicates_by_".
     */
    public static TaggedSet duplicatesByAuthorTitle() {
        return ResourceTable.resource("duplicates_by_author_title");
    }

    public static TaggedSet duplicatesByFileName() {
        return ResourceTable.resource("duplicates_by_file_name");
    }

    /**
     * durationHours and durationMinutes are methods, separate from the held hoursFormat and
     * minutesFormat fields.
     */
    public static TaggedSet durationHours() {
        return ResourceTable.resource("duration_hours");
    }

    public static TaggedSet durationMinutes() {
        return ResourceTable.resource("duration_minutes");
    }

    public static TaggedSet edit() {
        return ResourceTable.resource("edit");
    }

    public static TaggedSet editMetadata() {
        return ResourceTable.resource("edit_metadata");
    }

    /**
     * editionFree, editionPro, editionPro3h and editionProPlus read "edition_free", "edition_pro",
     * "edition_pro_3h" and "edition_pro_plus".
     */
    public static TaggedSet editionFree() {
        return ResourceTable.resource("edition_free");
    }

    public static TaggedSet editionPro() {
        return ResourceTable.resource("edition_pro");
    }

    public static TaggedSet editionPro3h() {
        return ResourceTable.resource("edition_pro_3h");
    }

    public static TaggedSet editionProPlus() {
        return ResourceTable.resource("edition_pro_plus");
    }

    /**
     * excluded and excludedFolders are methods, while excludeFromLibrary is a held field; the
     * three read three different keys.
     */
    public static TaggedSet excluded() {
        return ResourceTable.resource("excluded");
    }

    public static TaggedSet excludedFolders() {
        return ResourceTable.resource("excluded_folders");
    }

    public static TaggedSet expandAll() {
        return ResourceTable.resource("expand_all");
    }

    /**
     * SettingsSections.settings calls export() for its export button label, so each composition of
     * that screen asks ResourceTable.resource for "export" again.
     */
    public static TaggedSet export() {
        return ResourceTable.resource("export");
    }

    public static TaggedSet fileInfo() {
        return ResourceTable.resource("file_info");
    }

    public static TaggedSet finished() {
        return ResourceTable.resource("finished");
    }

    public static TaggedSet folderNotSupported() {
        return ResourceTable.resource("folder_not_supported");
    }

    public static TaggedSet foldersNeedAccess() {
        return ResourceTable.resource("folders_need_access");
    }

    public static TaggedSet followSystemTheme() {
        return ResourceTable.resource("follow_system_theme");
    }

    /**
     * font, fontDownloadFailed, fontScale and fontSize are methods. fontAddFallback, fontMenuTitle
     * and fontSlant are held fields.
     */
    public static TaggedSet font() {
        return ResourceTable.resource("font");
    }

    public static TaggedSet fontDownloadFailed() {
        return ResourceTable.resource("font_download_failed");
    }

    public static TaggedSet fontScale() {
        return ResourceTable.resource("font_scale");
    }

    public static TaggedSet fontSize() {
        return ResourceTable.resource("font_size");
    }

    /**
     * getPdfLabel is a plain static method whose key is "get_pdf_label", get prefix included; the
     * same holds for getSubtitle.
     */
    public static TaggedSet getPdfLabel() {
        return ResourceTable.resource("get_pdf_label");
    }

    public static TaggedSet getSubtitle() {
        return ResourceTable.resource("get_subtitle");
    }

    /**
     * The last method. Like all the methods above, it takes its key from its name split at
     * capitals.
     */
    public static TaggedSet pdfToolLabel() {
        return ResourceTable.resource("pdf_tool_label");
    }
    /**
     * Reads "edit_css": the name's Label suffix is not part of the key. This field and the two
     * after it sit after the methods, outside both alphabetical runs.
     */
    public static final LazyHolder editCssLabel = ResourceTable.string("edit_css");
    /**
     * Reads "css", the same key as the css field, so both give the same text.
     */
    public static final LazyHolder cssEditorTitle = ResourceTable.string("css");
    /**
     * Reads "toggle_label". Static fields are initialized in textual order, so this field is set
     * last.
     */
    public static final LazyHolder toggleLabel = ResourceTable.string("toggle_label");
}
