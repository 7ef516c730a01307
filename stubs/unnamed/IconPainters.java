package unnamed;

/** Stand-in: Compose's painterResource under one of the app's renamed names (see PainterFactory). */
public final class IconPainters extends PainterFactory {
    private IconPainters() {
    }
}
