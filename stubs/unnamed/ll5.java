package unnamed;

/** Stand-in: Firebase components' Qualified (a type) under its renamed name. */
public final class ll5 {
    public final Class a;

    private ll5(Class type) {
        this.a = type;
    }

    /** Qualified.unqualified. */
    public static ll5 a(Class type) {
        return new ll5(type);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ll5 && ((ll5) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.getName();
    }
}
