package unnamed;

/** Stand-in: Compose UI's SemanticsConfiguration under its renamed name: its properties (a) and whether it merges its descendants (c). */
public final class xg6 {
    public final vf4 a = new vf4();
    public boolean c;

    /** A copy with the same properties and merging flag. */
    public xg6 copy() {
        xg6 copy = new xg6();
        copy.c = c;
        for (java.util.Map.Entry<Object, Object> e : a.entries()) {
            copy.a.m(e.getKey(), e.getValue());
        }
        return copy;
    }
}
