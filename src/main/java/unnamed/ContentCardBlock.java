/*
 * Keeps the arguments of one LibraryUi.ContentCard call so that a recomposition can call it again
 * with the composer it is handed.
 */
package unnamed;

/** Recomposes LibraryUi.ContentCard with its arguments. */
public final class ContentCardBlock implements SuspendFunction2 {
    public final String text;
    public final Modifier modifier;
    public final Producer producer;
    public final ComposableContent2 content;
    public final int changed;

    public ContentCardBlock(String text, Modifier modifier, Producer producer, ComposableContent2 content, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.producer = producer;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // changedArg is ignored; the stored changed word gets its lowest bit set before
        // updateChangedFlags.
        LibraryUi.ContentCard(text, modifier, producer, content, (Composer) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
