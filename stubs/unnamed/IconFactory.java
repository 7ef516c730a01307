package unnamed;

/** Stand-in: Compose's painterResource under one of the app's renamed names (see PainterFactory). */
public final class IconFactory extends PainterFactory {
    private IconFactory() {
    }
}
