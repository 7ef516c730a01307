package unnamed;

/** Stand-in: Compose UI's Modifier under a second renamed name (see Modifier, which extends it). */
public interface Modifier2 {
    default Modifier2 then(Modifier2 other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
