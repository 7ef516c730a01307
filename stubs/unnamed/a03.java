package unnamed;

/** Stand-in: Coil's ImageRequest under its renamed name, its extras only (p its own, r the defaults). */
public class a03 {
    public final ImageExtras p = new ImageExtras();
    public final ImageDefaults r = new ImageDefaults();
}
