package unnamed;

import java.util.List;
import java.util.Set;

/**
 * The note list of the selection panel: the book's notes it is given (tags), each as a button with
 * its text; a click marks the note as picked (selectedIds) or, when picked, unmarks it.
 */
public final class NoteListContent implements ComposableContent {
    public final kotlinx.coroutines.CoroutineScope actions;
    public final BookItem item;
    public final ReaderState navigation;
    public final DataSource callbacks;
    public final String query;
    public final SuspendFunction2 repository;
    public final List tags;
    public final float density;
    public final StateHolder2 selectedIds;
    public final StateHolder2 showAll;

    public NoteListContent(kotlinx.coroutines.CoroutineScope actions, BookItem item, ReaderState navigation, DataSource callbacks, String query,
            SuspendFunction2 repository, List tags, float density, StateHolder2 selectedIds, StateHolder2 showAll) {
        this.actions = actions;
        this.item = item;
        this.navigation = navigation;
        this.callbacks = callbacks;
        this.query = query;
        this.repository = repository;
        this.tags = tags;
        this.density = density;
        this.selectedIds = selectedIds;
        this.showAll = showAll;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object entry : tags) {
            BookItem note = (BookItem) entry;
            UiKit.button(composer, note.text, (Producer) () -> {
                java.util.LinkedHashSet picked = new java.util.LinkedHashSet((Set) selectedIds.getValue());
                if (!picked.remove(note.id)) {
                    picked.add(note.id);
                }
                selectedIds.setValue(picked);
                return kotlin.Unit.INSTANCE;
            }, EmptyModifier.INSTANCE, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
