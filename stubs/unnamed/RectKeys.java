// Stand-in: the four ruler keys of one rectangle's edges.
package unnamed;

public final class RectKeys {
    private final Object left;
    private final Object top;
    private final Object right;
    private final Object bottom;

    public RectKeys(Object left, Object top, Object right, Object bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Object leftKey() {
        return left;
    }

    public Object topKey() {
        return top;
    }

    public Object rightKey() {
        return right;
    }

    public Object bottomKey() {
        return bottom;
    }
}
