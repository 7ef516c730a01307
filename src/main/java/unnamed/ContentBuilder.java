package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the children of a content list: items (content, optional header, click action) and spacers. */
public final class ContentBuilder {
    /** One item of the list. */
    public static final class Item {
        public final Object content;
        public final Object header;
        public final Producer onClick;

        public Item(Object content, Object header, Producer onClick) {
            this.content = content;
            this.header = header;
            this.onClick = onClick;
        }
    }

    public final List<Object> children = new ArrayList<>();

    /** Adds an item; mask bit 4 leaves the click action out. */
    public static void itemWithHeader(ContentBuilder builder, Object content, Object header, Producer onClick, int mask) {
        builder.children.add(new Item(content, header, (mask & 8) != 0 ? null : onClick));
    }
}
