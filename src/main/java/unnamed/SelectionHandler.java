package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The PDF reader's top bar actions: copy (the selected bookmarks' texts under the book's title go
 * to the clipboard), quote (kind 3: the selected bookmark's text opens the quote dialog) and, while
 * a book loads, the loader switch (kind 4: shows or hides the loader). Made with a reader it takes
 * the FB2 format dialog's choice (ColorPalettes.SelectionDialog): the option chosen switches, the
 * page is laid out again and the dialog closes.
 */
public final class SelectionHandler implements Producer, Callback1 {
    private final byte kind;
    private final String title;
    private final Book book;
    private final StateHolder2 selected;
    private final StateHolder2 annotations;
    private final StateHolder2 bookmarks;
    private final StateHolder2 target;
    private ReaderState reader;
    private MutableState dialog;

    /** The FB2 format dialog's choice. */
    public SelectionHandler(ReaderState reader, MutableState dialog, byte kind) {
        this(kind, null, null, null, null, null, null);
        this.reader = reader;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object option) {
        if ("inline_notes".equals(option)) {
            reader.setInlineNotes(!reader.inlineNotes.getValue());
        } else {
            reader.setPageBreaks(!reader.pageBreaks.getValue());
        }
        reader.layout();
        dialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /** Copy. */
    public SelectionHandler(String title, Book book, StateHolder2 selected, StateHolder2 annotations, StateHolder2 bookmarks) {
        this((byte) 0, title, book, selected, annotations, bookmarks, null);
    }

    /** Quote: the dialog state receives the text. */
    public SelectionHandler(Book book, StateHolder2 selected, StateHolder2 annotations, StateHolder2 bookmarks, StateHolder2 dialog, byte kind) {
        this(kind, book.title, book, selected, annotations, bookmarks, dialog);
    }

    /** The loader switch. */
    public SelectionHandler(CoroutineScope scope, StateHolder2 loading, IntState showLoader, BookRepository2 repository, String path, byte kind) {
        this(kind, path, null, loading, null, null, (StateHolder2) showLoader);
    }

    private SelectionHandler(byte kind, String title, Book book, StateHolder2 selected, StateHolder2 annotations, StateHolder2 bookmarks, StateHolder2 target) {
        this.kind = kind;
        this.title = title;
        this.book = book;
        this.selected = selected;
        this.annotations = annotations;
        this.bookmarks = bookmarks;
        this.target = target;
    }

    /** The texts of the selected "b:<id>" bookmarks, one paragraph each. */
    static String selectedText(StateHolder2 selected, StateHolder2 bookmarks) {
        List texts = new ArrayList();
        for (Object key : (Set) selected.getValue()) {
            Bookmark2 bookmark = ColorPalettes.findBookmarkByKey(bookmarks, (String) key);
            if (bookmark != null) {
                texts.add(bookmark.text);
            }
        }
        return CollectionUtils.joinToString(texts, "\n\n", null, null, null, 62);
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            target.setValue(!((Boolean) target.getValue()));
            return Unit.INSTANCE;
        }
        String text = selectedText(selected, bookmarks);
        if (kind == 3) {
            target.setValue(text);
        } else {
            Activity activity = ActivityTracker.currentActivity();
            if (activity != null) {
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText(title, text));
            }
        }
        selected.setValue(Collections.emptySet());
        return Unit.INSTANCE;
    }
}
