package unnamed;

/** Stand-in: the defaults of a Coil image request (renamed in the app); e are the default extras. */
public final class ImageDefaults {
    public final ImageExtras e = new ImageExtras();
}
