package unnamed;

/** Stand-in: Firebase components' Dependency under its renamed name (a required dependency on a type). */
public final class hj1 {
    public final ll5 a;
    /** 0 optional, 1 required, 2 set. */
    public final int type;
    /** 0 direct, 1 provider, 2 deferred. */
    public final int injection;

    private hj1(ll5 type) {
        this.a = type;
        this.type = 1;
        this.injection = 0;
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
