package unnamed;

import java.util.LinkedHashMap;

import com.obvivan.ComposeMainActivity;

/**
 * Opens the activity's pending book (kind 0), once the ads allow it: the book becomes the open
 * book ("openBookPath", which a cold start reopens while the file is on disk) and the last book
 * ("lastBookPath", which the widgets and the media controls fall back to); it goes on the recent
 * shelf (RecentBookTask, off the main thread).
 */
public final class OpenBookAction implements Producer {
    public final byte kind;
    public final ComposeMainActivity activity;
    public final boolean addToHistory;

    public OpenBookAction(byte kind, ComposeMainActivity activity, boolean addToHistory) {
        this.kind = kind;
        this.activity = activity;
        this.addToHistory = addToHistory;
    }

    @Override
    public Object invoke() {
        BookOpenParams book = (BookOpenParams) activity.bookState.getValue();
        if (book != null) {
            MultiTypeHolder editor = new MultiTypeHolder(AppSettings.settings);
            ((LinkedHashMap) editor.primary).put("openBookPath", book.path);
            ((LinkedHashMap) editor.primary).put("lastBookPath", book.path);
            editor.applyUpdate(null);
            vj4.Y(CoroutineScopes.defaultScope(), kotlinx.coroutines.Dispatchers.getIO(), null, new RecentBookTask(book.path), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
