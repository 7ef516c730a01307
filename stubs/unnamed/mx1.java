package unnamed;

/** Stand-in: kotlin's EmptyList (emptyList()) under one of the app's renamed names; a is its instance. */
public final class mx1 extends java.util.AbstractList implements java.util.RandomAccess {
    private mx1() {
    }

    public static final mx1 a = new mx1();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
