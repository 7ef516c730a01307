package unnamed;

/** Stand-in: Compose UI's Outline under its renamed name (sw4 a rectangle, tw4 rounded, rw4 a path). */
public abstract class si8 {
}
