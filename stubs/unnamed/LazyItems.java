package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Compose UI stand-in: the scope of Compose foundation's lazy lists and grids. The
 * content lambda adds items to it; the lazy layout then composes every item (the node tree has no
 * viewport, so nothing is left out), each in a group keyed by its key.
 */
public final class LazyItems implements ListItemScope, ItemListScope, ej3, Key {
    private final List<Object> keys = new ArrayList<>();
    private final List<Object> contents = new ArrayList<>();

    /** item(key) { content }: content is a (itemScope, composer, changed) function. */
    public void item(Object key, Object content) {
        keys.add(key);
        contents.add(content);
    }

    /** items(list) { itemContent }: itemContent is a (itemScope, element, composer, changed) function. */
    public void items(List<?> list, Object itemContent) {
        for (int i = 0; i < list.size(); i++) {
            Object element = list.get(i);
            item(i, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> Fn.call(itemContent, scope, element, c, ch));
        }
    }

    /** Composes the item at index (a lazy list's item provider). */
    public void composeItem(int index, Composer composer) {
        Fn.call(contents.get(index), this, composer, 0);
    }

    /** A grid's items(count, key, span, contentType) { itemContent }: every cell spans one column here, so span is not read. */
    public void items(int count, Callback1 key, Object span, Callback1 contentType, Object itemContent) {
        items(count, key, contentType, itemContent);
    }

    /** items(count, key, contentType) { itemContent }: key maps an index to the item's key; itemContent is a (itemScope, index, composer, changed) function. */
    public void items(int count, Callback1 key, Callback1 contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            int index = i;
            item(key != null ? key.invoke(index) : index, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> Fn.call(itemContent, scope, index, c, ch));
        }
    }

    /** A lazy column (kind "list") or grid (kind "grid") of the items that content adds; returns their count. */
    public static int compose(Composer composer, String kind, Modifier modifier, Callback1 content) {
        LazyItems scope = new LazyItems();
        content.invoke(scope);
        UiKit.node(composer, kind, null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> {
            Composer c = (Composer) cc;
            for (int i = 0; i < scope.contents.size(); i++) {
                c.startMovableGroup(-1, scope.keys.get(i));
                Fn.call(scope.contents.get(i), scope, c, 0);
                c.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
        return scope.contents.size();
    }

    /** item(key, contentType) { content } under the app's renamed name; the label names the item's kind. */
    @Override
    public void L0(Object key, Object contentType, Object label, Object content) {
        item(key, content);
    }
}
