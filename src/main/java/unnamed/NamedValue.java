/*
 * Pairs a required name with an OpdsFeed value; only the name is null-checked, so value may be
 * null.
 */
package unnamed;

public final class NamedValue {
    public final String name;
    public final OpdsFeed value;

    public NamedValue(final String name, final OpdsFeed value) {
        name.getClass();
        this.name = name;
        this.value = value;
    }
}
