/*
 * Mutable single-field box whose value can be read and replaced directly.
 */
package unnamed;

public final class ObjectHolder {
    public Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
