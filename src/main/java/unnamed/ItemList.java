package unnamed;

import java.util.List;

/** The entries of a content list (text, image and spacer entries), in order. */
public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
