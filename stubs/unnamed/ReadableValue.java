// Stand-in: Compose's State (a value read from a snapshot state) under the app's renamed name;
// WritableValue is its MutableState. StateHolder2 is both.
package unnamed;

public interface ReadableValue {
    Object getValue();
}
