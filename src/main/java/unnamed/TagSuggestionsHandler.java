package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * The action chip of the link dialog (kind 1): with a link, hands it to the activity callback;
 * without one, runs the plain action. The dialog closes either way.
 */
public final class TagSuggestionsHandler implements Producer {
    public final StateHolder2 dialogState;
    public final Callback1 activity;
    public final CoroutineScope scope;
    public final Producer action;
    public final StateHolder2 existingState;
    public final StateHolder2 hrefState;
    public final BookRepository2 repository;
    public final byte kind;

    public TagSuggestionsHandler(StateHolder2 dialogState, Callback1 activity, CoroutineScope scope, Producer action,
            StateHolder2 existingState, StateHolder2 hrefState, BookRepository2 repository, byte kind) {
        this.dialogState = dialogState;
        this.activity = activity;
        this.scope = scope;
        this.action = action;
        this.existingState = existingState;
        this.hrefState = hrefState;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String href = (String) hrefState.getValue();
        if (href != null) {
            activity.invoke(href);
        } else {
            action.invoke();
        }
        dialogState.setValue(null);
        return Unit.INSTANCE;
    }
}
