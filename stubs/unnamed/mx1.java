package unnamed;

/**
 * Stand-in: kotlin's EmptySet (emptySet()) under one of the app's renamed names; a is its instance. Every app
 * line reads it as a set (EmptyParameters' entries, the table of contents' ancestor set); SuspendMarker is the same set
 * under its other names.
 */
public final class mx1 extends java.util.AbstractSet implements java.io.Serializable {
    private mx1() {
    }

    public static final mx1 a = new mx1();

    @Override
    public java.util.Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return a;
    }
}
