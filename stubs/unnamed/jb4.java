package unnamed;

/** Stand-in: Compose UI's empty modifier under one of the app's renamed names (see EmptyModifier). */
public final class jb4 extends EmptyModifier {
    private jb4() {
    }

    public static final jb4 b = new jb4();
}
