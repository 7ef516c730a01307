/*
 * Gathers the app's drawables as static members of one abstract class that is used only through
 * its name. Class initialization calls ResourceTable.drawable once for each of the 195 LazyHolder
 * fields, in declaration order, passing the resource's file name. A caller then reads the
 * DrawableResource through the holder's getValue(), as actionIcon() does. The other accessors skip
 * holders and call ResourceTable.drawableResource with a name on every call. Only the string
 * passed in chooses the drawable, so two members with the same string reach the same resource
 * whatever their names say.
 */
package unnamed;

/** The app's generated drawable resource table: each entry is the drawable resource of that name (res/drawable). */
public abstract class IconSet {

    /**
     * Fields run in character order of their names, so the upper-case names B through X come
     * before every lower-case one. Single-letter and short upper-case fields pass their own name
     * in lower case, as B passes b and B0 passes b0.
     */
    public static final LazyHolder B = ResourceTable.drawable("b");
    public static final LazyHolder B0 = ResourceTable.drawable("b0");
    /**
     * Passes book_icon, the same string bookIcon() hands to drawableResource: this holder is built
     * once at class initialization, while bookIcon() makes a new drawableResource call each time
     * it runs.
     */
    public static final LazyHolder BOOK_ICON = ResourceTable.drawable("book_icon");
    public static final LazyHolder COLLAPSED_ICON = ResourceTable.drawable("collapsed_icon");
    /**
     * Upper-case names keep each underscore-separated word of the resource name, so
     * DEFAULT_COVER_ICON passes default_cover_icon and DEFAULT_ICON passes default_icon, two
     * separate files.
     */
    public static final LazyHolder DEFAULT_COVER_ICON = ResourceTable.drawable("default_cover_icon");
    public static final LazyHolder DEFAULT_ICON = ResourceTable.drawable("default_icon");
    public static final LazyHolder DETAIL_ICON = ResourceTable.drawable("detail_icon");
    public static final LazyHolder ENABLED_ICON = ResourceTable.drawable("enabled_icon");
    /**
     * EXPANDED_ICON, EXPAND_ICON and expandArrow name three different files, and COLLAPSED_ICON a
     * fourth; choose by the string, since the names are close.
     */
    public static final LazyHolder EXPANDED_ICON = ResourceTable.drawable("expanded_icon");
    public static final LazyHolder EXPAND_ICON = ResourceTable.drawable("expand_icon");
    /**
     * format_icon is also the string of the formatIcon field further down, so both holders resolve
     * the same drawable, and a change to that file name must update both strings.
     */
    public static final LazyHolder FILTER_ICON = ResourceTable.drawable("filter_icon");
    public static final LazyHolder FORMAT_ICON = ResourceTable.drawable("format_icon");
    /**
     * GEAR passes gear; the cogwheel accessor near the end passes a different string and so
     * reaches a separate file.
     */
    public static final LazyHolder GEAR = ResourceTable.drawable("gear");
    public static final LazyHolder GROUP_ICON = ResourceTable.drawable("group_icon");
    public static final LazyHolder MARKER_ICON = ResourceTable.drawable("marker_icon");
    /**
     * menu_icon is passed here and again by menuIcon, so both holders are built and either one can
     * be read for the same drawable.
     */
    public static final LazyHolder MENU_ICON = ResourceTable.drawable("menu_icon");
    public static final LazyHolder MUSIC_ICON = ResourceTable.drawable("music_icon");
    public static final LazyHolder NAVIGATION_ICON = ResourceTable.drawable("navigation_icon");
    public static final LazyHolder PRINTER = ResourceTable.drawable("printer");
    public static final LazyHolder Q = ResourceTable.drawable("q");
    public static final LazyHolder RADIO_ICON = ResourceTable.drawable("radio_icon");
    public static final LazyHolder REMOVE_ICON = ResourceTable.drawable("remove_icon");
    public static final LazyHolder ROW_ACTION_ICON = ResourceTable.drawable("row_action_icon");
    public static final LazyHolder SETTINGS_ICON = ResourceTable.drawable("settings_icon");
    /**
     * SLANT and WEIGHT pass slant and weight; opticalSize() near the end passes optical_size
     * through drawableResource and has no holder.
     */
    public static final LazyHolder SLANT = ResourceTable.drawable("slant");
    public static final LazyHolder SPEECH_ICON = ResourceTable.drawable("speech_icon");
    public static final LazyHolder TTS_ICON = ResourceTable.drawable("tts_icon");
    public static final LazyHolder WEIGHT = ResourceTable.drawable("weight");
    public static final LazyHolder X = ResourceTable.drawable("x");
    /**
     * Lower-camel-case fields drop each underscore of the resource name and upper-case the letter
     * after it, so action_entry becomes actionEntry.
     */
    public static final LazyHolder actionEntry = ResourceTable.drawable("action_entry");
    /**
     * The only holder with a typed accessor, actionIcon(), which reads and casts it.
     */
    public static final LazyHolder actionIcon = ResourceTable.drawable("action_icon");
    public static final LazyHolder activeIcon = ResourceTable.drawable("active_icon");
    public static final LazyHolder addIcon = ResourceTable.drawable("add_icon");
    public static final LazyHolder badgeAppStore = ResourceTable.drawable("badge_app_store");
    public static final LazyHolder badgeGooglePlay = ResourceTable.drawable("badge_google_play");
    public static final LazyHolder badgeIcon = ResourceTable.drawable("badge_icon");
    /**
     * checked_icon is a different string from the one that glyphicons739Check and check share, so
     * checkedIcon is a separate drawable.
     */
    public static final LazyHolder checkedIcon = ResourceTable.drawable("checked_icon");
    public static final LazyHolder chevronIcon = ResourceTable.drawable("chevron_icon");
    public static final LazyHolder clearIcon = ResourceTable.drawable("clear_icon");
    /**
     * close and close_icon are distinct strings and so distinct drawables; the same holds for
     * folder and folderIcon below.
     */
    public static final LazyHolder close = ResourceTable.drawable("close");
    public static final LazyHolder closeIcon = ResourceTable.drawable("close_icon");
    public static final LazyHolder cloudIcon = ResourceTable.drawable("cloud_icon");
    public static final LazyHolder code = ResourceTable.drawable("code");
    public static final LazyHolder controllerItemIcon = ResourceTable.drawable("controller_item_icon");
    public static final LazyHolder cornerIcon = ResourceTable.drawable("corner_icon");
    public static final LazyHolder currentIcon = ResourceTable.drawable("current_icon");
    /**
     * currentIcon and currentMarker pass two strings and so reach two drawables.
     */
    public static final LazyHolder currentMarker = ResourceTable.drawable("current_marker");
    public static final LazyHolder custom = ResourceTable.drawable("custom");
    /**
     * decreaseIcon pairs with increaseIcon further down; the sort puts them far apart, as it does
     * for downIcon and upIcon, previousIcon and nextIcon, and activeIcon and inactiveIcon.
     */
    public static final LazyHolder decreaseIcon = ResourceTable.drawable("decrease_icon");
    public static final LazyHolder detailsIcon = ResourceTable.drawable("details_icon");
    public static final LazyHolder dialogEntry = ResourceTable.drawable("dialog_entry");
    public static final LazyHolder downIcon = ResourceTable.drawable("down_icon");
    public static final LazyHolder dragHandle = ResourceTable.drawable("drag_handle");
    public static final LazyHolder editIcon = ResourceTable.drawable("edit_icon");
    /**
     * The eight ordinal shelf holders land in alphabetical rather than ordinal order (eighth,
     * fifth, first, fourth, second, seventh, sixth, third), so look each one up by name.
     */
    public static final LazyHolder eighthShelfIcon = ResourceTable.drawable("eighth_shelf_icon");
    public static final LazyHolder expandArrow = ResourceTable.drawable("expand_arrow");
    public static final LazyHolder extraDialogEntry = ResourceTable.drawable("extra_dialog_entry");
    public static final LazyHolder extraItemIcon = ResourceTable.drawable("extra_item_icon");
    public static final LazyHolder fallback = ResourceTable.drawable("fallback");
    public static final LazyHolder favoriteIcon = ResourceTable.drawable("favorite_icon");
    public static final LazyHolder featureActionIcon = ResourceTable.drawable("feature_action_icon");
    public static final LazyHolder fifthShelfIcon = ResourceTable.drawable("fifth_shelf_icon");
    public static final LazyHolder fileIcon = ResourceTable.drawable("file_icon");
    public static final LazyHolder firstShelfIcon = ResourceTable.drawable("first_shelf_icon");
    /**
     * firstToggleIcon and secondToggleIcon pass two separate strings.
     */
    public static final LazyHolder firstToggleIcon = ResourceTable.drawable("first_toggle_icon");
    public static final LazyHolder flagIcon = ResourceTable.drawable("flag_icon");
    public static final LazyHolder folder = ResourceTable.drawable("folder");
    public static final LazyHolder folderIcon = ResourceTable.drawable("folder_icon");
    /**
     * This group passes format_bold, format_caps, format_icon, format_italic and format_underline;
     * format_icon is the one string shared with FORMAT_ICON.
     */
    public static final LazyHolder formatBold = ResourceTable.drawable("format_bold");
    public static final LazyHolder formatCaps = ResourceTable.drawable("format_caps");
    /**
     * Repeats the string of FORMAT_ICON; renaming format_icon means editing both lines.
     */
    public static final LazyHolder formatIcon = ResourceTable.drawable("format_icon");
    public static final LazyHolder formatItalic = ResourceTable.drawable("format_italic");
    public static final LazyHolder formatUnderline = ResourceTable.drawable("format_underline");
    public static final LazyHolder fourthShelfIcon = ResourceTable.drawable("fourth_shelf_icon");
    /**
     * Fields whose resource names carry digits keep them in place, and the sort compares them as
     * characters, not as numbers: 1005 sorts before 104 because the third characters are 0 and 4.
     */
    public static final LazyHolder glyphicons1005UpwardsAndDownwardsNavArrow = ResourceTable.drawable("glyphicons_1005_upwards_and_downwards_nav_arrow");
    public static final LazyHolder glyphicons104Underline = ResourceTable.drawable("glyphicons_104_underline");
    public static final LazyHolder glyphicons1054Dock = ResourceTable.drawable("glyphicons_1054_dock");
    public static final LazyHolder glyphicons105Strikethrough = ResourceTable.drawable("glyphicons_105_strikethrough");
    public static final LazyHolder glyphicons106TextHeight = ResourceTable.drawable("glyphicons_106_text_height");
    public static final LazyHolder glyphicons120Table = ResourceTable.drawable("glyphicons_120_table");
    public static final LazyHolder glyphicons131ChevronRight = ResourceTable.drawable("glyphicons_131_chevron_right");
    public static final LazyHolder glyphicons146FolderPlus = ResourceTable.drawable("glyphicons_146_folder_plus");
    public static final LazyHolder glyphicons150FolderStar = ResourceTable.drawable("glyphicons_150_folder_star");
    public static final LazyHolder glyphicons151SquareEdit = ResourceTable.drawable("glyphicons_151_square_edit");
    public static final LazyHolder glyphicons152SquareNewWindow = ResourceTable.drawable("glyphicons_152_square_new_window");
    public static final LazyHolder glyphicons157Thumbnails = ResourceTable.drawable("glyphicons_157_thumbnails");
    public static final LazyHolder glyphicons158ThumbnailsSmall = ResourceTable.drawable("glyphicons_158_thumbnails_small");
    public static final LazyHolder glyphicons160Playlist = ResourceTable.drawable("glyphicons_160_playlist");
    public static final LazyHolder glyphicons166MobilePhone = ResourceTable.drawable("glyphicons_166_mobile_phone");
    public static final LazyHolder glyphicons171SkipToPrevious = ResourceTable.drawable("glyphicons_171_skip_to_previous");
    public static final LazyHolder glyphicons179SkipToNext = ResourceTable.drawable("glyphicons_179_skip_to_next");
    /**
     * The 17Bin field follows the 179SkipToNext field because after the shared 17 the next
     * characters are B and 9, and digits sort before letters.
     */
    public static final LazyHolder glyphicons17Bin = ResourceTable.drawable("glyphicons_17_bin");
    public static final LazyHolder glyphicons187VolumeMax = ResourceTable.drawable("glyphicons_187_volume_max");
    public static final LazyHolder glyphicons189VideoPlayEmpty = ResourceTable.drawable("glyphicons_189_video_play_empty");
    public static final LazyHolder glyphicons191CircleEmptyPlus = ResourceTable.drawable("glyphicons_191_circle_empty_plus");
    public static final LazyHolder glyphicons192CircleEmptyMinus = ResourceTable.drawable("glyphicons_192_circle_empty_minus");
    public static final LazyHolder glyphicons193CircleEmptyRemove = ResourceTable.drawable("glyphicons_193_circle_empty_remove");
    public static final LazyHolder glyphicons194CircleEmptyCheck = ResourceTable.drawable("glyphicons_194_circle_empty_check");
    public static final LazyHolder glyphicons195Send = ResourceTable.drawable("glyphicons_195_send");
    public static final LazyHolder glyphicons196CircleEmptyInfo = ResourceTable.drawable("glyphicons_196_circle_empty_info");
    public static final LazyHolder glyphicons206CircleEmptyPlay = ResourceTable.drawable("glyphicons_206_circle_empty_play");
    public static final LazyHolder glyphicons211ArrowDown = ResourceTable.drawable("glyphicons_211_arrow_down");
    public static final LazyHolder glyphicons212ArrowUp = ResourceTable.drawable("glyphicons_212_arrow_up");
    public static final LazyHolder glyphicons213ArrowLeft = ResourceTable.drawable("glyphicons_213_arrow_left");
    public static final LazyHolder glyphicons216Fullscreen = ResourceTable.drawable("glyphicons_216_fullscreen");
    public static final LazyHolder glyphicons218LockOpen = ResourceTable.drawable("glyphicons_218_lock_open");
    public static final LazyHolder glyphicons221ChevronDown = ResourceTable.drawable("glyphicons_221_chevron_down");
    public static final LazyHolder glyphicons222ChevronUp = ResourceTable.drawable("glyphicons_222_chevron_up");
    public static final LazyHolder glyphicons231Moon = ResourceTable.drawable("glyphicons_231_moon");
    public static final LazyHolder glyphicons232Sun = ResourceTable.drawable("glyphicons_232_sun");
    public static final LazyHolder glyphicons233TextBackground = ResourceTable.drawable("glyphicons_233_text_background");
    /**
     * The 28Search field comes after 233TextBackground because 8 sorts after 3, though 28 is the
     * smaller number.
     */
    public static final LazyHolder glyphicons28Search = ResourceTable.drawable("glyphicons_28_search");
    public static final LazyHolder glyphicons294SquareEmptyCheck = ResourceTable.drawable("glyphicons_294_square_empty_check");
    /**
     * These two share their digits but pass different strings, one with the _empty suffix, so they
     * are two drawables.
     */
    public static final LazyHolder glyphicons304VerifyCheck = ResourceTable.drawable("glyphicons_304_verify_check");
    public static final LazyHolder glyphicons304VerifyCheckEmpty = ResourceTable.drawable("glyphicons_304_verify_check_empty");
    public static final LazyHolder glyphicons371Plus = ResourceTable.drawable("glyphicons_371_plus");
    public static final LazyHolder glyphicons372Minus = ResourceTable.drawable("glyphicons_372_minus");
    public static final LazyHolder glyphicons422BookLibrary = ResourceTable.drawable("glyphicons_422_book_library");
    public static final LazyHolder glyphicons451HandLike = ResourceTable.drawable("glyphicons_451_hand_like");
    public static final LazyHolder glyphicons471Sort = ResourceTable.drawable("glyphicons_471_sort");
    public static final LazyHolder glyphicons476SortAttributes = ResourceTable.drawable("glyphicons_476_sort_attributes");
    public static final LazyHolder glyphicons477SortAttributesAlt = ResourceTable.drawable("glyphicons_477_sort_attributes_alt");
    public static final LazyHolder glyphicons498MoreVertical = ResourceTable.drawable("glyphicons_498_more_vertical");
    /**
     * The 4User field follows 498MoreVertical since U sorts after 9.
     */
    public static final LazyHolder glyphicons4User = ResourceTable.drawable("glyphicons_4_user");
    public static final LazyHolder glyphicons522Monitors = ResourceTable.drawable("glyphicons_522_monitors");
    /**
     * This numbered radio holder and RADIO_ICON pass different strings, so they are separate
     * drawables.
     */
    public static final LazyHolder glyphicons584Radio = ResourceTable.drawable("glyphicons_584_radio");
    public static final LazyHolder glyphicons588BookOpenText = ResourceTable.drawable("glyphicons_588_book_open_text");
    public static final LazyHolder glyphicons589BookOpen = ResourceTable.drawable("glyphicons_589_book_open");
    /**
     * Passes a different string from MENU_ICON and menuIcon, and from the menu-close accessor
     * below.
     */
    public static final LazyHolder glyphicons600Menu = ResourceTable.drawable("glyphicons_600_menu");
    public static final LazyHolder glyphicons611CopyDuplicate = ResourceTable.drawable("glyphicons_611_copy_duplicate");
    public static final LazyHolder glyphicons614Copy = ResourceTable.drawable("glyphicons_614_copy");
    public static final LazyHolder glyphicons631CirclePlus = ResourceTable.drawable("glyphicons_631_circle_plus");
    public static final LazyHolder glyphicons632CircleMinus = ResourceTable.drawable("glyphicons_632_circle_minus");
    public static final LazyHolder glyphicons636CircleInfo = ResourceTable.drawable("glyphicons_636_circle_info");
    public static final LazyHolder glyphicons67Tags = ResourceTable.drawable("glyphicons_67_tags");
    public static final LazyHolder glyphicons72Book = ResourceTable.drawable("glyphicons_72_book");
    /**
     * glyphicons_739_check is passed again by the check field declared last, so both holders
     * resolve the same drawable.
     */
    public static final LazyHolder glyphicons739Check = ResourceTable.drawable("glyphicons_739_check");
    public static final LazyHolder glyphicons82Refresh = ResourceTable.drawable("glyphicons_82_refresh");
    public static final LazyHolder glyphicons94Crop = ResourceTable.drawable("glyphicons_94_crop");
    public static final LazyHolder glyphicons959BookLibrarySearch = ResourceTable.drawable("glyphicons_959_book_library_search");
    /**
     * Names with a word between the prefix and the digits (arrows, filetypes, halflings, smileys)
     * keep that word, and because letters sort after digits these follow every purely numbered
     * field.
     */
    public static final LazyHolder glyphiconsArrows536ClockwiseGappedCircleArrow = ResourceTable.drawable("glyphicons_arrows_536_clockwise_gapped_circle_arrow");
    public static final LazyHolder glyphiconsFiletypes11FileProgram = ResourceTable.drawable("glyphicons_filetypes_11_file_program");
    /**
     * Passes a different string from the accessor glyphicons145FolderOpen(), so the two reach
     * separate drawables even though both names end in FolderOpen.
     */
    public static final LazyHolder glyphiconsFiletypes62FolderOpen = ResourceTable.drawable("glyphicons_filetypes_62_folder_open");
    public static final LazyHolder glyphiconsFiletypes68FolderNo = ResourceTable.drawable("glyphicons_filetypes_68_folder_no");
    public static final LazyHolder glyphiconsFiletypes70FolderSearch = ResourceTable.drawable("glyphicons_filetypes_70_folder_search");
    public static final LazyHolder glyphiconsHalflings74SquareEdit = ResourceTable.drawable("glyphicons_halflings_74_square_edit");
    public static final LazyHolder glyphiconsSmileys100Headphones = ResourceTable.drawable("glyphicons_smileys_100_headphones");
    public static final LazyHolder googleG = ResourceTable.drawable("google_g");
    /**
     * The ic_ prefix turns into ic, as ic_bookshelf becomes icBookshelf; icCloud, icCloudOutline
     * and cloudIcon above are three separate files.
     */
    public static final LazyHolder icBookshelf = ResourceTable.drawable("ic_bookshelf");
    public static final LazyHolder icCalendar = ResourceTable.drawable("ic_calendar");
    public static final LazyHolder icCamera = ResourceTable.drawable("ic_camera");
    public static final LazyHolder icCloud = ResourceTable.drawable("ic_cloud");
    public static final LazyHolder icCloudOutline = ResourceTable.drawable("ic_cloud_outline");
    public static final LazyHolder icDownload = ResourceTable.drawable("ic_download");
    public static final LazyHolder icGraphicEq = ResourceTable.drawable("ic_graphic_eq");
    public static final LazyHolder icInboxTextShare = ResourceTable.drawable("ic_inbox_text_share");
    public static final LazyHolder icons = ResourceTable.drawable("icons");
    public static final LazyHolder inactiveIcon = ResourceTable.drawable("inactive_icon");
    public static final LazyHolder increaseIcon = ResourceTable.drawable("increase_icon");
    public static final LazyHolder infoIcon = ResourceTable.drawable("info_icon");
    public static final LazyHolder labelIcon = ResourceTable.drawable("label_icon");
    /**
     * layoutToggle, pdfToggle and shapeToggle are three files sharing the _toggle ending, and none
     * of them is the string of firstToggleIcon or secondToggleIcon.
     */
    public static final LazyHolder layoutToggle = ResourceTable.drawable("layout_toggle");
    public static final LazyHolder leadingIcon = ResourceTable.drawable("leading_icon");
    public static final LazyHolder listItem = ResourceTable.drawable("list_item");
    public static final LazyHolder mainActionIcon = ResourceTable.drawable("main_action_icon");
    /**
     * Repeats the string of MENU_ICON; renaming menu_icon means editing both lines.
     */
    public static final LazyHolder menuIcon = ResourceTable.drawable("menu_icon");
    public static final LazyHolder menuItemIcon = ResourceTable.drawable("menu_item_icon");
    public static final LazyHolder moreIcon = ResourceTable.drawable("more_icon");
    public static final LazyHolder nextIcon = ResourceTable.drawable("next_icon");
    public static final LazyHolder openExternal = ResourceTable.drawable("open_external");
    public static final LazyHolder optionalActionIcon = ResourceTable.drawable("optional_action_icon");
    public static final LazyHolder pdfToggle = ResourceTable.drawable("pdf_toggle");
    public static final LazyHolder planIcon = ResourceTable.drawable("plan_icon");
    public static final LazyHolder previousIcon = ResourceTable.drawable("previous_icon");
    public static final LazyHolder progressIcon = ResourceTable.drawable("progress_icon");
    public static final LazyHolder readIcon = ResourceTable.drawable("read_icon");
    public static final LazyHolder runIcon = ResourceTable.drawable("run_icon");
    public static final LazyHolder searchIcon = ResourceTable.drawable("search_icon");
    public static final LazyHolder secondShelfIcon = ResourceTable.drawable("second_shelf_icon");
    public static final LazyHolder secondToggleIcon = ResourceTable.drawable("second_toggle_icon");
    /**
     * The field named selected only holds the drawable of that name and carries no state.
     */
    public static final LazyHolder selected = ResourceTable.drawable("selected");
    public static final LazyHolder selectionIcon = ResourceTable.drawable("selection_icon");
    public static final LazyHolder seventhShelfIcon = ResourceTable.drawable("seventh_shelf_icon");
    public static final LazyHolder shapeToggle = ResourceTable.drawable("shape_toggle");
    public static final LazyHolder sixthShelfIcon = ResourceTable.drawable("sixth_shelf_icon");
    public static final LazyHolder speedIcon = ResourceTable.drawable("speed_icon");
    public static final LazyHolder starIcon = ResourceTable.drawable("star_icon");
    /**
     * strike, underline, formatUnderline and the numbered underline and strikethrough holders are
     * all distinct files, so a style icon must be chosen by its exact string.
     */
    public static final LazyHolder strike = ResourceTable.drawable("strike");
    public static final LazyHolder tagIcon = ResourceTable.drawable("tag_icon");
    public static final LazyHolder thirdShelfIcon = ResourceTable.drawable("third_shelf_icon");
    public static final LazyHolder underline = ResourceTable.drawable("underline");
    public static final LazyHolder upIcon = ResourceTable.drawable("up_icon");
    public static final LazyHolder voiceIcon = ResourceTable.drawable("voice_icon");
    /**
     * Last holder in sorted order; the check holder after the methods stands outside that order.
     */
    public static final LazyHolder warningIcon = ResourceTable.drawable("warning_icon");

    /**
     * Class initialization has already built the holder before any static method runs; the cast
     * throws ClassCastException if getValue() returns anything but a DrawableResource.
     */
    public static DrawableResource actionIcon() {
        return (DrawableResource) actionIcon.getValue();
    }

    /**
     * Reaches the same file as BOOK_ICON but goes through drawableResource on each call rather
     * than through the holder.
     */
    public static DrawableResource bookIcon() {
        return ResourceTable.drawableResource("book_icon");
    }

    /**
     * From here on no accessor's string is passed by any holder field in this class, so code
     * reaches these drawables only through the methods.
     */
    public static DrawableResource glyphicons115List() {
        return ResourceTable.drawableResource("glyphicons_115_list");
    }

    public static DrawableResource glyphicons137Cogwheel() {
        return ResourceTable.drawableResource("glyphicons_137_cogwheel");
    }

    public static DrawableResource glyphicons13Heart() {
        return ResourceTable.drawableResource("glyphicons_13_heart");
    }

    public static DrawableResource glyphicons145FolderOpen() {
        return ResourceTable.drawableResource("glyphicons_145_folder_open");
    }

    public static DrawableResource glyphicons37File() {
        return ResourceTable.drawableResource("glyphicons_37_file");
    }

    public static DrawableResource glyphicons417Globe() {
        return ResourceTable.drawableResource("glyphicons_417_globe");
    }

    public static DrawableResource glyphicons55Clock() {
        return ResourceTable.drawableResource("glyphicons_55_clock");
    }

    public static DrawableResource glyphicons599MenuClose() {
        return ResourceTable.drawableResource("glyphicons_599_menu_close");
    }

    /**
     * glyphicons_66_tag differs from the string of the glyphicons67Tags holder in both its digits
     * and the plural, so they are separate files.
     */
    public static DrawableResource glyphicons66Tag() {
        return ResourceTable.drawableResource("glyphicons_66_tag");
    }

    public static DrawableResource glyphicons73Bookmark() {
        return ResourceTable.drawableResource("glyphicons_73_bookmark");
    }

    public static DrawableResource glyphiconsHalflings25Eye() {
        return ResourceTable.drawableResource("glyphicons_halflings_25_eye");
    }

    public static DrawableResource icLibreraMark() {
        return ResourceTable.drawableResource("ic_librera_mark");
    }

    public static DrawableResource opticalSize() {
        return ResourceTable.drawableResource("optical_size");
    }

    /**
     * xmark_icon is its own file, separate from the X holder's x and from the close and closeIcon
     * holders.
     */
    public static DrawableResource xmarkIcon() {
        return ResourceTable.drawableResource("xmark_icon");
    }
    /**
     * Although declared after the methods, this static field is built last in class
     * initialization, after all the fields above; it passes glyphicons_739_check, the same string
     * as glyphicons739Check.
     */
    public static final LazyHolder check = ResourceTable.drawable("glyphicons_739_check");
}
