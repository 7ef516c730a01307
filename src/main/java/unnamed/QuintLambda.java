package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A book menu's main action (ContentLambda2, kind 5): closes the menu and, in the screen's scope,
 * adds the book to the favourites or takes it out again; the refresh counter then steps so the list
 * reloads.
 */
public final class QuintLambda implements Producer {
    public final Producer dismiss;
    public final Book book;
    public final CoroutineScope scope;
    public final BookRepository2 repository;
    public final IndexHolder refresh;
    public final byte kind;

    public QuintLambda(Producer dismiss, Book book, CoroutineScope scope, BookRepository2 repository, IndexHolder refresh, byte kind) {
        this.dismiss = dismiss;
        this.book = book;
        this.scope = scope;
        this.repository = repository;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        dismiss.invoke();
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> {
            Object done = book.favoriteTime == null ? repository.addFavorite(book.path, cont) : repository.removeFavorite(book.path, cont);
            refresh.set(refresh.h() + 1);
            return done;
        });
        return kotlin.Unit.INSTANCE;
    }
}
