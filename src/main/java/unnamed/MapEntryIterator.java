/*
 * Iterates a MapBackend and, depending on mode, yields each entry's key (mode 1), its value (mode
 * 2), or whatever the base iterator's next returns (any other mode).
 */
package unnamed;

public final class MapEntryIterator extends BaseIterator {
    public final byte mode;

    public MapEntryIterator(MapBackend mapBackend, byte mode) {
        super(mapBackend);
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 1:
                return currentEntry().getKey();
            case 2:
                return currentEntry().getValue();
            default:
                return super.next();
        }
    }
}
