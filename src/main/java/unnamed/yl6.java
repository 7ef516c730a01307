package unnamed;

/** A sectioned list's header entry: a is its title, b its list key. */
public final class yl6 extends zl6 {
    public final String a;
    public final String b;

    public yl6(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
