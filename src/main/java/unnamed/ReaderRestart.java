/*
 * Stores the book to open and the two click callbacks of a ReaderUtils2.bookReader call. It reruns
 * that call on invoke with the new composer and the stored flags with bit 0 set, leaving the
 * incoming flags unused.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Restarts ReaderUtils2.bookReader (kind 20) with the same arguments. */
public final class ReaderRestart implements Function2 {
    private final BookOpenParams openBook;
    private final Callback0 onTocClick;
    private final Callback1 onBookmarksClick;
    private final int flags;

    public ReaderRestart(BookOpenParams openBook, Callback0 onTocClick, Callback1 onBookmarksClick, int flags, byte kind) {
        this.openBook = openBook;
        this.onTocClick = onTocClick;
        this.onBookmarksClick = onBookmarksClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ReaderUtils2.bookReader(openBook, onTocClick, onBookmarksClick, (Composer) composer, NodeUpdater.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
