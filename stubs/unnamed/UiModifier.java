package unnamed;

/** Stand-in: Compose UI's Modifier under another renamed name (see Modifier, which extends it; each UiModifier is a Modifier). */
public interface UiModifier {
    /** This modifier, then the other (each UiModifier is a Modifier). */
    default Modifier then(UiModifier other) {
        return ((Modifier) this).then((Modifier) other);
    }
}
