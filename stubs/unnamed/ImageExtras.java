package unnamed;

/** Stand-in: Coil's Extras (renamed in the app): a holds the values by key. */
public final class ImageExtras {
    public final java.util.Map a = new java.util.HashMap();
}
