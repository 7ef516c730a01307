// Stand-in: the Compose runtime's value holder of a composition local (see LocalKey).
package unnamed;

public class LocalHolder {
    public final Object value;

    public LocalHolder(Object value) {
        this.value = value;
    }

    public Object readValue(CompositionLocals locals) {
        return value;
    }
}
