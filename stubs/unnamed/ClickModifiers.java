package unnamed;

/** Stand-in: Compose foundation's Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask, under one of the app's renamed names (see WidgetUtils.clickable). */
public final class ClickModifiers {
    private ClickModifiers() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Producer onClick, int defaults) {
        return WidgetUtils.clickable(modifier, enabled, onClickLabel, onClick, defaults);
    }
}
