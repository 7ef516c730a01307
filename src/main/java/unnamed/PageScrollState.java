package unnamed;

/** What a page list composes its items from: its controller, content, item scope key and the keys' indexes. */
public final class PageScrollState {
    public final PageController controller;
    public final PageInfo info;
    public final Key key;
    public final PageKeyIndex keyIndex;

    public PageScrollState(PageController controller, PageInfo info, Key key, PageKeyIndex keyIndex) {
        this.controller = controller;
        this.info = info;
        this.key = key;
        this.keyIndex = keyIndex;
    }
}
