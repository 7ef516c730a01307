// Stand-in: a DescriptionEntry made for a value given as text (Guava's ToStringHelper.UnconditionalValueHolder);
// the kind and flag are not used.
package unnamed;

public final class ValueEntry extends DescriptionEntry {
    public ValueEntry(byte kind, boolean flag) {
    }
}
