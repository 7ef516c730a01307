/*
 * Reruns UiUtils.ContentItem with every argument captured at construction, so the composer can
 * recompose that lazy column alone. invoke ignores its second argument and only sets bit 0 of the
 * stored changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restarts UiUtils.ContentItem (a lazy column) with the same arguments. */
public final class ContentItemRestarter implements Function2 {
    private final Modifier modifier;
    private final LazyListState state;
    private final Dp4 contentPadding;
    private final Arrangement arrangement;
    private final HorizontalAlignment alignment;
    private final FloatConfig flingBehavior;
    private final boolean userScrollEnabled;
    private final OverscrollEffect2 overscroll;
    private final Function1 content;
    private final int changed;
    /**
     * The defaults bitmask of the first call, passed back unchanged so that the same parameters
     * are treated as defaulted on the rerun.
     */
    private final int defaults;

    public ContentItemRestarter(Modifier modifier, LazyListState state, Dp4 contentPadding, Arrangement arrangement, HorizontalAlignment alignment,
            FloatConfig flingBehavior, boolean userScrollEnabled, OverscrollEffect2 overscroll, Function1 content,
            int changed, int defaults) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscroll = overscroll;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The composer arrives as Object and is cast, so a value of any other type fails here with
        // a ClassCastException.
        UiUtils.ContentItem(modifier, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, overscroll, content,
                (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
