package unnamed;

/** The switch shown over a supported book's entry: a click hands true to onToggle. */
public final class ToggleSection {
    private ToggleSection() {
    }

    public static void show(UnaryCallback onToggle, Composer composer, int changed) {
        Producer toggle = () -> onToggle.invoke(Boolean.TRUE);
        UiKit.node(composer, "switch", null, UiKit.clickable(Modifier.b.with("checked", false), toggle), null);
    }
}
