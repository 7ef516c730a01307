package unnamed;

/** Stand-in: Compose UI's Brush under its renamed name. */
public interface xd0 {
}
