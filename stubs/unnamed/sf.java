package unnamed;

/** Stand-in: Compose UI's Path under its renamed name. */
public interface sf {
}
