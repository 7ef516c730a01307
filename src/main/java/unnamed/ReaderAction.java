package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * The book panel's reader actions (ReaderContent, kind 2): invoked with an action's name, it closes
 * the panel and hands the action for the book to the reader's dispatcher.
 */
public final class ReaderAction implements Callback1 {
    private final ActionDispatcher dispatcher;
    private final String path;
    private final StateHolder2 panel;

    public ReaderAction(ActionDispatcher dispatcher, String path, CoroutineScope scope, StateHolder2 panel, BookRepository2 repository, byte kind) {
        this.dispatcher = dispatcher;
        this.path = path;
        this.panel = panel;
    }

    @Override
    public Object invoke(Object action) {
        panel.setValue(Boolean.FALSE);
        dispatcher.dispatch((String) action, path);
        return Unit.INSTANCE;
    }
}
