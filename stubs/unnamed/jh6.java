package unnamed;

/** Stand-in: Compose UI's SemanticsPropertyKey under its renamed name (a named key of a semantics configuration). */
public final class jh6 {
    public final String a;

    public jh6(String name) {
        this.a = name;
    }

    @Override
    public String toString() {
        return a;
    }
}
