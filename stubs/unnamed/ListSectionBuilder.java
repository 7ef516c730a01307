package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: a lazy list's content builder (LazyListScope): the configuring block adds its items
 * (composable contents), and render shows them in a list node in order.
 */
public final class ListSectionBuilder {
    public final List<Object> items = new ArrayList<>();

    /** Adds one item: content composes it. */
    public void item(Object content) {
        items.add(content);
    }

    public void render(LazyState state, Composer composer, int changed) {
        UiKit.node(composer, "list", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            for (Object item : items) {
                Fn.call(item, null, c, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
