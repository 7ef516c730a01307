package unnamed;

/** Stand-in: Compose foundation's Spacer under one of the app's renamed names: an empty node of the modifier's size (see BoxLayout). */
public final class qic {
    private qic() {
    }

    public static void l(Composer composer, Modifier modifier) {
        BoxLayout.a(modifier, composer, 0);
    }
}
