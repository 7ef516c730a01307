/*
 * Pairs a name with a value; construction rejects a null value but accepts a null name.
 */
package unnamed;

public final class NameValue {
    public final String name;
    public final String value;

    public NameValue(final String name, final String value) {
        value.getClass();
        this.name = name;
        this.value = value;
    }
}
