package unnamed;

import android.app.Activity;
import kotlin.Unit;

/** A click on a book card (kind 0): collapses the card and opens the book in the reader. */
public final class BookCardAction implements Producer {
    public final Book book;
    public final StateHolder2 expanded;
    public final byte kind;

    public BookCardAction(Book book, StateHolder2 expanded, byte kind) {
        this.book = book;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        expanded.setValue(Boolean.FALSE);
        Activity activity = ActivityTracker.currentActivity();
        if (activity != null) {
            activity.startActivity(BookIntents.open(book.path));
        }
        return Unit.INSTANCE;
    }
}
