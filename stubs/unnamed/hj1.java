package unnamed;

/** Stand-in: Firebase components' Dependency under its renamed name (a required dependency on a type). */
public final class hj1 {
    public final ll5 a;

    private hj1(ll5 type) {
        this.a = type;
    }

    /** Dependency.required. */
    public static hj1 a(Class type) {
        return new hj1(ll5.a(type));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hj1 && ((hj1) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
