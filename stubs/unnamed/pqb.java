package unnamed;

/** Stand-in: Compose UI's rotate(degrees) modifier under one of the app's renamed names, recorded on the chain. */
public final class pqb {
    private pqb() {
    }

    public static Modifier B(Modifier modifier, float degrees) {
        return (modifier == null ? Modifier.b : modifier).with("rotate", degrees);
    }
}
