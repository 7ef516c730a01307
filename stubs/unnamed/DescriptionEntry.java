// Stand-in: one named value of a DescriptionBuilder's chain (Guava's ToStringHelper.ValueHolder).
package unnamed;

public class DescriptionEntry {
    public DescriptionEntry next;
    public Object value;
    public String name;
}
