/*
 * Implements a one-argument callback whose behavior is chosen by a kind byte and which uses a
 * stored integer value. Depending on the kind, it registers the value as a tag or marker and
 * returns a new item, visits a node, formats a shelf-gap key, adds consecutive values to a
 * counter, or stores a layout handle keyed by the value.
 */
package unnamed;

public final class MultiAction implements Callback1 {
    public final byte kind;
    public final int value;

    /**
     * This constructor always sets kind 3, the counter-filling branch.
     */
    public MultiAction(PageController pageController, int i) {
        this.kind = (byte) 3;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TagHost host = (TagHost) obj;
                host.getClass();
                TagRegistry.tags.add(Integer.valueOf(this.value));
                return new TagItem(host, this.value);
            case 1:
                return ((TraversableNode) obj).visit(this.value);
            case 2:
                // Builds a key from the prefix "shelf-gap-", the stored value, the integer
                // argument and "-".
                return Group.format("shelf-gap-", this.value, (Integer) obj, "-");
            case 3:
                ShelfCounter shelfCounter = (ShelfCounter) obj;
                ScopeHandle scope = CoroutineScopes.current();
                Callback1 handler = scope != null ? scope.handle() : null;
                CoroutineScopes.restore(scope, CoroutineScopes.save(scope), handler);
                int size = shelfCounter.count;
                // A count of -1 is treated as 2, so value 10 adds 10 and 11 to the counter.
                if (size == -1) {
                    size = 2;
                }
                for (int i = 0; i < size; i++) {
                    shelfCounter.add(this.value + i);
                }
                return in7.a;
            case 4:
                ItemMarker marker = (ItemMarker) obj;
                marker.getClass();
                MarkerRegistry.markers.add(Integer.valueOf(this.value));
                return new MarkerItem(this.value);
            // Every kind other than 0 through 4 takes this branch and stores the remembered layout
            // handle in MarkerRegistry.handles under the value.
            default:
                SnapLayout layout = (SnapLayout) obj;
                layout.getClass();
                MarkerRegistry.handles.put(this.value, Remember.fromLayout(layout, true));
                return in7.a;
        }
    }

    public MultiAction(int i, byte b) {
        this.kind = b;
        this.value = i;
    }
}
