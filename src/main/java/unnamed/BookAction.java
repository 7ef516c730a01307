package unnamed;

import kotlin.Unit;

/** A shelf cell's click or select handler: hands its book to the callback (kind tells the layout branch that made it). */
public final class BookAction implements Producer {
    public final Callback1 callback;
    public final Book book;
    public final byte kind;

    public BookAction(Callback1 callback, Book book, byte kind) {
        this.callback = callback;
        this.book = book;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        callback.invoke(book);
        return Unit.INSTANCE;
    }
}
