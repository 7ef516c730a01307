// Stand-in: Compose UI's insets listener of a view: who observes the insets, the state of each inset
// type, and the rectangles (display cutouts) with their ruler keys.
package unnamed;

public final class InsetsListener {
    public final StateList observers = new StateList();
    public final TypeMap states = new TypeMap();
    public final StateList rectStates = new StateList();
    public final KeyList rectKeys = new KeyList();
}
