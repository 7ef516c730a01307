package unnamed;

/** Stand-in: Material 3's LocalContentColor under one of the app's renamed names; black (boxed as ds0) by default. */
public final class k41 {
    public static final bu1 a = new bu1((Producer) () -> new ds0(ComposeColor.Black), (byte) 1);

    private k41() {
    }
}
