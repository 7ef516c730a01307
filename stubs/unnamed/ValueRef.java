// Stand-in: kotlin's Ref.ObjectRef (a mutable cell a lambda captures) under its renamed name.
package unnamed;

public final class ValueRef {
    public Object element;

    public Object getValue() {
        return element;
    }

    public void setValue(Object value) {
        element = value;
    }
}
