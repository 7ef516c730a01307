// Part of the Compose UI stand-in: the renamed Modifier.semantics(mergeDescendants, properties);
// the node tree records the properties block on the modifier.
package unnamed;

public final class ah6 {
    private ah6() {
    }

    public static Modifier a(Modifier modifier, boolean mergeDescendants, Callback1 properties) {
        return (modifier == null ? Modifier.b : modifier).with("semantics", properties);
    }
}
