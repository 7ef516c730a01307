package unnamed;

import java.io.File;

/** The content of a widget list row: the entry's file name in the list's colour. */
public final class ItemContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final FilterGroup item;
    public final long color;

    public ItemContent(FilterGroup item, long color) {
        this.item = item;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiKit.text((Composer) composer, new File(item.value).getName(), Modifier.b.with("color", ComposeColor.toStringImpl(color)));
        return kotlin.Unit.INSTANCE;
    }
}
