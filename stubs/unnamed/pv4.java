package unnamed;

/** Stand-in: Coil's Options under its renamed name, its extras only (i). */
public class pv4 {
    public final ImageExtras i = new ImageExtras();
}
