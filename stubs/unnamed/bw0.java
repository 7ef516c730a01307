package unnamed;

/**
 * Stand-in: a lazy list's fast scroller under the app's renamed name (kind 7): the first visible
 * item and the item count it reads, how it scrolls and the section title of an item. The node tree
 * records it as a modifier element.
 */
public final class bw0 implements Modifier {
    public final Producer firstVisible;
    public final Object state;
    public final Producer count;
    public final Object scrollTo;
    public final Callback1 sectionTitleOf;
    public final byte kind;

    public bw0(Producer firstVisible, Object state, Producer count, Object scrollTo, Callback1 sectionTitleOf, byte kind) {
        this.firstVisible = firstVisible;
        this.state = state;
        this.count = count;
        this.scrollTo = scrollTo;
        this.sectionTitleOf = sectionTitleOf;
        this.kind = kind;
    }

    @Override
    public Modifier.Element find(String kind) {
        return "fastScroller".equals(kind) ? new Modifier.Element(kind, sectionTitleOf) : null;
    }
}
