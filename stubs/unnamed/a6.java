package unnamed;

/** Stand-in: Glance's ActionParameters.Key under its renamed name (a named key of an action's parameters). */
public final class a6 {
    public final String a;

    public a6(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a6 && ((a6) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
