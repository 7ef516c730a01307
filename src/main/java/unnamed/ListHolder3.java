package unnamed;

import kotlin.Unit;

/** The reader top bar's progress area (ReaderContent): how far the book has been read, in percent. */
public final class ListHolder3 implements ComposableContent {
    private final Book book;

    public ListHolder3(Book book, StateHolder2 opened, byte kind) {
        this.book = book;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiKit.text((Composer) composer, Math.round(book.getClampedReadProgress() * 100) + "%", null);
        return Unit.INSTANCE;
    }
}
