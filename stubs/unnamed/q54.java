package unnamed;

/** Stand-in: Compose UI's Measurable under its renamed name; C is its parent data. */
public interface q54 {
    Object C();
}
