package unnamed;

/**
 * Stand-in: Glance's image helpers (renamed): V tells whether an image is decorative. The stand-in's
 * modifiers carry no content description, so every image counts as decorative.
 */
public final class k69 {
    private k69() {
    }

    public static boolean V(ov1 image) {
        return true;
    }
}
