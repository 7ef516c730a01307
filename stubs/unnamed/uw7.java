package unnamed;

/** Stand-in: Compose UI's WindowInfo under its renamed name. */
public interface uw7 {
}
