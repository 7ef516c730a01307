/*
 * The menu is dismissed first, then a coroutine in the given scope calls the repository and bumps
 * the refresh counter once the change completes without failure.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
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
        // launch returns at once, so invoke finishes before the favourite change is stored.
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (s, cont) -> {
            Continuation<Object> after = new Continuation<Object>() {
                @Override
                public CoroutineContext getContext() {
                    return cont.getContext();
                }

                @Override
                @SuppressWarnings({"unchecked", "rawtypes"})
                public void resumeWith(Object result) {
                    // Only a successful resume bumps the counter, for example from 4 to 5; a
                    // failure goes on to the coroutine unchanged and the list does not reload.
                    if (!(result instanceof kotlin.Result.Failure)) {
                        refresh.set(refresh.h() + 1);
                    }
                    ((Continuation) cont).resumeWith(result);
                }
            };
            // A null favoriteTime means the book is not a favourite yet, so it is added; any
            // stored time removes it.
            Object done = book.favoriteTime == null ? repository.addFavorite(book.path, after) : repository.removeFavorite(book.path, after);
            // A result that is not COROUTINE_SUSPENDED means the call finished without resuming
            // after, so the counter is bumped here instead; either path bumps it exactly once.
            if (done != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                refresh.set(refresh.h() + 1);
            }
            return done;
        });
        return kotlin.Unit.INSTANCE;
    }
}
