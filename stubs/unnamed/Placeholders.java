package unnamed;

/** Stand-in: a placeholder box (an empty content slot) under one of the app's renamed names: a "placeholder" node with its modifier. */
public final class Placeholders {
    public static final Placeholders DEFAULT = new Placeholders();

    private Placeholders() {
    }

    public void render(Modifier modifier, Composer composer, int changed) {
        UiKit.node(composer, "placeholder", null, modifier, null);
    }
}
