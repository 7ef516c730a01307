// Stand-in: a boxed list entry (renamed) as UnwrappingListIterator reads it: the ValueBox that MappedList kind 0 holds.
package unnamed;

public class MappedEntry extends ValueBox {
    public MappedEntry(Object value) {
        super(value);
    }
}
