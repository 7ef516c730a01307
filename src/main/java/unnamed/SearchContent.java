/*
 * Draws the library's search row only while search is active and selection mode is off. Otherwise
 * it emits an empty group. The query text and both callbacks come from the constructor, so the row
 * shows whatever the caller last passed in.
 */
package unnamed;

/**
 * The library's search row (ComposeListRenderer.LibraryContent): while search is open and no
 * books are selected, a text field with the query (its edits go to onSearchQueryChange) and a
 * close button.
 */
public final class SearchContent implements ComposableContent {
    public final boolean searchActive;
    public final boolean selectionMode;
    public final String searchQuery;
    public final Producer onSearchClose;
    public final Callback1 onSearchQueryChange;

    public SearchContent(boolean searchActive, boolean selectionMode, String searchQuery, Producer onSearchClose, Callback1 onSearchQueryChange) {
        this.searchActive = searchActive;
        this.selectionMode = selectionMode;
        this.searchQuery = searchQuery;
        this.onSearchClose = onSearchClose;
        this.onSearchQueryChange = onSearchQueryChange;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Each branch opens and closes its own replace group with a distinct key (1 or 2). This
        // way the composer sees a different group when the row appears or disappears, instead of
        // reusing one branch's slots for the other.
        if (searchActive && !selectionMode) {
            composer.startReplaceGroup(1);
            UiKit.node(composer, "row", null, Modifier.b, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
                // The field displays searchQuery as given. Edits reach the caller only through the
                // onValueChange entry on its modifier, so the shown text changes only when a new
                // query is passed in.
                UiKit.node((Composer) c, "textField", searchQuery, Modifier.b.with("onValueChange", onSearchQueryChange), null);
                ComposeListRenderer.drawIcon((DrawableResource) IconSet.closeIcon.getValue(), onSearchClose, (Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            });
            composer.end(false);
        } else {
            // The empty group keeps the group structure balanced when nothing is drawn.
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
