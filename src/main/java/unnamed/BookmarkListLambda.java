package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bookmarks popup's lists (ColorPalettes.renderBookmarks): the bookmark records, the page
 * entries and the annotations, each already filtered and sorted. A click on a record or an entry
 * goes to its place, on an annotation to its page (while something is selected a click on a record
 * or an annotation selects or deselects it instead); a long press on either selects it. Going
 * somewhere closes the popup.
 */
public final class BookmarkListLambda implements Function2, Function3 {
    private final List records;
    private final ReaderState reader;
    private final Producer onClose;
    private final List entries;
    private final List annotations;
    private final MutableState selection;

    public BookmarkListLambda(List records, List bookmarks, ReaderState reader, Producer onClose, List entries, List annotations,
            MutableState searching, MutableState query, MutableState editing, MutableState selection) {
        this.records = records;
        this.reader = reader;
        this.onClose = onClose;
        this.entries = entries;
        this.annotations = annotations;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Set selected = (Set) selection.getValue();
        for (Object o : records) {
            Bookmark2 record = (Bookmark2) o;
            Producer toggle = toggle("b:" + record.id);
            Producer open = () -> {
                if (!((Set) selection.getValue()).isEmpty()) {
                    return toggle.invoke();
                }
                reader.seekToFraction(record.getPosition());
                onClose.invoke();
                return kotlin.Unit.INSTANCE;
            };
            UiKit.button(composer, (selected.contains("b:" + record.id) ? "\u2713 " : "") + record.title, open, Modifier.b.with("longClick", toggle), null);
        }
        for (Object o : entries) {
            SearchableItem entry = (SearchableItem) o;
            Producer open = () -> {
                reader.seekToFraction(entry.position);
                onClose.invoke();
                return kotlin.Unit.INSTANCE;
            };
            UiKit.button(composer, entry.name, open, null, null);
        }
        for (Object o : annotations) {
            BookItem item = (BookItem) o;
            Producer toggle = toggle("a:" + item.id);
            Producer open = () -> {
                if (!((Set) selection.getValue()).isEmpty()) {
                    return toggle.invoke();
                }
                reader.goToPageIndex(item.index);
                onClose.invoke();
                return kotlin.Unit.INSTANCE;
            };
            String label = (selected.contains("a:" + item.id) ? "\u2713 " : "") + (item.index + 1) + "  " + item.text;
            // An excerpt becomes a bookmark record of its page (DispatchLambda kind 24), after which the list leaves it out.
            Producer bookmark = () -> new DispatchLambda(reader, item, new StateHolder2(Boolean.TRUE), new StateHolder2(records), (byte) 24)
                    .invoke(String.valueOf(item.index + 1));
            UiKit.node(composer, "layout", null, UiKit.clickable(null, open).with("longClick", toggle),
                    (Function2<Object, Object, Object>) (c, ch) -> {
                        UiKit.text((Composer) c, label, null);
                        if (item.isExcerpt()) {
                            UiKit.button((Composer) c, ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.addBookmark.getValue(), (Composer) c, 0), bookmark, null, null);
                        }
                        return kotlin.Unit.INSTANCE;
                    });
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Selects or deselects a row by its key: "a:<id>" for an annotation, "b:<id>" for a bookmark record. */
    private Producer toggle(String key) {
        return () -> {
            Set next = new LinkedHashSet((Set) selection.getValue());
            if (!next.remove(key)) {
                next.add(key);
            }
            selection.setValue(next);
            return kotlin.Unit.INSTANCE;
        };
    }
}
