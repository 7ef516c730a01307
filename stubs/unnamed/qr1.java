package unnamed;

/** Stand-in: Compose UI's DrawStyle under its renamed name. */
public abstract class qr1 {
}
