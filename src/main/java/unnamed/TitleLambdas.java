/*
 * Builds the colour dialog's title layout each time it is invoked, using the captured title, items
 * and index. A tag pick goes back through onIndexChange as a position in items, so the caller owns
 * the selected index and must supply the new one.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** The colour dialog's title: the title text, and the items as tags when there are any (the index selects one). */
public final class TitleLambdas implements Function2 {
    private final int index;
    private final Callback1 onIndexChange;
    private final String title;
    private final List items;

    public TitleLambdas(int index, Callback1 onIndexChange, String title, List items) {
        this.index = index;
        this.onIndexChange = onIndexChange;
        this.title = title;
        this.items = items;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        UiKit.layout(c, null, (Function2) (cc, ch) -> {
            UiKit.text((Composer) cc, title, null);
            if (!items.isEmpty()) {
                Callback1 onSelect = tag -> {
                    // indexOf returns the first match, so duplicate tags map to the earliest
                    // position, and a tag that is not in items gives -1.
                    onIndexChange.invoke(items.indexOf(tag));
                    return kotlin.Unit.INSTANCE;
                };
                // The index is clamped to 0..size-1: with 3 items, index 5 picks item 2 and -1
                // picks item 0. The isEmpty check above is what keeps get(0) from running on an
                // empty list.
                Badge.tagList(items, (String) items.get(Math.max(0, Math.min(index, items.size() - 1))), true, null,
                        onSelect, (Composer) cc, 384, 24);
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
