package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A cell of the grid of books (DispatchLambda mode 6): the book's title, marked when it is the
 * current book; a click hands the book on and closes the menu.
 */
public final class BookGridItem implements Function4<Object, Object, Object, Object, Object> {
    private final List books;
    private final Callback1 onSelect;
    private final Book current;
    private final MutableState menuState;

    public BookGridItem(List books, Callback1 onSelect, Book current, MutableState menuState) {
        this.books = books;
        this.onSelect = onSelect;
        this.current = current;
        this.menuState = menuState;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Book book = (Book) books.get((Integer) index);
        String title = book.getDisplayTitle();
        Function0<Unit> onClick = () -> {
            onSelect.invoke(book);
            menuState.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        UiKit.button((Composer) composer, book.equals(current) ? "\u2022 " + title : title, onClick, null, null);
        return Unit.INSTANCE;
    }
}
