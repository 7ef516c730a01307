/*
 * Draws the contents list by walking visible, a list of indices into entries, and emitting an
 * indented row button for each index. Indices found in parents also get a collapse toggle. The
 * collapsed set is read from a shared MutableState, and the toggle writes a new set back into it.
 * Clicking a row seeks the view model to that entry, then calls onDismiss.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function3;

/**
 * The contents dialog's list (ColorPalettes.drawContentsDialog): one row per visible entry, indented
 * by its level, the current one marked; an entry with children has a button that collapses or
 * expands it, and a click on an entry opens it (seekToLink) and closes the dialog.
 */
public final class ContentsListLambda implements Function3<Object, Object, Object, Object> {
    private final List entries;
    private final LazyListState listState;
    private final List visible;
    private final int current;
    private final ReaderViewModel viewModel;
    private final Producer onDismiss;
    private final Set parents;
    private final MutableState collapsed;

    public ContentsListLambda(List entries, LazyListState listState, List visible, int current, ReaderViewModel viewModel,
            Producer onDismiss, Set parents, MutableState collapsed) {
        this.entries = entries;
        this.listState = listState;
        this.visible = visible;
        this.current = current;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
        this.parents = parents;
        this.collapsed = collapsed;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The Function3 form drops its scope argument and composes the same list.
        return invoke(composer, changed);
    }

    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        for (Object o : visible) {
            int index = ((Number) o).intValue();
            TocEntry entry = (TocEntry) entries.get(index);
            // The start padding grows by 16 per level. An entry at level 2 is inset by 32, while
            // level 0 sits flush.
            Modifier row = PaddingModifier.paddingEach(Modifier.b, 16f * entry.level, 0f, 0f, 0f, 14);
            if (index == current) {
                row = row.with("selected", true);
            }
            if (parents.contains(index)) {
                // isCollapsed is read once, at composition, so the toggle acts on the state as it
                // was when the row was drawn.
                boolean isCollapsed = ((Set) collapsed.getValue()).contains(index);
                Producer toggle = () -> {
                    // The state receives the result of one of two calls on the current set and a
                    // one-element set holding this index. isCollapsed picks which call is made.
                    collapsed.setValue(isCollapsed ? vj6.y0((Set) collapsed.getValue(), java.util.Collections.singleton(index))
                            : vj6.z0((Set) collapsed.getValue(), java.util.Collections.singleton(index)));
                    return kotlin.Unit.INSTANCE;
                };
                DrawableResource icon = (DrawableResource) (isCollapsed ? IconSet.COLLAPSED_ICON : IconSet.EXPANDED_ICON).getValue();
                Badge.drawSurface(icon, ReaderPrefs.getIconColor(), 32f, 6f, false, false, toggle, composer, 0, 0);
            }
            // seekToLink runs before onDismiss, so the jump is requested while the dialog is still
            // up.
            Producer open = () -> {
                viewModel.seekToLink(entry);
                onDismiss.invoke();
                return kotlin.Unit.INSTANCE;
            };
            UiKit.button(composer, entry.title, open, row, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
