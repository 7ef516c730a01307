package unnamed;

/** Stand-in: a message a snackbar-like box shows, under one of the app's renamed names (its text is name). */
public final class zb7 {
    public final String name;

    public zb7(String name) {
        this.name = name;
    }
}
