// Stand-in: Compose's MutableState under the app's renamed name (see ReadableValue).
package unnamed;

public interface WritableValue extends ReadableValue {
    void setValue(Object value);
}
