package unnamed;

/** Stand-in: Compose foundation's size modifiers under one of the app's renamed names (see RectFactory). */
public final class SizeModifiers extends RectFactory {
    private SizeModifiers() {
    }
}
