package unnamed;

/** Stand-in: the window size class the app picks its layouts by (renamed); d is compact, e expanded. */
public final class q97 {
    public final String a;

    private q97(String name) {
        this.a = name;
    }

    public static final q97 d = new q97("Compact");
    public static final q97 e = new q97("Expanded");

    @Override
    public String toString() {
        return a;
    }
}
