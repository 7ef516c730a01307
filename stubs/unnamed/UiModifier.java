package unnamed;

/** Stand-in: Compose UI's Modifier under another renamed name (see Modifier, which extends it; each UiModifier is a Modifier). */
public interface UiModifier {
}
