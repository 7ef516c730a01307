package unnamed;

/** Stand-in for Material 3's properties of a modal sheet's dialog (renamed): EdgeToEdgeDialog reads none of them. */
public final class DialogProperties {
}
