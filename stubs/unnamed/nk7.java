package unnamed;

/** Stand-in: the Glance widgets' colours under a renamed name (e: the titles' colour). */
public final class nk7 {
    private nk7() {
    }

    public static final long e = ComposeColor.White;
}
