// Stand-in: another name of the app's renamed Compose state, read as the supertype of MutableState (as the runtime's
// State is of its MutableState) and written through, as the app's callers do; StateHolder2 implements it.
package unnamed;

public interface ObservableState {
    Object getValue();

    void setValue(Object value);
}
