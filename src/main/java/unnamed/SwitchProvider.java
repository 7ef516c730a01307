/*
 * Maps a byte selector, fixed when the object is built, to one of 29 numbered cases or a default,
 * and invoke() runs that case again on every call. Some cases allocate a new result each time:
 * maps, UUIDs, a boxed color, an array and a vi. Others write shared static state such as
 * SelfTest.stopped, CurrentState.current or TTS playback, then return in7.a. The two large cases
 * fill insertion-ordered maps from holder classes. The string case also passes its map to
 * LocalizedStrings and SettingsKeys partway through. The class keeps no state between calls apart
 * from the selector.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import com.obvivan.media.BookMediaService;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Which value invoke() produces depends only on the byte given to the constructor. A selector
 * outside 0 to 28 reaches the default branch, not an error. The single final field means an
 * instance cannot be redirected to another case after construction.
 */
public final class SwitchProvider implements Producer {
    /**
     * A byte ranges from -128 to 127, but only 0 to 28 have their own case. Negative selectors and
     * those from 29 to 127 all get the 512-element array from the default branch.
     */
    public final byte caseIndex;

    /**
     * Stores the selector without checking its range. An out-of-range byte is accepted here and
     * shows up only later, as the default result of invoke().
     */
    public SwitchProvider(byte b) {
        this.caseIndex = b;
    }

    /**
     * Nothing is cached. Repeated calls for cases 1 to 5 return distinct map instances, cases 13
     * and 14 return distinct UUIDs, and the state-changing cases repeat their writes each time.
     * The declared return type is Object, so a caller must cast according to the selector it built
     * the instance with. A wrong cast fails in the caller, not here. Cases 8 to 12 end in an
     * exception instead of returning, case 24 returns null, and the default returns a String
     * array. A caller relying on a non-null result must know which selector it used.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch, and negative values keep their sign. A
        // selector of -1 therefore matches no label and takes the default branch, not case 255 or
        // any other positive case.
        byte b = this.caseIndex;
        // Only case 23 assigns this flag. Starting it at false means case 23 returns false unless
        // one of its three checks holds.
        boolean flag = false;
        switch (b) {
            case 0:
                // Taking nextInt(n) as yielding 0 to n-1, the draw lies in 0 to 2147418111. Adding
                // 65536 shifts that to 65536 up to 2147483647, which is exactly Integer.MAX_VALUE,
                // so the sum cannot overflow into negative numbers. For example, a draw of 0 gives
                // 65536, and the largest draw gives 2147418111 + 65536 = 2147483647. Values below
                // 65536 can therefore not come out of this case. Integer.valueOf boxes the result
                // to fit the Object return type.
                return Integer.valueOf(WoodSource.Companion.random().nextInt(2147418112) + 65536);
            case 1: {
                // A new map is built on every call for case 1. LinkedHashMap iterates keys in the
                // order of the put calls below, so anything walking the map sees this sequence,
                // not a sorted one. Every value expression is evaluated as its put runs, so
                // building the map resolves all icon values at once rather than at first lookup.
                // If a key were put twice, the later value would replace the earlier one but the
                // key would keep its first position.
                Map icons = new LinkedHashMap();
                // The entries from here through ic_librera_mark read from IconSet, mostly through
                // getValue() on a field. A few, such as the list, cogwheel, heart and folder-open
                // glyphs, call an IconSet method instead. A new entry has to use whichever form
                // the holder member offers.
                icons.put("badge_app_store", IconSet.badgeAppStore.getValue());
                icons.put("badge_google_play", IconSet.badgeGooglePlay.getValue());
                icons.put("format_bold", IconSet.formatBold.getValue());
                icons.put("format_caps", IconSet.formatCaps.getValue());
                icons.put("format_italic", IconSet.formatItalic.getValue());
                icons.put("format_underline", IconSet.formatUnderline.getValue());
                // Keys are plain strings, so a misspelt key here or at a lookup is not caught when
                // compiling. LinkedHashMap.get just returns null for a key that was never put.
                icons.put("glyphicons_1005_upwards_and_downwards_nav_arrow", IconSet.glyphicons1005UpwardsAndDownwardsNavArrow.getValue());
                icons.put("glyphicons_104_underline", IconSet.glyphicons104Underline.getValue());
                icons.put("glyphicons_1054_dock", IconSet.glyphicons1054Dock.getValue());
                icons.put("glyphicons_105_strikethrough", IconSet.glyphicons105Strikethrough.getValue());
                icons.put("glyphicons_106_text_height", IconSet.glyphicons106TextHeight.getValue());
                icons.put("glyphicons_115_list", IconSet.glyphicons115List());
                icons.put("glyphicons_120_table", IconSet.glyphicons120Table.getValue());
                icons.put("glyphicons_131_chevron_right", IconSet.glyphicons131ChevronRight.getValue());
                icons.put("glyphicons_137_cogwheel", IconSet.glyphicons137Cogwheel());
                icons.put("glyphicons_13_heart", IconSet.glyphicons13Heart());
                icons.put("glyphicons_145_folder_open", IconSet.glyphicons145FolderOpen());
                icons.put("glyphicons_146_folder_plus", IconSet.glyphicons146FolderPlus.getValue());
                icons.put("glyphicons_150_folder_star", IconSet.glyphicons150FolderStar.getValue());
                icons.put("glyphicons_151_square_edit", IconSet.glyphicons151SquareEdit.getValue());
                icons.put("glyphicons_152_square_new_window", IconSet.glyphicons152SquareNewWindow.getValue());
                icons.put("glyphicons_157_thumbnails", IconSet.glyphicons157Thumbnails.getValue());
                icons.put("glyphicons_158_thumbnails_small", IconSet.glyphicons158ThumbnailsSmall.getValue());
                icons.put("glyphicons_160_playlist", IconSet.glyphicons160Playlist.getValue());
                icons.put("glyphicons_166_mobile_phone", IconSet.glyphicons166MobilePhone.getValue());
                icons.put("glyphicons_171_skip_to_previous", IconSet.glyphicons171SkipToPrevious.getValue());
                icons.put("glyphicons_179_skip_to_next", IconSet.glyphicons179SkipToNext.getValue());
                icons.put("glyphicons_17_bin", IconSet.glyphicons17Bin.getValue());
                icons.put("glyphicons_187_volume_max", IconSet.glyphicons187VolumeMax.getValue());
                icons.put("glyphicons_189_video_play_empty", IconSet.glyphicons189VideoPlayEmpty.getValue());
                icons.put("glyphicons_191_circle_empty_plus", IconSet.glyphicons191CircleEmptyPlus.getValue());
                icons.put("glyphicons_192_circle_empty_minus", IconSet.glyphicons192CircleEmptyMinus.getValue());
                icons.put("glyphicons_193_circle_empty_remove", IconSet.glyphicons193CircleEmptyRemove.getValue());
                icons.put("glyphicons_194_circle_empty_check", IconSet.glyphicons194CircleEmptyCheck.getValue());
                icons.put("glyphicons_195_send", IconSet.glyphicons195Send.getValue());
                icons.put("glyphicons_196_circle_empty_info", IconSet.glyphicons196CircleEmptyInfo.getValue());
                icons.put("glyphicons_206_circle_empty_play", IconSet.glyphicons206CircleEmptyPlay.getValue());
                icons.put("glyphicons_211_arrow_down", IconSet.glyphicons211ArrowDown.getValue());
                icons.put("glyphicons_212_arrow_up", IconSet.glyphicons212ArrowUp.getValue());
                icons.put("glyphicons_213_arrow_left", IconSet.glyphicons213ArrowLeft.getValue());
                icons.put("glyphicons_216_fullscreen", IconSet.glyphicons216Fullscreen.getValue());
                icons.put("glyphicons_218_lock_open", IconSet.glyphicons218LockOpen.getValue());
                icons.put("glyphicons_221_chevron_down", IconSet.glyphicons221ChevronDown.getValue());
                icons.put("glyphicons_222_chevron_up", IconSet.glyphicons222ChevronUp.getValue());
                icons.put("glyphicons_231_moon", IconSet.glyphicons231Moon.getValue());
                icons.put("glyphicons_232_sun", IconSet.glyphicons232Sun.getValue());
                icons.put("glyphicons_233_text_background", IconSet.glyphicons233TextBackground.getValue());
                icons.put("glyphicons_28_search", IconSet.glyphicons28Search.getValue());
                icons.put("glyphicons_294_square_empty_check", IconSet.glyphicons294SquareEmptyCheck.getValue());
                icons.put("glyphicons_304_verify_check", IconSet.glyphicons304VerifyCheck.getValue());
                icons.put("glyphicons_304_verify_check_empty", IconSet.glyphicons304VerifyCheckEmpty.getValue());
                icons.put("glyphicons_371_plus", IconSet.glyphicons371Plus.getValue());
                icons.put("glyphicons_372_minus", IconSet.glyphicons372Minus.getValue());
                icons.put("glyphicons_37_file", IconSet.glyphicons37File());
                icons.put("glyphicons_417_globe", IconSet.glyphicons417Globe());
                icons.put("glyphicons_422_book_library", IconSet.glyphicons422BookLibrary.getValue());
                icons.put("glyphicons_451_hand_like", IconSet.glyphicons451HandLike.getValue());
                icons.put("glyphicons_471_sort", IconSet.glyphicons471Sort.getValue());
                icons.put("glyphicons_476_sort_attributes", IconSet.glyphicons476SortAttributes.getValue());
                icons.put("glyphicons_477_sort_attributes_alt", IconSet.glyphicons477SortAttributesAlt.getValue());
                icons.put("glyphicons_498_more_vertical", IconSet.glyphicons498MoreVertical.getValue());
                icons.put("glyphicons_4_user", IconSet.glyphicons4User.getValue());
                icons.put("glyphicons_522_monitors", IconSet.glyphicons522Monitors.getValue());
                icons.put("glyphicons_55_clock", IconSet.glyphicons55Clock());
                icons.put("glyphicons_584_radio", IconSet.glyphicons584Radio.getValue());
                icons.put("glyphicons_588_book_open_text", IconSet.glyphicons588BookOpenText.getValue());
                icons.put("glyphicons_589_book_open", IconSet.glyphicons589BookOpen.getValue());
                icons.put("glyphicons_599_menu_close", IconSet.glyphicons599MenuClose());
                icons.put("glyphicons_600_menu", IconSet.glyphicons600Menu.getValue());
                icons.put("glyphicons_611_copy_duplicate", IconSet.glyphicons611CopyDuplicate.getValue());
                icons.put("glyphicons_614_copy", IconSet.glyphicons614Copy.getValue());
                icons.put("glyphicons_631_circle_plus", IconSet.glyphicons631CirclePlus.getValue());
                icons.put("glyphicons_632_circle_minus", IconSet.glyphicons632CircleMinus.getValue());
                icons.put("glyphicons_636_circle_info", IconSet.glyphicons636CircleInfo.getValue());
                icons.put("glyphicons_66_tag", IconSet.glyphicons66Tag());
                icons.put("glyphicons_67_tags", IconSet.glyphicons67Tags.getValue());
                icons.put("glyphicons_72_book", IconSet.glyphicons72Book.getValue());
                icons.put("glyphicons_739_check", IconSet.glyphicons739Check.getValue());
                icons.put("glyphicons_73_bookmark", IconSet.glyphicons73Bookmark());
                icons.put("glyphicons_82_refresh", IconSet.glyphicons82Refresh.getValue());
                icons.put("glyphicons_94_crop", IconSet.glyphicons94Crop.getValue());
                icons.put("glyphicons_959_book_library_search", IconSet.glyphicons959BookLibrarySearch.getValue());
                icons.put("glyphicons_arrows_536_clockwise_gapped_circle_arrow", IconSet.glyphiconsArrows536ClockwiseGappedCircleArrow.getValue());
                icons.put("glyphicons_filetypes_11_file_program", IconSet.glyphiconsFiletypes11FileProgram.getValue());
                icons.put("glyphicons_filetypes_62_folder_open", IconSet.glyphiconsFiletypes62FolderOpen.getValue());
                icons.put("glyphicons_filetypes_68_folder_no", IconSet.glyphiconsFiletypes68FolderNo.getValue());
                icons.put("glyphicons_filetypes_70_folder_search", IconSet.glyphiconsFiletypes70FolderSearch.getValue());
                icons.put("glyphicons_halflings_25_eye", IconSet.glyphiconsHalflings25Eye());
                icons.put("glyphicons_halflings_74_square_edit", IconSet.glyphiconsHalflings74SquareEdit.getValue());
                icons.put("glyphicons_smileys_100_headphones", IconSet.glyphiconsSmileys100Headphones.getValue());
                icons.put("google_g", IconSet.googleG.getValue());
                icons.put("ic_bookshelf", IconSet.icBookshelf.getValue());
                icons.put("ic_calendar", IconSet.icCalendar.getValue());
                icons.put("ic_camera", IconSet.icCamera.getValue());
                icons.put("ic_cloud", IconSet.icCloud.getValue());
                icons.put("ic_cloud_outline", IconSet.icCloudOutline.getValue());
                icons.put("ic_download", IconSet.icDownload.getValue());
                icons.put("ic_graphic_eq", IconSet.icGraphicEq.getValue());
                icons.put("ic_inbox_text_share", IconSet.icInboxTextShare.getValue());
                icons.put("ic_librera_mark", IconSet.icLibreraMark());
                // From here to the last icon entry, the values come from IconResources rather than
                // IconSet. The key naming does not change at the boundary, so the holder class
                // cannot be told from the key alone.
                icons.put("ic_page_effect_book", IconResources.icPageEffectBook.getValue());
                icons.put("ic_page_effect_none", IconResources.icPageEffectNone.getValue());
                icons.put("ic_page_effect_simple", IconResources.icPageEffectSimple.getValue());
                icons.put("ic_pages_half", IconResources.icPagesHalf.getValue());
                icons.put("ic_pages_one", IconResources.icPagesOne.getValue());
                icons.put("ic_pages_reflow", IconResources.icPagesReflow.getValue());
                icons.put("ic_pages_two", IconResources.icPagesTwo.getValue());
                icons.put("ic_photo_camera", IconResources.icPhotoCamera.getValue());
                icons.put("ic_pin", IconResources.icPin.getValue());
                icons.put("ic_save", IconResources.icSave.getValue());
                icons.put("ic_sd_card", IconResources.icSdCard.getValue());
                icons.put("ic_select_area", IconResources.icSelectArea.getValue());
                icons.put("ic_share_reviews", IconResources.icShareReviews.getValue());
                icons.put("ic_wood_bookmark", IconResources.icWoodBookmark.getValue());
                icons.put("ic_wood_cloud", IconResources.icWoodCloud.getValue());
                icons.put("ic_wood_folder", IconResources.icWoodFolder.getValue());
                icons.put("ic_wood_globe", IconResources.icWoodGlobe.getValue());
                icons.put("ic_wood_library", IconResources.icWoodLibrary.getValue());
                icons.put("ic_wood_settings", IconResources.icWoodSettings.getValue());
                // These three keys break the alphabetical run of their neighbours. Because
                // iteration follows put order, they come after ic_wood_settings and before
                // ms_grid_on when the map is walked.
                icons.put("librera_icon", IconResources.libreraIcon.getValue());
                icons.put("librera_pro", IconResources.libreraPro.getValue());
                icons.put("obvivan_icon", IconResources.obvivanIcon.getValue());
                icons.put("ms_grid_on", IconResources.msGridOn.getValue());
                icons.put("my_glyphicons_114_justify_compact", IconResources.myGlyphicons114JustifyCompact.getValue());
                icons.put("my_glyphicons_114_paragraph_justify", IconResources.myGlyphicons114ParagraphJustify.getValue());
                icons.put("my_glyphicons_arrow_right", IconResources.myGlyphiconsArrowRight.getValue());
                icons.put("my_glyphicons_chevron_right", IconResources.myGlyphiconsChevronRight.getValue());
                icons.put("my_glyphicons_heart_empty", IconResources.myGlyphiconsHeartEmpty.getValue());
                icons.put("my_glyphicons_pause", IconResources.myGlyphiconsPause.getValue());
                icons.put("my_glyphicons_pen", IconResources.myGlyphiconsPen.getValue());
                icons.put("my_glyphicons_pen_draw", IconResources.myGlyphiconsPenDraw.getValue());
                icons.put("my_glyphicons_play", IconResources.myGlyphiconsPlay.getValue());
                icons.put("my_shape_arrow", IconResources.myShapeArrow.getValue());
                icons.put("my_shape_circle", IconResources.myShapeCircle.getValue());
                icons.put("my_shape_double_arrow", IconResources.myShapeDoubleArrow.getValue());
                icons.put("my_shape_free", IconResources.myShapeFree.getValue());
                icons.put("my_shape_heart", IconResources.myShapeHeart.getValue());
                icons.put("my_shape_line", IconResources.myShapeLine.getValue());
                icons.put("my_shape_rect", IconResources.myShapeRect.getValue());
                icons.put("my_shape_round_rect", IconResources.myShapeRoundRect.getValue());
                icons.put("my_shape_star", IconResources.myShapeStar.getValue());
                icons.put("quote_mark_large", IconResources.quoteMarkLarge.getValue());
                icons.put("quote_marks_inline", IconResources.quoteMarksInline.getValue());
                icons.put("quote_marks_large_center", IconResources.quoteMarksLargeCenter.getValue());
                icons.put("quote_marks_large_left", IconResources.quoteMarksLargeLeft.getValue());
                icons.put("quote_marks_large_right", IconResources.quoteMarksLargeRight.getValue());
                icons.put("quote_marks_none", IconResources.quoteMarksNone.getValue());
                icons.put("text_align_center", IconResources.textAlignCenter.getValue());
                icons.put("text_align_justify", IconResources.textAlignJustify.getValue());
                icons.put("text_align_left", IconResources.textAlignLeft.getValue());
                icons.put("text_align_right", IconResources.textAlignRight.getValue());
                icons.put("text_font", IconResources.textFont.getValue());
                icons.put("text_font_size", IconResources.textFontSize.getValue());
                icons.put("text_indent", IconResources.textIndent.getValue());
                icons.put("text_letter_spacing", IconResources.textLetterSpacing.getValue());
                icons.put("text_line_spacing", IconResources.textLineSpacing.getValue());
                icons.put("text_padding", IconResources.textPadding.getValue());
                icons.put("text_paragraph_spacing", IconResources.textParagraphSpacing.getValue());
                icons.put("text_width", IconResources.textWidth.getValue());
                icons.put("text_word_spacing", IconResources.textWordSpacing.getValue());
                icons.put("wood_plank", IconResources.woodPlank.getValue());
                icons.put("wood_wall", IconResources.woodWall.getValue());
                // The caller receives the map object just built. A new one is made on each
                // invoke(), so changes a caller makes to it are not seen by later calls for case
                // 1.
                return icons;
            }
            case 2:
                // The string table for case 2 is likewise a new LinkedHashMap per call, keyed by
                // snake_case names. Holder classes change by position in the list rather than by
                // key topic. ErrorStrings supplies about through copy, SettingsStrings cover
                // through font_slant, LibraryStrings font_weight through opds, OpdsStrings
                // opds_add through publisher, and ThemeStrings everything after the two helper
                // calls.
                LinkedHashMap l = new LinkedHashMap();
                // As with the icon map, values come either from a field's getValue() or from a
                // static accessor call. Both run immediately inside put, so the whole table is
                // computed before this case returns, even if a caller later reads only one entry.
                l.put("about", ErrorStrings.about.getValue());
                l.put("accent_color", ErrorStrings.accentColor.getValue());
                l.put("accent_info", ErrorStrings.accentInfo.getValue());
                l.put("accent_info_title", ErrorStrings.accentInfoTitle.getValue());
                l.put("accent_mode", ErrorStrings.accentMode.getValue());
                l.put("accent_reading", ErrorStrings.accentReading.getValue());
                l.put("accent_share", ErrorStrings.accentShare.getValue());
                l.put("ad_label", ErrorStrings.adLabel.getValue());
                l.put("add", ErrorStrings.add.getValue());
                l.put("add_bookmark", ErrorStrings.addBookmark.getValue());
                l.put("add_books", ErrorStrings.addBooks.getValue());
                l.put("add_books_skipped", ErrorStrings.addBooksSkipped.getValue());
                l.put("add_folders", ErrorStrings.addFolders.getValue());
                l.put("add_to_favorites", ErrorStrings.addToFavorites.getValue());
                l.put("add_to_library", ErrorStrings.addToLibrary.getValue());
                l.put("advanced_settings", ErrorStrings.advancedSettings());
                l.put("all_books", ErrorStrings.allBooks());
                l.put("animations", ErrorStrings.animations());
                l.put("annotation", ErrorStrings.annotation());
                l.put("apply", ErrorStrings.apply());
                l.put("author", ErrorStrings.author());
                l.put("author_caps", ErrorStrings.authorCaps());
                l.put("background_color", ErrorStrings.backgroundColor());
                l.put("background_transparency", ErrorStrings.backgroundTransparency());
                l.put("backup", ErrorStrings.backup());
                l.put("backup_replaces", ErrorStrings.backupReplaces());
                l.put("backup_restored", ErrorStrings.backupRestored());
                l.put("boldify_amount", ErrorStrings.boldifyAmount());
                l.put("boldify_text", ErrorStrings.boldifyText());
                l.put("book_actions", ErrorStrings.bookActions.getValue());
                l.put("book_click", ErrorStrings.bookClick());
                l.put("book_click_info", ErrorStrings.bookClickInfo());
                l.put("book_click_read", ErrorStrings.bookClickRead());
                l.put("book_file_gone", ErrorStrings.bookFileGone());
                l.put("book_lent_gone", ErrorStrings.bookLentGone());
                l.put("book_pin", ErrorStrings.bookPin());
                l.put("bookmarks", ErrorStrings.bookmarks.getValue());
                l.put("books", ErrorStrings.books.getValue());
                l.put("bookshelf", ErrorStrings.bookshelf());
                l.put("brightness_strip", ErrorStrings.brightnessStrip.getValue());
                l.put("built_as", ErrorStrings.builtAs.getValue());
                l.put("buttons_transparency", ErrorStrings.buttonsTransparency());
                l.put("by_author", ErrorStrings.byAuthor.getValue());
                l.put("by_author_last_name", ErrorStrings.byAuthorLastName.getValue());
                l.put("by_book_date", ErrorStrings.byBookDate.getValue());
                l.put("by_date", ErrorStrings.byDate.getValue());
                l.put("by_extension", ErrorStrings.byExtension.getValue());
                l.put("by_file_name", ErrorStrings.byFileName.getValue());
                l.put("by_last_read", ErrorStrings.byLastRead.getValue());
                l.put("by_number_in_serie", ErrorStrings.byNumberInSerie());
                l.put("by_number_of_pages", ErrorStrings.byNumberOfPages.getValue());
                l.put("by_series", ErrorStrings.bySeries.getValue());
                l.put("by_size", ErrorStrings.bySize.getValue());
                l.put("by_title", ErrorStrings.byTitle.getValue());
                l.put("by_title_without_article", ErrorStrings.byTitleWithoutArticle.getValue());
                l.put("calibre_meta", ErrorStrings.calibreMeta());
                l.put("cancel", ErrorStrings.cancel.getValue());
                l.put("changelog", ErrorStrings.changelog());
                l.put("chapter_levels", ErrorStrings.chapterLevels.getValue());
                l.put("chapter_pages_left", ErrorStrings.chapterPagesLeft());
                l.put("check_subscription", ErrorStrings.checkSubscription.getValue());
                l.put("check_updates", ErrorStrings.checkUpdates());
                l.put("check_updates_on_start", ErrorStrings.checkUpdatesOnStart());
                l.put("clear_all", ErrorStrings.clearAll.getValue());
                l.put("clear_favorites", ErrorStrings.clearFavorites());
                l.put("clear_recent", ErrorStrings.clearRecent());
                l.put("cloud", ErrorStrings.cloud.getValue());
                l.put("cloud_auto_sync", ErrorStrings.cloudAutoSync.getValue());
                l.put("cloud_auto_sync_pro", ErrorStrings.cloudAutoSyncPro());
                l.put("cloud_connect", ErrorStrings.cloudConnect());
                l.put("cloud_connect_note", ErrorStrings.cloudConnectNote());
                l.put("cloud_covers", ErrorStrings.cloudCovers());
                l.put("cloud_downloading", ErrorStrings.cloudDownloading());
                l.put("cloud_downloading_book", ErrorStrings.cloudDownloadingBook());
                l.put("cloud_empty", ErrorStrings.cloudEmpty());
                l.put("cloud_failed", ErrorStrings.cloudFailed.getValue());
                l.put("cloud_folder", ErrorStrings.cloudFolder.getValue());
                l.put("cloud_folder_own", ErrorStrings.cloudFolderOwn.getValue());
                l.put("cloud_folder_readonly", ErrorStrings.cloudFolderReadonly());
                l.put("cloud_hide_in_library", ErrorStrings.cloudHideInLibrary.getValue());
                l.put("cloud_info_books_note", ErrorStrings.cloudInfoBooksNote.getValue());
                l.put("cloud_info_drive_note", ErrorStrings.cloudInfoDriveNote.getValue());
                l.put("cloud_info_highlights", ErrorStrings.cloudInfoHighlights.getValue());
                l.put("cloud_info_positions", ErrorStrings.cloudInfoPositions.getValue());
                l.put("cloud_only", ErrorStrings.cloudOnly());
                l.put("cloud_press_sync", ErrorStrings.cloudPressSync());
                l.put("cloud_reading", ErrorStrings.cloudReading());
                l.put("cloud_sync", ErrorStrings.cloudSync());
                l.put("cloud_sync_first", ErrorStrings.cloudSyncFirst());
                l.put("cloud_uploading", ErrorStrings.cloudUploading());
                l.put("cloud_uploading_book", ErrorStrings.cloudUploadingBook());
                l.put("cloud_wifi_needed", ErrorStrings.cloudWifiNeeded());
                l.put("cloud_wifi_only", ErrorStrings.cloudWifiOnly.getValue());
                l.put("cloud_wifi_waiting", ErrorStrings.cloudWifiWaiting());
                l.put("collapse_all", ErrorStrings.collapseAll());
                l.put("color_brightness", ErrorStrings.colorBrightness());
                l.put("compact", ErrorStrings.compact.getValue());
                l.put("content_of_book", ErrorStrings.contentOfBook.getValue());
                l.put("controls_size", ErrorStrings.controlsSize.getValue());
                l.put("copy", ErrorStrings.copy.getValue());
                // The debug_ entries that follow are ordinary puts with no condition around them.
                // Every table this case returns therefore contains them alongside the user-facing
                // strings.
                l.put("cover", SettingsStrings.cover.getValue());
                l.put("cover_radius", SettingsStrings.coverRadius.getValue());
                l.put("cover_size", SettingsStrings.coverSize.getValue());
                l.put("covers", SettingsStrings.covers());
                l.put("crop_auto", SettingsStrings.cropAuto.getValue());
                l.put("crop_borders", SettingsStrings.cropBorders());
                l.put("crop_manual", SettingsStrings.cropManual());
                l.put("css", SettingsStrings.css.getValue());
                l.put("css_error", SettingsStrings.cssError());
                l.put("css_fb2_tags", SettingsStrings.cssFb2Tags.getValue());
                l.put("css_file", SettingsStrings.cssFile.getValue());
                l.put("css_first_letter", SettingsStrings.cssFirstLetter.getValue());
                l.put("css_font_headings", SettingsStrings.cssFontHeadings.getValue());
                l.put("css_font_text", SettingsStrings.cssFontText.getValue());
                l.put("date_custom", SettingsStrings.dateCustom());
                l.put("date_format", SettingsStrings.dateFormat());
                l.put("date_format_hint", SettingsStrings.dateFormatHint());
                l.put("debug_banners_dark", SettingsStrings.debugBannersDark.getValue());
                l.put("debug_banners_light", SettingsStrings.debugBannersLight.getValue());
                l.put("debug_installed_at", SettingsStrings.debugInstalledAt.getValue());
                l.put("debug_librera_pro_installed", SettingsStrings.debugLibreraProInstalled.getValue());
                l.put("debug_no", SettingsStrings.debugNo.getValue());
                l.put("debug_offer", SettingsStrings.debugOffer.getValue());
                l.put("debug_offer_full", SettingsStrings.debugOfferFull.getValue());
                l.put("debug_offer_short", SettingsStrings.debugOfferShort.getValue());
                l.put("debug_pro_3h_activated", SettingsStrings.debugPro3hActivated.getValue());
                l.put("debug_pro_features", SettingsStrings.debugProFeatures.getValue());
                l.put("debug_reward_button", SettingsStrings.debugRewardButton.getValue());
                l.put("debug_screenshot_langs", SettingsStrings.debugScreenshotLangs.getValue());
                l.put("debug_screenshots_camera", SettingsStrings.debugScreenshotsCamera.getValue());
                l.put("debug_screenshots_mode", SettingsStrings.debugScreenshotsMode.getValue());
                l.put("debug_show_ads", SettingsStrings.debugShowAds.getValue());
                l.put("debug_state_change", SettingsStrings.debugStateChange());
                l.put("debug_state_now", SettingsStrings.debugStateNow.getValue());
                l.put("debug_status_title", SettingsStrings.debugStatusTitle.getValue());
                l.put("debug_sub_cancelled", SettingsStrings.debugSubCancelled.getValue());
                l.put("debug_sub_delayed", SettingsStrings.debugSubDelayed.getValue());
                l.put("debug_sub_elsewhere", SettingsStrings.debugSubElsewhere.getValue());
                l.put("debug_sub_paid", SettingsStrings.debugSubPaid.getValue());
                l.put("debug_subscription", SettingsStrings.debugSubscription.getValue());
                l.put("debug_sync", SettingsStrings.debugSync.getValue());
                l.put("debug_sync_manual", SettingsStrings.debugSyncManual.getValue());
                l.put("debug_yes", SettingsStrings.debugYes.getValue());
                l.put("delete", SettingsStrings.delete.getValue());
                l.put("delete_forever", SettingsStrings.deleteForever());
                l.put("delete_from_cloud_too", SettingsStrings.deleteFromCloudToo());
                l.put("delete_notes_too", SettingsStrings.deleteNotesToo());
                l.put("delete_reading_progress", SettingsStrings.deleteReadingProgress.getValue());
                l.put("delete_tag", SettingsStrings.deleteTag());
                l.put("discover_free_books", SettingsStrings.discoverFreeBooks());
                l.put("display", SettingsStrings.display());
                l.put("djvu_install_librera_pro", SettingsStrings.djvuInstallLibreraPro());
                l.put("djvu_librera_pro_not_answering", SettingsStrings.djvuLibreraProNotAnswering());
                l.put("djvu_update_librera_pro", SettingsStrings.djvuUpdateLibreraPro());
                l.put("duplicates_by_author_title", SettingsStrings.duplicatesByAuthorTitle());
                l.put("duplicates_by_file_name", SettingsStrings.duplicatesByFileName());
                l.put("duration_hours", SettingsStrings.durationHours());
                l.put("duration_minutes", SettingsStrings.durationMinutes());
                l.put("edit", SettingsStrings.edit());
                l.put("edit_metadata", SettingsStrings.editMetadata());
                l.put("edition", SettingsStrings.edition.getValue());
                l.put("edition_activation", SettingsStrings.editionActivation.getValue());
                l.put("edition_by_purchase", SettingsStrings.editionByPurchase.getValue());
                l.put("edition_by_subscription", SettingsStrings.editionBySubscription.getValue());
                l.put("edition_by_video", SettingsStrings.editionByVideo.getValue());
                l.put("edition_cloud_sync", SettingsStrings.editionCloudSync.getValue());
                l.put("edition_free", SettingsStrings.editionFree());
                l.put("edition_message_free", SettingsStrings.editionMessageFree.getValue());
                l.put("edition_message_free_buy", SettingsStrings.editionMessageFreeBuy.getValue());
                l.put("edition_message_free_plus", SettingsStrings.editionMessageFreePlus.getValue());
                l.put("edition_message_pro", SettingsStrings.editionMessagePro.getValue());
                l.put("edition_message_pro_3h", SettingsStrings.editionMessagePro3h.getValue());
                l.put("edition_message_pro_plus", SettingsStrings.editionMessageProPlus.getValue());
                l.put("edition_no_ads", SettingsStrings.editionNoAds.getValue());
                l.put("edition_plan_details", SettingsStrings.editionPlanDetails.getValue());
                l.put("edition_plans", SettingsStrings.editionPlans.getValue());
                l.put("edition_pro", SettingsStrings.editionPro());
                l.put("edition_pro_3h", SettingsStrings.editionPro3h());
                l.put("edition_pro_features", SettingsStrings.editionProFeatures.getValue());
                l.put("edition_pro_plus", SettingsStrings.editionProPlus());
                l.put("edition_reading", SettingsStrings.editionReading.getValue());
                l.put("exclude_from_library", SettingsStrings.excludeFromLibrary.getValue());
                l.put("excluded", SettingsStrings.excluded());
                l.put("excluded_folders", SettingsStrings.excludedFolders());
                l.put("expand_all", SettingsStrings.expandAll());
                l.put("export", SettingsStrings.export());
                l.put("file_info", SettingsStrings.fileInfo());
                l.put("file_path", SettingsStrings.filePath.getValue());
                l.put("finished", SettingsStrings.finished());
                l.put("first_line_indent", SettingsStrings.firstLineIndent.getValue());
                l.put("folder", SettingsStrings.folder.getValue());
                l.put("folder_not_supported", SettingsStrings.folderNotSupported());
                l.put("folders", SettingsStrings.folders.getValue());
                l.put("folders_need_access", SettingsStrings.foldersNeedAccess());
                l.put("follow_system_theme", SettingsStrings.followSystemTheme());
                l.put("font", SettingsStrings.font());
                l.put("font_add_fallback", SettingsStrings.fontAddFallback.getValue());
                l.put("font_download_failed", SettingsStrings.fontDownloadFailed());
                l.put("font_size", SettingsStrings.fontSize());
                l.put("font_slant", SettingsStrings.fontSlant.getValue());
                l.put("font_weight", LibraryStrings.fontWeight.getValue());
                l.put("font_width", LibraryStrings.fontWidth.getValue());
                l.put("fonts_bundled", LibraryStrings.fontsBundled.getValue());
                l.put("fonts_folder", LibraryStrings.fontsFolder());
                l.put("fonts_folder_add", LibraryStrings.fontsFolderAdd.getValue());
                l.put("fonts_mine", LibraryStrings.fontsMine.getValue());
                l.put("fonts_online", LibraryStrings.fontsOnline.getValue());
                l.put("formats", LibraryStrings.formats());
                l.put("from_a_file", LibraryStrings.fromAFile.getValue());
                l.put("from_a_link", LibraryStrings.fromALink.getValue());
                l.put("from_the_book", LibraryStrings.fromTheBook.getValue());
                l.put("full_size_popups", LibraryStrings.fullSizePopups.getValue());
                l.put("genre", LibraryStrings.genre());
                l.put("go_to_page", LibraryStrings.goToPage.getValue());
                l.put("google_fonts", LibraryStrings.googleFonts());
                l.put("gradient", LibraryStrings.gradient());
                l.put("grant_again", LibraryStrings.grantAgain());
                l.put("grid", LibraryStrings.grid.getValue());
                l.put("hide_duplicates", LibraryStrings.hideDuplicates());
                l.put("highlight", LibraryStrings.highlight());
                l.put("highlight_of_text", LibraryStrings.highlightOfText());
                l.put("hyphen_languages", LibraryStrings.hyphenLanguages());
                l.put("hyphens", LibraryStrings.hyphens.getValue());
                l.put("image_white", LibraryStrings.imageWhite());
                l.put("images_on_paper", LibraryStrings.imagesOnPaper.getValue());
                // The key is spelled import_ with a trailing underscore, and its value comes from
                // importAction(). A lookup must use the underscored spelling exactly, or get will
                // return null.
                l.put("import_", LibraryStrings.importAction());
                l.put("include_in_library", LibraryStrings.includeInLibrary());
                l.put("inline_notes", LibraryStrings.inlineNotes.getValue());
                l.put("install_librera_pro", LibraryStrings.installLibreraPro());
                l.put("isbn", LibraryStrings.isbn.getValue());
                l.put("keep_screen_on", LibraryStrings.keepScreenOn());
                l.put("keywords", LibraryStrings.keywords.getValue());
                l.put("language", LibraryStrings.language());
                l.put("letter_spacing", LibraryStrings.letterSpacing.getValue());
                l.put("library", LibraryStrings.library.getValue());
                l.put("library_tabs", LibraryStrings.libraryTabs.getValue());
                l.put("librera", LibraryStrings.librera());
                l.put("librera_export_progress", LibraryStrings.libreraExportProgress());
                l.put("librera_import", LibraryStrings.libreraImport.getValue());
                l.put("librera_import_about", LibraryStrings.libreraImportAbout.getValue());
                l.put("librera_import_another", LibraryStrings.libreraImportAnother.getValue());
                l.put("librera_import_books", LibraryStrings.libreraImportBooks.getValue());
                l.put("librera_import_choose_folder", LibraryStrings.libreraImportChooseFolder.getValue());
                l.put("librera_import_devices", LibraryStrings.libreraImportDevices.getValue());
                l.put("librera_import_done", LibraryStrings.libreraImportDone.getValue());
                l.put("librera_import_folders_added", LibraryStrings.libreraImportFoldersAdded.getValue());
                l.put("librera_import_highlights", LibraryStrings.libreraImportHighlights.getValue());
                l.put("librera_import_missing", LibraryStrings.libreraImportMissing.getValue());
                l.put("librera_import_not_librera", LibraryStrings.libreraImportNotLibrera.getValue());
                l.put("librera_import_pick", LibraryStrings.libreraImportPick.getValue());
                l.put("librera_import_profile", LibraryStrings.libreraImportProfile.getValue());
                l.put("librera_import_reading", LibraryStrings.libreraImportReading.getValue());
                l.put("librera_import_scanning", LibraryStrings.libreraImportScanning.getValue());
                l.put("librera_import_writing", LibraryStrings.libreraImportWriting.getValue());
                l.put("librera_pro_version_needed", LibraryStrings.libreraProVersionNeeded());
                l.put("licenses", LibraryStrings.licenses());
                l.put("line_spacing", LibraryStrings.lineSpacing.getValue());
                l.put("list", LibraryStrings.list.getValue());
                l.put("mark_as_read", LibraryStrings.markAsRead.getValue());
                l.put("mark_as_unread", LibraryStrings.markAsUnread.getValue());
                l.put("marks_dont_save", LibraryStrings.marksDontSave());
                l.put("marks_in_pdf", LibraryStrings.marksInPdf());
                l.put("marks_save_ask", LibraryStrings.marksSaveAsk());
                l.put("marks_save_auto", LibraryStrings.marksSaveAuto());
                l.put("marks_save_failed", LibraryStrings.marksSaveFailed.getValue());
                l.put("marks_save_title", LibraryStrings.marksSaveTitle());
                l.put("menu_info", LibraryStrings.menuInfo.getValue());
                l.put("menu_pages", LibraryStrings.menuPages());
                l.put("menu_turn_effect", LibraryStrings.menuTurnEffect());
                l.put("mode_paged", LibraryStrings.modePaged());
                l.put("mode_reflow", LibraryStrings.modeReflow.getValue());
                l.put("music_clear", LibraryStrings.musicClear());
                l.put("music_empty", LibraryStrings.musicEmpty());
                l.put("music_failed", LibraryStrings.musicFailed());
                l.put("music_link_hint", LibraryStrings.musicLinkHint());
                l.put("music_link_wrong", LibraryStrings.musicLinkWrong());
                l.put("music_mix", LibraryStrings.musicMix());
                l.put("music_player", LibraryStrings.musicPlayer.getValue());
                l.put("music_playlist", LibraryStrings.musicPlaylist());
                l.put("music_radio", LibraryStrings.musicRadio());
                l.put("music_radio_add", LibraryStrings.musicRadioAdd());
                l.put("music_show_player", LibraryStrings.musicShowPlayer());
                l.put("music_volume", LibraryStrings.musicVolume.getValue());
                l.put("my_tags", LibraryStrings.myTags.getValue());
                l.put("native_tab_bar", LibraryStrings.nativeTabBar());
                l.put("native_tab_bar_note", LibraryStrings.nativeTabBarNote());
                l.put("nav_tabs", LibraryStrings.navTabs.getValue());
                l.put("no_date", LibraryStrings.noDate());
                l.put("notes", LibraryStrings.notes.getValue());
                l.put("off", LibraryStrings.off.getValue());
                l.put("offer_metadata", LibraryStrings.offerMetadata.getValue());
                l.put("offer_no_ads", LibraryStrings.offerNoAds.getValue());
                l.put("offer_replacements", LibraryStrings.offerReplacements.getValue());
                l.put("offer_subscribe", LibraryStrings.offerSubscribe());
                l.put("offer_sync", LibraryStrings.offerSync.getValue());
                l.put("offer_thanks", LibraryStrings.offerThanks.getValue());
                l.put("offer_thanks_pro", LibraryStrings.offerThanksPro.getValue());
                l.put("offer_title", LibraryStrings.offerTitle.getValue());
                l.put("ok", LibraryStrings.ok());
                l.put("opds", LibraryStrings.opds.getValue());
                // OpdsStrings takes over at opds_add, while opds itself, one line above, still
                // comes from LibraryStrings. Keys sharing a prefix are not necessarily read from
                // the same holder.
                l.put("opds_add", OpdsStrings.opdsAdd());
                l.put("opds_address", OpdsStrings.opdsAddress.getValue());
                l.put("opds_address_missing", OpdsStrings.opdsAddressMissing());
                l.put("opds_catalogs", OpdsStrings.opdsCatalogs());
                l.put("opds_categories", OpdsStrings.opdsCategories());
                l.put("opds_checking", OpdsStrings.opdsChecking.getValue());
                l.put("opds_description", OpdsStrings.opdsDescription.getValue());
                l.put("opds_download", OpdsStrings.opdsDownload());
                l.put("opds_download_failed", OpdsStrings.opdsDownloadFailed());
                l.put("opds_downloaded", OpdsStrings.opdsDownloaded());
                l.put("opds_edit", OpdsStrings.opdsEdit());
                l.put("opds_empty", OpdsStrings.opdsEmpty());
                l.put("opds_entries", OpdsStrings.opdsEntries());
                l.put("opds_failed", OpdsStrings.opdsFailed());
                l.put("opds_find_in", OpdsStrings.opdsFindIn());
                l.put("opds_found", OpdsStrings.opdsFound());
                l.put("opds_found_catalog", OpdsStrings.opdsFoundCatalog());
                l.put("opds_found_login", OpdsStrings.opdsFoundLogin());
                l.put("opds_login", OpdsStrings.opdsLogin.getValue());
                l.put("opds_login_asks", OpdsStrings.opdsLoginAsks());
                l.put("opds_login_note", OpdsStrings.opdsLoginNote.getValue());
                l.put("opds_login_title", OpdsStrings.opdsLoginTitle());
                l.put("opds_name", OpdsStrings.opdsName.getValue());
                l.put("opds_name_hint", OpdsStrings.opdsNameHint.getValue());
                l.put("opds_no_files", OpdsStrings.opdsNoFiles());
                l.put("opds_no_search", OpdsStrings.opdsNoSearch());
                l.put("opds_not_catalog", OpdsStrings.opdsNotCatalog());
                l.put("opds_not_found", OpdsStrings.opdsNotFound());
                l.put("opds_open", OpdsStrings.opdsOpen());
                l.put("opds_password", OpdsStrings.opdsPassword.getValue());
                l.put("opds_proxy", OpdsStrings.opdsProxy());
                l.put("opds_proxy_host", OpdsStrings.opdsProxyHost.getValue());
                l.put("opds_proxy_missing", OpdsStrings.opdsProxyMissing());
                l.put("opds_proxy_note", OpdsStrings.opdsProxyNote.getValue());
                l.put("opds_proxy_port", OpdsStrings.opdsProxyPort.getValue());
                l.put("opds_proxy_use", OpdsStrings.opdsProxyUse());
                l.put("opds_related", OpdsStrings.opdsRelated());
                l.put("opds_reload", OpdsStrings.opdsReload());
                l.put("opds_remove_ask", OpdsStrings.opdsRemoveAsk());
                l.put("opds_reorder", OpdsStrings.opdsReorder());
                l.put("opds_restore", OpdsStrings.opdsRestore());
                l.put("opds_retry", OpdsStrings.opdsRetry());
                l.put("opds_saved", OpdsStrings.opdsSaved());
                l.put("opds_searchable", OpdsStrings.opdsSearchable());
                l.put("opds_show_on_library", OpdsStrings.opdsShowOnLibrary());
                l.put("opds_show_tab", OpdsStrings.opdsShowTab());
                l.put("opds_verify", OpdsStrings.opdsVerify.getValue());
                l.put("opds_web_page", OpdsStrings.opdsWebPage());
                l.put("open_first_page", OpdsStrings.openFirstPage.getValue());
                l.put("open_with", OpdsStrings.openWith.getValue());
                l.put("opened_not_in_library", OpdsStrings.openedNotInLibrary());
                l.put("opened_save_failed", OpdsStrings.openedSaveFailed());
                l.put("opened_saved", OpdsStrings.openedSaved());
                l.put("optical_size", OpdsStrings.opticalSize.getValue());
                l.put("orientation", OpdsStrings.orientation());
                l.put("orientation_landscape", OpdsStrings.orientationLandscape());
                l.put("orientation_portrait", OpdsStrings.orientationPortrait());
                l.put("orientation_portrait_reverse", OpdsStrings.orientationPortraitReverse());
                l.put("orientation_rotate", OpdsStrings.orientationRotate());
                l.put("orientation_system", OpdsStrings.orientationSystem());
                l.put("other_settings", OpdsStrings.otherSettings.getValue());
                l.put("padding", OpdsStrings.padding());
                l.put("padding_bottom", OpdsStrings.paddingBottom.getValue());
                l.put("padding_left", OpdsStrings.paddingLeft());
                l.put("padding_right", OpdsStrings.paddingRight());
                l.put("padding_top", OpdsStrings.paddingTop.getValue());
                l.put("page", OpdsStrings.page());
                l.put("page_breaks", OpdsStrings.pageBreaks.getValue());
                l.put("page_curl", OpdsStrings.pageCurl());
                l.put("page_effect_book", OpdsStrings.pageEffectBook());
                l.put("page_effect_none", OpdsStrings.pageEffectNone());
                l.put("page_effect_simple", OpdsStrings.pageEffectSimple());
                l.put("page_gap", OpdsStrings.pageGap.getValue());
                l.put("page_not_supported", OpdsStrings.pageNotSupported());
                l.put("page_one", OpdsStrings.pageOne.getValue());
                l.put("page_split_half", OpdsStrings.pageSplitHalf.getValue());
                l.put("page_two", OpdsStrings.pageTwo.getValue());
                l.put("pages_half", OpdsStrings.pagesHalf());
                l.put("pages_one", OpdsStrings.pagesOne());
                l.put("pages_reflow", OpdsStrings.pagesReflow());
                l.put("pages_two", OpdsStrings.pagesTwo());
                l.put("panel_transparency", OpdsStrings.panelTransparency.getValue());
                l.put("paper", OpdsStrings.paper.getValue());
                l.put("paragraph_spacing", OpdsStrings.paragraphSpacing.getValue());
                l.put("paste", OpdsStrings.paste());
                l.put("pdf_drawing", OpdsStrings.pdfDrawing.getValue());
                l.put("pdf_password_needed", OpdsStrings.pdfPasswordNeeded());
                l.put("pdf_password_wrong", OpdsStrings.pdfPasswordWrong());
                l.put("preview_books", OpdsStrings.previewBooks());
                l.put("privacy_options", OpdsStrings.privacyOptions());
                l.put("privacy_policy", OpdsStrings.privacyPolicy());
                l.put("pro_3h_until", OpdsStrings.pro3hUntil.getValue());
                l.put("pro_feature_title", OpdsStrings.proFeatureTitle());
                l.put("pro_update_downloading", OpdsStrings.proUpdateDownloading());
                l.put("pro_update_install", OpdsStrings.proUpdateInstall());
                l.put("pro_update_text", OpdsStrings.proUpdateText());
                l.put("pro_update_title", OpdsStrings.proUpdateTitle());
                l.put("progress", OpdsStrings.progress.getValue());
                l.put("publication_date", OpdsStrings.publicationDate());
                l.put("publisher", OpdsStrings.publisher());
                // The partly filled map is handed to LocalizedStrings. Any new keys it inserts
                // appear after publisher and before theme_night when the map is iterated, because
                // LinkedHashMap orders by first insertion. If it writes a key already present, the
                // value changes but the key stays in its earlier position. If a put further down
                // uses one of its keys, the value written below is the one that remains.
                LocalizedStrings.putStrings(l);
                // This call runs after LocalizedStrings. Where both write the same key, the value
                // from SettingsKeys is the one left in the map. New keys it inserts follow those
                // from LocalizedStrings and come before theme_night in iteration order.
                SettingsKeys.addSettingEntries(l);
                // The ThemeStrings entries are written after both helper calls. For any key a
                // helper also wrote, the value from these lines replaces the helper's value while
                // the key keeps the helper's position.
                l.put("theme_night", ThemeStrings.themeNight());
                l.put("theme_oled", ThemeStrings.themeOled());
                l.put("theme_page", ThemeStrings.themePage());
                l.put("theme_sample", ThemeStrings.themeSample());
                l.put("theme_sample_title", ThemeStrings.themeSampleTitle());
                l.put("theme_style", ThemeStrings.themeStyle.getValue());
                l.put("theme_white", ThemeStrings.themeWhite.getValue());
                l.put("theme_wood", ThemeStrings.themeWood());
                l.put("themes", ThemeStrings.themes());
                l.put("title", ThemeStrings.title.getValue());
                l.put("translate", ThemeStrings.translate.getValue());
                l.put("trial_start", ThemeStrings.trialStart());
                l.put("tts", ThemeStrings.tts.getValue());
                l.put("tts_bar", ThemeStrings.ttsBar());
                l.put("tts_close", ThemeStrings.ttsClose());
                l.put("tts_engine", ThemeStrings.ttsEngine());
                l.put("tts_note", ThemeStrings.ttsNote());
                l.put("tts_note_end", ThemeStrings.ttsNoteEnd());
                l.put("tts_page_buttons", ThemeStrings.ttsPageButtons.getValue());
                l.put("tts_pause_after", ThemeStrings.ttsPauseAfter());
                l.put("tts_pause_hint", ThemeStrings.ttsPauseHint());
                l.put("tts_pitch", ThemeStrings.ttsPitch());
                l.put("tts_refresh_engines", ThemeStrings.ttsRefreshEngines());
                l.put("tts_rules_count", ThemeStrings.ttsRulesCount());
                l.put("tts_rules_file_add", ThemeStrings.ttsRulesFileAdd());
                l.put("tts_rules_file_unreadable", ThemeStrings.ttsRulesFileUnreadable());
                l.put("tts_rules_file_unwritable", ThemeStrings.ttsRulesFileUnwritable());
                l.put("tts_settings", ThemeStrings.ttsSettings());
                l.put("tts_speed", ThemeStrings.ttsSpeed());
                l.put("tts_timer", ThemeStrings.ttsTimer());
                l.put("tts_voice", ThemeStrings.ttsVoice());
                l.put("tts_voice_default", ThemeStrings.ttsVoiceDefault());
                l.put("tts_voice_local", ThemeStrings.ttsVoiceLocal());
                l.put("tts_voice_multilingual", ThemeStrings.ttsVoiceMultilingual());
                l.put("tts_voice_network", ThemeStrings.ttsVoiceNetwork());
                l.put("tts_voice_not_downloaded", ThemeStrings.ttsVoiceNotDownloaded());
                l.put("tts_voice_offline", ThemeStrings.ttsVoiceOffline());
                l.put("tts_voice_online", ThemeStrings.ttsVoiceOnline());
                l.put("two_columns", ThemeStrings.twoColumns());
                l.put("underline", ThemeStrings.underline.getValue());
                l.put("unread", ThemeStrings.unread());
                l.put("update_librera_pro", ThemeStrings.updateLibreraPro());
                l.put("update_metadata", ThemeStrings.updateMetadata.getValue());
                l.put("volume_keys", ThemeStrings.volumeKeys());
                l.put("volume_keys_reverse", ThemeStrings.volumeKeysReverse());
                l.put("widget_background", ThemeStrings.widgetBackground());
                l.put("widget_book", ThemeStrings.widgetBook());
                l.put("widget_fill_height", ThemeStrings.widgetFillHeight());
                l.put("widget_pin", ThemeStrings.widgetPin());
                l.put("widget_setup", ThemeStrings.widgetSetup());
                l.put("with_librera_pro", ThemeStrings.withLibreraPro());
                l.put("word_spacing", ThemeStrings.wordSpacing.getValue());
                l.put("write_into_book", ThemeStrings.writeIntoBook.getValue());
                l.put("write_into_opf", ThemeStrings.writeIntoOpf.getValue());
                l.put("\u0441reate_a_folder_with_the_name_of_the_book", ThemeStrings.createFolderWithBookName.getValue());
                // The filled table is returned without being stored. Each invoke() for case 2
                // recomputes every value and allocates a new map, so its cost repeats on every
                // call.
                return l;
            case 3:
                // Cases 3, 4 and 5 have identical bodies. Each call returns a separate, new, empty
                // LinkedHashMap that the caller can fill, and maps from different calls or cases
                // share no entries.
                return new LinkedHashMap();
            case 4:
                return new LinkedHashMap();
            case 5:
                return new LinkedHashMap();
            case 6:
                // Returns in7.a with no side effect, as do cases 17, 18 and 19. Cases 20, 22 and
                // 25 return the same value only after changing state. The returned value alone
                // does not tell a caller which of these cases ran or whether anything changed.
                return in7.a;
            case 7: {
                cy4 unused = a9.a;
                return ef1.a;
            }
            case 8:
                // Cases 8 to 12 share one shape: they pass a name to vc.a, then execute throw
                // null. In Java, throw null raises a NullPointerException. So even if vc.a returns
                // normally, the case still ends in an exception, and none of these five cases
                // hands a value back to the caller. A caller that constructs one of these
                // selectors must be prepared for invoke() to throw.
                vc.a("LocalConfiguration");
                throw null;
            case 9:
                vc.a("LocalContext");
                throw null;
            case 10:
                vc.a("LocalImageVectorCache");
                throw null;
            case 11:
                vc.a("LocalResourceIdCache");
                throw null;
            case 12:
                vc.a("LocalView");
                throw null;
            case 13:
                // Cases 13 and 14 both call UUID.randomUUID(), so each invocation returns a new
                // random version 4 UUID. The value is not stored, so two calls on the same
                // instance give different identifiers apart from the negligible chance of a
                // collision.
                return UUID.randomUUID();
            case 14:
                return UUID.randomUUID();
            case 15:
                // A string literal is returned, and Java interns literals. Every call for case 15
                // therefore returns the same String instance, and comparing results by reference
                // would also succeed.
                return "DEFAULT_TEST_TAG";
            case 16: {
                Choreographer choreographer;
                // Choreographer.getInstance() is per thread and throws on a thread without a
                // Looper. It is called directly only when the current thread's looper is the main
                // looper. Comparing references is enough, because Looper.getMainLooper() returns
                // the one main looper object and myLooper() returns that same object when running
                // on the main thread. A background thread with its own looper also fails this test
                // and takes the else branch, so it never receives a choreographer bound to its own
                // looper.
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    choreographer = Choreographer.getInstance();
                } else {
                    // Off the main thread, block until the main thread hands over its choreographer.
                    lg1 main = tl1.a;
                    // The result of u15.g0 is cast to Choreographer. Any other result type would
                    // raise ClassCastException here rather than later.
                    choreographer = (Choreographer) u15.g0(b24.a, new si(2, null, (byte) 0));
                }
                // The main looper is passed to mqc.T explicitly, not the current thread's looper.
                // The same looper is therefore used whichever thread runs this case, matching
                // where the choreographer above comes from.
                Handler handler = mqc.T(Looper.getMainLooper());
                // A new vi is built from the choreographer and handler on each invoke() for case
                // 16. Two calls therefore give two distinct instances rather than one shared one.
                vi dispatcher = new vi(choreographer, handler);
                // The M field is read from the vi only after its constructor has finished. nd8.L
                // receives both the new instance and that field value together.
                return nd8.L(dispatcher, dispatcher.M);
            }
            case 17:
                return in7.a;
            case 18:
                return in7.a;
            case 19:
                return in7.a;
            case 20:
                SelfTest selfTest = SelfTest.INSTANCE;
                // SelfTest.stopped is set back to FALSE on every call, and its previous value is
                // neither checked nor returned. The write goes to static state, so other code
                // reading stopped sees the change. The caller only gets in7.a, so it cannot tell
                // whether the flag was already false.
                SelfTest.stopped.setValue(Boolean.FALSE);
                return in7.a;
            case 21:
                // A new boxed Color is created on every call from g5a.d applied to the same fixed
                // argument.
                return new ComposeColor(g5a.d(1308617531));
            case 22:
                // CurrentState.current is cleared to null on every call. Code that reads current
                // afterwards must handle null until something sets it again. The return value
                // gives no hint of what was cleared.
                CurrentState.current.setValue(null);
                return in7.a;
            case 23:
                // The operands are evaluated left to right with short-circuiting. isActive() runs
                // only when isSpeaking() is false, and pendingStop is read only when both are
                // false. The result is true if any of the three holds. For example, speaking
                // false, active false and pendingStop true gives true, while all three false
                // leaves flag false and returns FALSE.
                if (TtsController.isSpeaking() || TtsController.isActive() || TtsController.pendingStop) {
                    flag = true;
                }
                return Boolean.valueOf(flag);
            case 24:
                // Case 24 returns null, not a value. A caller that casts or unboxes the result
                // must check for null first, or it will get a NullPointerException when unboxing.
                return null;
            case 25:
                BookMediaService.Companion service = BookMediaService.Companion;
                // TtsController.resetPlayback() runs on every call for case 25. Nothing here
                // checks whether playback was active, unlike case 23, which only reports that
                // state and changes nothing. The caller then gets in7.a, with no indication of
                // what was reset.
                TtsController.resetPlayback();
                return in7.a;
            case 26:
                // A literal is passed to t2b.z, and case 27 does the same with Boolean.FALSE. Each
                // invoke() calls t2b.z again, so whether successive calls share one result is
                // decided by t2b.z, not by this class.
                return t2b.z("");
            case 27:
                return t2b.z(Boolean.FALSE);
            case 28:
                // Returns the shared Boolean.FALSE constant directly, with no computation and no
                // side effect. Case 23 computes its Boolean, and case 27 passes FALSE through
                // t2b.z instead.
                return Boolean.FALSE;
            default:
                // Any selector without its own case lands here, meaning negative bytes or 29 to
                // 127. Each call returns a new array of 512 String slots, all null because Java
                // fills new object arrays with null. Callers must not assume any slot is filled,
                // and arrays from different calls are separate objects.
                return new String[512];
        }
    }
}
