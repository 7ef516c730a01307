package unnamed;

/** The simplified form of a content box: the value it shows, as text. */
public final class SimpleContent {
    private SimpleContent() {
    }

    public static void render(int value, long constraints, Composer composer, int changed) {
        UiKit.text(composer, String.valueOf(value), null);
    }
}
