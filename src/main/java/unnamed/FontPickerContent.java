/*
 * Both invoke forms end in the three-argument one, which draws the list from the shared
 * MutableStates as they stand at that composition. A source's switch, held in showReaderFonts,
 * showMyFonts or showOnlineFonts, decides whether its rows are drawn at all. An online row's click
 * starts downFont in the captured scope, and the completion handler hands the result to loaded.
 * loaded then reads editing at that later moment to pick between onReset and onFontSelected.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import org.koin.core.context.GlobalContext;

/**
 * The font picker's list (ColorPalettes.FontFamilyPicker): the search field while it is open, then
 * the reader's fonts and the user's fonts whose family starts with the query (by name, the chosen one marked;
 * a click chooses it) and the online fonts not yet on the device (a click downloads one, after which
 * it is among the user's fonts and, as the app's FontLoadContinuation kind 2, is handed to
 * onReset while the toggle is on, else chosen; a failed download is said), each source only while
 * its switch is on.
 */
public final class FontPickerContent implements Function2, Function3 {
    /**
     * May be null, in which case no row gets the check mark; rows are matched to it by name.
     */
    private final FontInfo current;
    /**
     * May be null; it is called only after a download while editing is true.
     */
    private final Callback1 onReset;
    private final Callback1 onFontSelected;
    private final MutableState editing;
    /**
     * Holds FontRecord items; each one becomes a download button.
     */
    private final List online;
    /**
     * Cast to CoroutineScope only when a download button is clicked.
     */
    private final Object scope;
    private final MutableState showReaderFonts;
    private final MutableState showMyFonts;
    private final MutableState showOnlineFonts;
    /**
     * fonts() filters by this string, fixed at construction; the search field edits searchQuery
     * instead.
     */
    private final String query;
    private final MutableState searchVisible;
    private final MutableState searchQuery;

    public FontPickerContent(FocusRequester focus, FontInfo current, Callback1 onReset, Callback1 onFontSelected, List online, CoroutineScope scope,
            MutableState showReaderFonts, MutableState showMyFonts, MutableState showOnlineFonts, MutableState editing, String query,
            MutableState searchVisible, MutableState searchQuery) {
        this.current = current;
        this.onReset = onReset;
        this.onFontSelected = onFontSelected;
        this.editing = editing;
        this.online = online;
        this.scope = scope;
        this.showReaderFonts = showReaderFonts;
        this.showMyFonts = showMyFonts;
        this.showOnlineFonts = showOnlineFonts;
        this.query = query;
        this.searchVisible = searchVisible;
        this.searchQuery = searchQuery;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The two-argument form passes a null receiver, which the three-argument form ignores.
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object receiver, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The field exists only while searchVisible is true, and each edit is written back to
        // searchQuery.
        if ((Boolean) searchVisible.getValue()) {
            Callback1 onQuery = value -> {
                searchQuery.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            TextInputs.field((String) searchQuery.getValue(), "", null, false, 3, onQuery, composer, 0, 0);
        }
        if ((Boolean) showReaderFonts.getValue()) {
            fonts(ReaderThemes.fontFamilies, composer);
        }
        if ((Boolean) showMyFonts.getValue()) {
            fonts(FontCatalog.myFonts.getValue(), composer);
        }
        if ((Boolean) showOnlineFonts.getValue()) {
            for (Object o : online) {
                FontRecord record = (FontRecord) o;
                // Nothing starts until the button is clicked; each click launches its own async
                // download.
                Producer download = () -> {
                    Deferred load = BuildersKt.async((CoroutineScope) scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (s, continuation) -> FontCatalog.INSTANCE.downloadFont(record, (kotlin.coroutines.Continuation) continuation));
                    // A null cause means the job completed normally, so getCompleted returns the
                    // font. A failure or cancellation sends null on to loaded.
                    load.invokeOnCompletion(cause -> loaded(record, cause == null ? (FontInfo) load.getCompleted() : null));
                    return kotlin.Unit.INSTANCE;
                };
                UiKit.button(composer, "\u2601 " + record.family, download, null, null);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Three outcomes: null shows the failure message, editing hands the font to onReset, and
     * otherwise onFontSelected chooses it.
     */
    private kotlin.Unit loaded(FontRecord record, FontInfo font) {
        if (font == null) {
            // The notifier is looked up from Koin's root scope only when a download has failed;
            // the message names record.name.
            MessageNotifier.show((MessageNotifier) GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope().get(JvmClassMappingKt.getKotlinClass(MessageNotifier.class), null, null),
                    ResourceStrings.format(AppStrings.fontLoadFailed, record.name));
        } else if ((Boolean) editing.getValue()) {
            if (onReset != null) onReset.invoke(font);
        } else {
            onFontSelected.invoke(font);
        }
        return kotlin.Unit.INSTANCE;
    }

    private void fonts(List list, Composer composer) {
        for (Object o : list) {
            FontInfo font = (FontInfo) o;
            // A case-insensitive prefix test: query "ro" keeps "Roboto", an empty query keeps
            // every font, and a query longer than the family never matches.
            if (!font.family.regionMatches(true, 0, query, 0, query.length())) {
                continue;
            }
            Producer choose = () -> onFontSelected.invoke(font);
            // Names are compared, not keys, so two fonts with the same name would both be marked.
            boolean chosen = current != null && current.name.equals(font.name);
            UiKit.button(composer, (chosen ? "\u2713 " : "") + font.name, choose, null, null);
        }
    }
}
