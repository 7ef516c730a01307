package unnamed;

/** Stand-in: a Material 3 theme object under one of the app's renamed names (see bg6). */
public final class hl {
    hl() {
    }
}
