package unnamed;

/** Stand-in: Compose's painterResource under one of the app's renamed names (see PainterFactory). */
public final class PainterHelper extends PainterFactory {
    private PainterHelper() {
    }
}
