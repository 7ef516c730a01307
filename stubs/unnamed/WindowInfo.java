package unnamed;

/** Stand-in: Compose UI's WindowInfo: whether the window has focus (the Robolectric window always has). */
public interface WindowInfo extends WindowInfoSource {
    boolean isWindowFocused();
}
