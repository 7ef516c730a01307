package unnamed;

/** Stand-in: Compose UI's FontWeight constants under one of the app's renamed names (see FontWeight): e normal, f and I medium, H semi-bold, K bold. */
public final class oe2 extends FontWeight {
    public static final oe2 e = new oe2(400);
    public static final oe2 f = new oe2(500);
    public static final oe2 H = new oe2(600);
    public static final oe2 I = new oe2(500);
    public static final oe2 K = new oe2(700);

    public oe2(int weight) {
        super(weight);
    }
}
