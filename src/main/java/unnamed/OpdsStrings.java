/*
 * Holds the app's UI string lookups as two kinds of static member. Each field is a LazyHolder made
 * once by ResourceTable.string when the class is initialized. Each method calls
 * ResourceTable.resource again on every call and returns a TaggedSet. Only the quoted resource
 * name picks the string; the Java name takes no part in any lookup. Within each kind, members are
 * kept in ASCII order of their Java names, uppercase before lowercase, so a new entry belongs at
 * its sorted place. The class is abstract and has no instance members, so it is used only through
 * these statics.
 */
package unnamed;

/** The app's generated string resource table: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class OpdsStrings {

    /**
     * The uppercase constants map to lowercase snake-case names, so DEFAULT_MESSAGE looks up
     * default_message; sorting puts them ahead of every camelCase field.
     */
    public static final LazyHolder DEFAULT_MESSAGE = ResourceTable.string("default_message");
    public static final LazyHolder DISABLED_LABEL = ResourceTable.string("disabled_label");
    public static final LazyHolder LETTER_SPACING = ResourceTable.string("letter_spacing");
    public static final LazyHolder OPTICAL_SIZE = ResourceTable.string("optical_size");
    public static final LazyHolder WRONG_MESSAGE = ResourceTable.string("wrong_message");
    /**
     * From here the fields are camelCase, converted to snake case at each capital:
     * descriptionHeader becomes description_header.
     */
    public static final LazyHolder descriptionHeader = ResourceTable.string("description_header");
    public static final LazyHolder downloadsHeader = ResourceTable.string("downloads_header");
    public static final LazyHolder enabledLabel = ResourceTable.string("enabled_label");
    public static final LazyHolder errorMessage = ResourceTable.string("error_message");
    public static final LazyHolder hintText = ResourceTable.string("hint_text");
    public static final LazyHolder hostLabel = ResourceTable.string("host_label");
    public static final LazyHolder invalidPortMessage = ResourceTable.string("invalid_port_message");
    public static final LazyHolder issuedLabel = ResourceTable.string("issued_label");
    /**
     * label is a one-word name, so its Java name and its resource name are the same.
     */
    public static final LazyHolder label = ResourceTable.string("label");
    public static final LazyHolder missingResponse = ResourceTable.string("missing_response");
    public static final LazyHolder noDownloads = ResourceTable.string("no_downloads");
    /**
     * opdsAddress is a field while opdsAddressMissing is a method. The first is read as a value,
     * the second must be called, and the two give different types.
     */
    public static final LazyHolder opdsAddress = ResourceTable.string("opds_address");
    public static final LazyHolder opdsChecking = ResourceTable.string("opds_checking");
    public static final LazyHolder opdsDescription = ResourceTable.string("opds_description");
    public static final LazyHolder opdsLogin = ResourceTable.string("opds_login");
    public static final LazyHolder opdsLoginNote = ResourceTable.string("opds_login_note");
    public static final LazyHolder opdsName = ResourceTable.string("opds_name");
    public static final LazyHolder opdsNameHint = ResourceTable.string("opds_name_hint");
    public static final LazyHolder opdsPassword = ResourceTable.string("opds_password");
    /**
     * The three proxy fields sit apart from the methods opdsProxy, opdsProxyMissing and
     * opdsProxyUse, so a caller needing one of those must use the method form.
     */
    public static final LazyHolder opdsProxyHost = ResourceTable.string("opds_proxy_host");
    public static final LazyHolder opdsProxyNote = ResourceTable.string("opds_proxy_note");
    public static final LazyHolder opdsProxyPort = ResourceTable.string("opds_proxy_port");
    public static final LazyHolder opdsVerify = ResourceTable.string("opds_verify");
    /**
     * openFirstPage, openInBrowser and openWith sort between opdsVerify and opticalSize because d
     * comes before e, which comes before t, at the third letter.
     */
    public static final LazyHolder openFirstPage = ResourceTable.string("open_first_page");
    public static final LazyHolder openInBrowser = ResourceTable.string("open_in_browser");
    public static final LazyHolder openWith = ResourceTable.string("open_with");
    /**
     * opticalSize and OPTICAL_SIZE both pass optical_size, so renaming that resource affects both.
     * Each is still its own LazyHolder object.
     */
    public static final LazyHolder opticalSize = ResourceTable.string("optical_size");
    public static final LazyHolder otherSettings = ResourceTable.string("other_settings");
    /**
     * paddingBottom and paddingTop are fields, while paddingLeft and paddingRight are methods, so
     * the four sides are reached in two different ways.
     */
    public static final LazyHolder paddingBottom = ResourceTable.string("padding_bottom");
    public static final LazyHolder paddingTop = ResourceTable.string("padding_top");
    public static final LazyHolder pageBreaks = ResourceTable.string("page_breaks");
    public static final LazyHolder pageGap = ResourceTable.string("page_gap");
    /**
     * pageOne and pageTwo look up page_one and page_two, not the pages_one and pages_two behind
     * the methods pagesOne and pagesTwo; one letter decides which string is read.
     */
    public static final LazyHolder pageOne = ResourceTable.string("page_one");
    public static final LazyHolder pageSplitHalf = ResourceTable.string("page_split_half");
    public static final LazyHolder pageTwo = ResourceTable.string("page_two");
    /**
     * panelOpacity and panelTransparency are separate resource names, each with its own holder.
     */
    public static final LazyHolder panelOpacity = ResourceTable.string("panel_opacity");
    public static final LazyHolder panelTransparency = ResourceTable.string("panel_transparency");
    public static final LazyHolder paper = ResourceTable.string("paper");
    public static final LazyHolder paragraphSpacing = ResourceTable.string("paragraph_spacing");
    public static final LazyHolder passwordLabel = ResourceTable.string("password_label");
    public static final LazyHolder pdfDrawing = ResourceTable.string("pdf_drawing");
    public static final LazyHolder portLabel = ResourceTable.string("port_label");
    /**
     * A digit run in the Java name gets its own snake-case segment: pro3hUntil becomes
     * pro_3h_until.
     */
    public static final LazyHolder pro3hUntil = ResourceTable.string("pro_3h_until");
    public static final LazyHolder progress = ResourceTable.string("progress");
    /**
     * publisherLabel reads publisher_label; the method publisher reads publisher, a different
     * entry.
     */
    public static final LazyHolder publisherLabel = ResourceTable.string("publisher_label");
    public static final LazyHolder queryTitle = ResourceTable.string("query_title");
    public static final LazyHolder relatedHeader = ResourceTable.string("related_header");
    public static final LazyHolder subjectsLabel = ResourceTable.string("subjects_label");
    public static final LazyHolder usernameLabel = ResourceTable.string("username_label");

    /**
     * Every method below makes a new ResourceTable.resource call each time it runs, unlike the
     * fields above. Calling one inside a loop or on each recomposition therefore repeats the
     * lookup call.
     */
    public static TaggedSet opdsAdd() {
        return ResourceTable.resource("opds_add");
    }

    public static TaggedSet opdsAddressMissing() {
        return ResourceTable.resource("opds_address_missing");
    }

    public static TaggedSet opdsCatalogs() {
        return ResourceTable.resource("opds_catalogs");
    }

    public static TaggedSet opdsCategories() {
        return ResourceTable.resource("opds_categories");
    }

    public static TaggedSet opdsDownload() {
        return ResourceTable.resource("opds_download");
    }

    /**
     * In ASCII order opdsDownloadFailed comes before opdsDownloaded because uppercase F precedes
     * lowercase e, which explains this order.
     */
    public static TaggedSet opdsDownloadFailed() {
        return ResourceTable.resource("opds_download_failed");
    }

    public static TaggedSet opdsDownloaded() {
        return ResourceTable.resource("opds_downloaded");
    }

    public static TaggedSet opdsEdit() {
        return ResourceTable.resource("opds_edit");
    }

    public static TaggedSet opdsEmpty() {
        return ResourceTable.resource("opds_empty");
    }

    public static TaggedSet opdsEntries() {
        return ResourceTable.resource("opds_entries");
    }

    public static TaggedSet opdsFailed() {
        return ResourceTable.resource("opds_failed");
    }

    public static TaggedSet opdsFindIn() {
        return ResourceTable.resource("opds_find_in");
    }

    /**
     * opdsFound, opdsFoundCatalog and opdsFoundLogin are three separate entries; the longer names
     * are not built from the shorter one.
     */
    public static TaggedSet opdsFound() {
        return ResourceTable.resource("opds_found");
    }

    public static TaggedSet opdsFoundCatalog() {
        return ResourceTable.resource("opds_found_catalog");
    }

    public static TaggedSet opdsFoundLogin() {
        return ResourceTable.resource("opds_found_login");
    }

    public static TaggedSet opdsLoginAsks() {
        return ResourceTable.resource("opds_login_asks");
    }

    /**
     * opdsLoginAsks and opdsLoginTitle are methods, while opdsLogin and opdsLoginNote are fields,
     * so the login strings are split across both kinds of member.
     */
    public static TaggedSet opdsLoginTitle() {
        return ResourceTable.resource("opds_login_title");
    }

    public static TaggedSet opdsNoFiles() {
        return ResourceTable.resource("opds_no_files");
    }

    public static TaggedSet opdsNoSearch() {
        return ResourceTable.resource("opds_no_search");
    }

    public static TaggedSet opdsNotCatalog() {
        return ResourceTable.resource("opds_not_catalog");
    }

    public static TaggedSet opdsNotFound() {
        return ResourceTable.resource("opds_not_found");
    }

    public static TaggedSet opdsOpen() {
        return ResourceTable.resource("opds_open");
    }

    public static TaggedSet opdsProxy() {
        return ResourceTable.resource("opds_proxy");
    }

    public static TaggedSet opdsProxyMissing() {
        return ResourceTable.resource("opds_proxy_missing");
    }

    public static TaggedSet opdsProxyUse() {
        return ResourceTable.resource("opds_proxy_use");
    }

    public static TaggedSet opdsRelated() {
        return ResourceTable.resource("opds_related");
    }

    public static TaggedSet opdsReload() {
        return ResourceTable.resource("opds_reload");
    }

    public static TaggedSet opdsRemoveAsk() {
        return ResourceTable.resource("opds_remove_ask");
    }

    public static TaggedSet opdsReorder() {
        return ResourceTable.resource("opds_reorder");
    }

    public static TaggedSet opdsRestore() {
        return ResourceTable.resource("opds_restore");
    }

    public static TaggedSet opdsRetry() {
        return ResourceTable.resource("opds_retry");
    }

    public static TaggedSet opdsSaved() {
        return ResourceTable.resource("opds_saved");
    }

    public static TaggedSet opdsSearchable() {
        return ResourceTable.resource("opds_searchable");
    }

    public static TaggedSet opdsShowOnLibrary() {
        return ResourceTable.resource("opds_show_on_library");
    }

    public static TaggedSet opdsShowTab() {
        return ResourceTable.resource("opds_show_tab");
    }

    public static TaggedSet opdsWebPage() {
        return ResourceTable.resource("opds_web_page");
    }

    /**
     * The opened entries follow every opds entry because d sorts before e at the third letter.
     */
    public static TaggedSet openedNotInLibrary() {
        return ResourceTable.resource("opened_not_in_library");
    }

    public static TaggedSet openedSaveFailed() {
        return ResourceTable.resource("opened_save_failed");
    }

    public static TaggedSet openedSaved() {
        return ResourceTable.resource("opened_saved");
    }

    /**
     * orientation heads its group with no suffix, and each variant adds words to the same prefix,
     * as in orientation_landscape.
     */
    public static TaggedSet orientation() {
        return ResourceTable.resource("orientation");
    }

    public static TaggedSet orientationLandscape() {
        return ResourceTable.resource("orientation_landscape");
    }

    public static TaggedSet orientationPortrait() {
        return ResourceTable.resource("orientation_portrait");
    }

    public static TaggedSet orientationPortraitReverse() {
        return ResourceTable.resource("orientation_portrait_reverse");
    }

    public static TaggedSet orientationRotate() {
        return ResourceTable.resource("orientation_rotate");
    }

    public static TaggedSet orientationSystem() {
        return ResourceTable.resource("orientation_system");
    }

    /**
     * padding reads padding alone; only its left and right sides are methods, since top and bottom
     * are fields.
     */
    public static TaggedSet padding() {
        return ResourceTable.resource("padding");
    }

    public static TaggedSet paddingLeft() {
        return ResourceTable.resource("padding_left");
    }

    public static TaggedSet paddingRight() {
        return ResourceTable.resource("padding_right");
    }

    /**
     * page reads page, and page_curl and the page_effect names keep the singular prefix; the pages
     * methods further down use pages_.
     */
    public static TaggedSet page() {
        return ResourceTable.resource("page");
    }

    public static TaggedSet pageCurl() {
        return ResourceTable.resource("page_curl");
    }

    public static TaggedSet pageEffectBook() {
        return ResourceTable.resource("page_effect_book");
    }

    public static TaggedSet pageEffectNone() {
        return ResourceTable.resource("page_effect_none");
    }

    public static TaggedSet pageEffectSimple() {
        return ResourceTable.resource("page_effect_simple");
    }

    public static TaggedSet pageNotSupported() {
        return ResourceTable.resource("page_not_supported");
    }

    public static TaggedSet pagesHalf() {
        return ResourceTable.resource("pages_half");
    }

    public static TaggedSet pagesOne() {
        return ResourceTable.resource("pages_one");
    }

    public static TaggedSet pagesReflow() {
        return ResourceTable.resource("pages_reflow");
    }

    public static TaggedSet pagesTwo() {
        return ResourceTable.resource("pages_two");
    }

    /**
     * paste sits between the pages and pdf entries only because of the sort order.
     */
    public static TaggedSet paste() {
        return ResourceTable.resource("paste");
    }

    /**
     * pdfPasswordNeeded and pdfPasswordWrong are methods; the field pdfDrawing shares only the pdf
     * prefix with them.
     */
    public static TaggedSet pdfPasswordNeeded() {
        return ResourceTable.resource("pdf_password_needed");
    }

    public static TaggedSet pdfPasswordWrong() {
        return ResourceTable.resource("pdf_password_wrong");
    }

    public static TaggedSet previewBooks() {
        return ResourceTable.resource("preview_books");
    }

    public static TaggedSet privacyOptions() {
        return ResourceTable.resource("privacy_options");
    }

    public static TaggedSet privacyPolicy() {
        return ResourceTable.resource("privacy_policy");
    }

    /**
     * proFeatureTitle and the four proUpdate methods share the pro prefix with the field
     * pro3hUntil but are reached by calls, not field reads.
     */
    public static TaggedSet proFeatureTitle() {
        return ResourceTable.resource("pro_feature_title");
    }

    public static TaggedSet proUpdateDownloading() {
        return ResourceTable.resource("pro_update_downloading");
    }

    public static TaggedSet proUpdateInstall() {
        return ResourceTable.resource("pro_update_install");
    }

    public static TaggedSet proUpdateText() {
        return ResourceTable.resource("pro_update_text");
    }

    public static TaggedSet proUpdateTitle() {
        return ResourceTable.resource("pro_update_title");
    }

    /**
     * publicationDate and publisher end the ASCII order, so any method name sorting after pub
     * belongs below them.
     */
    public static TaggedSet publicationDate() {
        return ResourceTable.resource("publication_date");
    }

    public static TaggedSet publisher() {
        return ResourceTable.resource("publisher");
    }
}
