package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The card of a book in a list: its title and author, clickable; expanded, also its file and a toggle that folds it. */
public final class BookCards {
    private BookCards() {
    }

    public static void bookCard(Book book, boolean clickable, Producer onClick, boolean expanded, Producer onToggle,
            boolean compact, Composer composer, int changed) {
        Modifier modifier = clickable ? UiKit.clickable(EmptyModifier.INSTANCE, onClick) : EmptyModifier.INSTANCE;
        UiKit.node(composer, "bookCard", null, modifier, (Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            UiKit.text(inner, book.title, null);
            if (book.author != null && !compact) {
                UiKit.text(inner, book.author, null);
            }
            if (expanded) {
                UiKit.text(inner, book.path, null);
            }
            UiKit.button(inner, expanded ? "\u25B2" : "\u25BC", onToggle, null, null);
            return Unit.INSTANCE;
        });
    }
}
